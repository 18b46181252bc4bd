/*
 * Shows one notice as a tappable card with its image, plus a play icon for video notices, and
 * sends a tap to the screen that fits the notice. newInstance stores the notice as a serialized
 * argument, onCreate reads it back, onInitializeUIComponents fills the card, and onClick decides
 * where to go. onClick checks in order: video type, a "pdf" type whose file lacks ".pdf", a store
 * link in the actions, a reward, then subcategory and category, and otherwise opens the notice
 * detail. Video and detail navigation also log an analytics event through tagNotice.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.GeneralUtils;
import com.callarix.common.MessageUtils;
import com.callarix.databinding.FragmentNoticeBinding;
import com.callarix.domain.model.Token;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.activities.NoticeDetailActivity;
import com.callarix.presentation.ui.activities.YoutubePlayerActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class NoticeFragment extends BinderFragment<FragmentNoticeBinding> implements View.OnClickListener {

    /**
     * The notice goes under the same key that onCreate reads, so it comes back with the arguments
     * when the system re-creates the fragment.
     */
    public static NoticeFragment newInstance(NoticeViewModel noticeViewModel) {

        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_NOTICE", noticeViewModel);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Set in onCreate from the arguments and left null when there are none, which
     * onInitializeUIComponents checks for.
     */
    private NoticeViewModel noticeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            noticeViewModel = (NoticeViewModel) getArguments().getSerializable("BUNDLE_NOTICE");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void onInitializeUIComponents() {

        if (noticeViewModel != null) {

            // Loads the remote full image with a placeholder; if that load fails, the callback
            // loads the local image into the same view instead.
            Picasso.get().load(noticeViewModel.getFullImage())
                    .placeholder(R.drawable.imagenes_placeholder)
                    .into(getBinder().ivPicture, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            Picasso.get().load(noticeViewModel.getLocalImage())
                                    .placeholder(R.drawable.imagenes_placeholder)
                                    .into(getBinder().ivPicture);
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

            // The comparison ignores case, so "Video" or "VIDEO" also shows the play overlay; any
            // other type hides it.
            if (noticeViewModel.getType().equalsIgnoreCase("video")) {
                getBinder().ivPlay.setVisibility(View.VISIBLE);
            } else {
                getBinder().ivPlay.setVisibility(View.GONE);
            }
        }

        // The card listener is attached even when no notice was passed.
        getBinder().cardNotice.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (noticeViewModel.getType().equalsIgnoreCase("video")) {

            // Takes the video id from a watch-style URL by keeping the text after the first "v="
            // and then cutting at the first "&". For example "watch?v=abc123&t=10" gives "abc123".
            // A value without "v=" splits into one element and shows the error message instead.
            String[] array = noticeViewModel.getValue().split("v=");

            if (array.length > 1) {
                String videoId = array[1];

                String[]arrayVideoId = videoId.split("&");

                // split never returns null and always yields at least one element here, so this
                // keeps everything before the first "&", or the whole id when there is none.
                if(arrayVideoId !=null && arrayVideoId.length>0)
                    videoId = arrayVideoId[0];

                Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
                intent.putExtra("BUNDLE_VIDEOID", videoId);
                tagNotice(noticeViewModel);
                startActivity(intent);
            } else {
                MessageUtils.show(getView(), "Url de video invalida: " + noticeViewModel.getValue());
            }

        } else {
            // Only a "pdf" notice can be rejected: its full file URL must contain ".pdf",
            // otherwise a message names the file and nothing opens.
            boolean recourceValid = true;

            if (noticeViewModel.getType().equalsIgnoreCase("pdf") && !noticeViewModel.getFullFile().contains(".pdf")) {
                recourceValid = false;
                MessageUtils.show(getView(), "Recurso no valido: " + noticeViewModel.getFullFile());
            }
            if (recourceValid) {
                // A store link counts only when it is non-blank and not the literal text "null".
                // It takes priority over the reward and the category routing below.
                if (noticeViewModel.getActions() != null &&
                        noticeViewModel.getActions().getAndroidStore() != null &&
                        noticeViewModel.getActions().getAndroidStore().trim().length() > 0 &&
                        !noticeViewModel.getActions().getAndroidStore().equalsIgnoreCase("null")) {

                    String url = noticeViewModel.getActions().getAndroidStore();
                    // The saved user token supplies the phone number for the redirect event. When
                    // the token or phone is missing, the event is skipped but the app is still
                    // opened.
                    Token tokenInfo = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
                    if (tokenInfo != null && tokenInfo.getPhone() != null) {
                        AnalyticsUtil.eventDetailReDirecctApp(tokenInfo.getPhone());
                    }
                    GeneralUtils.openApp(getActivity(), url);
                } else if (noticeViewModel.getReward() != null) {

                    // Opens the reward's benefit detail, flagged as launched from a notice, with
                    // request code 1 so the result returns to this fragment.
                    Intent intentCupon = new Intent(getActivity(), BenefitDetailActivity.class);

                    intentCupon.putExtra("BUNDLE_TYPE_BENEFIT", GeneralUtils.
                            getBenefitType(noticeViewModel));
                    intentCupon.putExtra("BUNDLE_REWARD_BENEFIT", noticeViewModel.getReward());
                    intentCupon.putExtra("BUNDLE_FROM_NOTICE", true);

                    startActivityForResult(intentCupon, 1);
                } else {
                    // A non-empty subcategory with a category opens the benefit list with a trailing
                    // 0; otherwise it falls back to the notice detail. The cast requires
                    // HomeActivity as host.
                    if (noticeViewModel.getSubcategoryId() != null ) {

                        if (!noticeViewModel.getSubcategoryId().isEmpty() && noticeViewModel.getCategory() != null) {


                         ((HomeActivity)getActivity()).loadBenefitDataFragment(noticeViewModel.getSubcategoryId(), noticeViewModel.getCategory().getName(), 0);
                        } else {
                            Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                            intent.putExtra("BUNDLE_NOTICE", noticeViewModel);
                            tagNotice(noticeViewModel);
                            startActivity(intent);
                        }
                    } else if (noticeViewModel.getCategory() != null) {
                        ((HomeActivity)getActivity()).loadBenefitDataFragment(noticeViewModel.getSubcategoryId(), noticeViewModel.getCategory().getName());
                    } else {
                        // With neither a subcategory nor a category, the full notice detail opens
                        // and the view is logged.
                        Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                        intent.putExtra("BUNDLE_NOTICE", noticeViewModel);
                        tagNotice(noticeViewModel);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Logs a detail-view event keyed by the notice name; a null notice logs nothing.
     */
    private void tagNotice(NoticeViewModel noticeViewModel) {
        if (noticeViewModel!=null){
            AnalyticsUtil.eventDetailView("name", noticeViewModel.getName() );
        }
    }
}
