/*
 * Shows a confirmation screen that blanks the toolbar title and, when the start text is tapped,
 * replaces the current fragment in the activity's stack with FaqFragment.
 */
package com.callarix.presentation.ui.fragments;

import android.view.View;

import com.callarix.R;
import com.callarix.databinding.FragmentConfirmChatBinding;
import com.callarix.presentation.ui.activities.BinderActivity;

public class ConfirmChatFragment extends BinderFragment<FragmentConfirmChatBinding> implements View.OnClickListener {

    public static ConfirmChatFragment newInstance() {
        return new ConfirmChatFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_chat;
    }

    /**
     * The host activity must be a BinderActivity for the title to be cleared.
     */
    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        ((BinderActivity) getActivity()).setTitleToolbar("");
    }

    @Override
    protected void onInitializeUIComponents() {
        getBinder().tvInitChat.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // The replacement goes through the activity's animated stack method.
            case R.id.tv_init_chat:
                ((BinderActivity) getActivity()).replaceStackFragmentAnim(FaqFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
