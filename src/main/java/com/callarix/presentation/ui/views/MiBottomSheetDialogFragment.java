/*
 * Bottom sheet offering two sources for a profile photo: the camera and the gallery. onCreateView
 * inflates the sheet and routes both rows to onClick, which forwards the tap to the
 * ProfileImageListener according to the view id. The sheet does not dismiss itself after a choice.
 * The listener lives only in a field, so after the system recreates the fragment, taps do nothing
 * until setProfileImageListener is called again.
 */
package com.callarix.presentation.ui.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.callarix.R;
import com.callarix.presentation.ui.interfaces.ProfileImageListener;

public class MiBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private ProfileImageListener profileImageListener;

    public static MiBottomSheetDialogFragment newInstance() {
        return new MiBottomSheetDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bs_dialog_fragment, container, false);

        RelativeLayout rlTakePhoto = view.findViewById(R.id.rl_take_photo);
        RelativeLayout rlGallery = view.findViewById(R.id.rl_gallery);

        rlTakePhoto.setOnClickListener(this);
        rlGallery.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two rows are ignored, and with no listener set both rows do nothing.
        switch (view.getId()) {
            case R.id.rl_take_photo:
                if (profileImageListener != null) {
                    profileImageListener.takePhoto();
                }
                break;
            case R.id.rl_gallery:
                if (profileImageListener != null) {
                    profileImageListener.chooseFromGallery();
                }
                break;
        }
    }


    /**
     * Call before the sheet is shown so the first tap already reaches the listener.
     */
    public void setProfileImageListener(ProfileImageListener profileImageListener) {
        this.profileImageListener = profileImageListener;
    }
}
