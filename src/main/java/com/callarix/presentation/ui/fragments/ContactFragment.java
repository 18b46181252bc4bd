/*
 * Shows contact links for five social networks, makes this fragment the shared click listener of
 * all of them and logs a contact screen event on each resume.
 */
package com.callarix.presentation.ui.fragments;

import android.view.View;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.databinding.FragmentContactBinding;

public class ContactFragment extends BinderFragment<FragmentContactBinding> implements View.OnClickListener {

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void onInitializeUIComponents() {
        // All five link views route to the single onClick below.
        getBinder().facebookContent.setOnClickListener(this);
        getBinder().twitterContent.setOnClickListener(this);
        getBinder().youtubeContent.setOnClickListener(this);
        getBinder().instagramContent.setOnClickListener(this);
        getBinder().linkedContent.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to this screen logs it again.
        AnalyticsUtil.eventScreen(this, "contact_screen");
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
