/*
 * Shows a text notice, with its value as the description and its full image above it, plus the
 * same two optional actions as the image detail screen. The notice travels as a serialized
 * argument from newInstance to onCreate. onInitializeUIComponents fills the views and registers
 * click listeners, and onClick dispatches on the tapped view's id. Each resume logs the shared
 * detail screen event.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.GeneralUtils;
import com.callarix.databinding.FragmentNoticeTextDetailBinding;
import com.callarix.domain.model.Token;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.squareup.picasso.Picasso;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class NoticeTextDetailFragment extends BinderFragment<FragmentNoticeTextDetailBinding> implements View.OnClickListener {

    public static NoticeTextDetailFragment newInstance(NoticeViewModel noticeViewModel) {

        NoticeTextDetailFragment fragment = new NoticeTextDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_NOTICE", noticeViewModel);
        fragment.setArguments(args);
        return fragment;

    }

    private NoticeViewModel noticeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            noticeViewModel = (NoticeViewModel) getArguments().getSerializable("BUNDLE_NOTICE");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs it again.
        AnalyticsUtil.eventScreen(this, "comunication_detail_screen");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_text_detail;
    }

    @Override
    protected void onInitializeUIComponents() {
        if (noticeViewModel != null) {
            // The notice's value field carries the text body shown here.
            getBinder().tvDescriptionNotice.setText(noticeViewModel.getValue());
        }

        initGoApp();
        initCuponDetail();
        // The placeholder stays until the full image arrives; unlike the list card, there is no
        // fallback to the local image.
        Picasso.get().load(noticeViewModel.getFullImage()).placeholder(R.drawable.imagenes_placeholder).into(getBinder().ivNotice);
    }


    /**
     * The listener is attached only when a store link exists, which lets onClick assume
     * getActions() is non-null for tv_go_app.
     */
    private void initGoApp() {
        if (noticeViewModel.getActions() != null && noticeViewModel.getActions().getAndroidStore() != null) {
            getBinder().tvGoApp.setVisibility(View.GONE);
            getBinder().tvGoApp.setOnClickListener(this);
        } else {
            getBinder().tvGoApp.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is registered only when a reward exists, so onClick can pass the reward on
     * directly.
     */
    private void initCuponDetail() {
        if (noticeViewModel.getReward() != null) {
            getBinder().tvGoCupon.setVisibility(View.GONE);
            getBinder().tvGoCupon.setOnClickListener(this);
        } else {
            getBinder().tvGoCupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        String url;
        // Any view other than the two action views matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_go_app:
                url = noticeViewModel.getActions().getAndroidStore();
                // The phone number from the saved token feeds the redirect event; without it only
                // the event is skipped.
                Token tokenInfo = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
                if (tokenInfo != null && tokenInfo.getPhone() != null) {
                    AnalyticsUtil.eventDetailReDirecctApp(tokenInfo.getPhone());
                }
                GeneralUtils.openApp(getActivity(), url);
                break;
            case R.id.tv_go_cupon:

                // Request code 1; this class does not override onActivityResult, so the result
                // gets the default Fragment handling.
                Intent intent = new Intent(getActivity(), BenefitDetailActivity.class);
                intent.putExtra("BUNDLE_TYPE_BENEFIT", GeneralUtils.getBenefitType(noticeViewModel));
                intent.putExtra("BUNDLE_REWARD_BENEFIT", noticeViewModel.getReward());
                startActivityForResult(intent, 1);
                break;
        }
    }
}
