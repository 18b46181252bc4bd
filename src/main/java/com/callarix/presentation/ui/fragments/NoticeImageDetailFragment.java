/*
 * Shows a notice's full file as an image and handles taps on two optional actions: handing the
 * store link to GeneralUtils.openApp, or opening the reward's benefit detail. newInstance stores
 * the notice as an argument and onCreate reads it back. onInitializeUIComponents sets up both
 * action views before loading the image, and onClick dispatches on the tapped view's id. Each
 * resume logs the detail screen to analytics.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.GeneralUtils;
import com.callarix.databinding.FragmentNoticeImageDetailBinding;
import com.callarix.domain.model.Token;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.squareup.picasso.Picasso;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class NoticeImageDetailFragment extends BinderFragment<FragmentNoticeImageDetailBinding> implements View.OnClickListener {

    public static NoticeImageDetailFragment newInstance(NoticeViewModel noticeViewModel) {

        NoticeImageDetailFragment fragment = new NoticeImageDetailFragment();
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
        // Runs on every resume, not only on creation, so returning to this screen is counted
        // again.
        AnalyticsUtil.eventScreen(this, "comunication_detail_screen");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_image_detail;
    }

    @Override
    protected void onInitializeUIComponents() {
        initGoApp();
        initCuponDetail();
        // Loads the full file field rather than the image field; noticeViewModel must be non-null
        // at this point.
        Picasso.get().load(noticeViewModel.getFullFile()).into(getBinder().imageviewTuto);
    }


    /**
     * The click listener is attached only when a store link exists, which lets onClick read
     * getActions() for tv_go_app without a null check.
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
     * Same rule for the reward: the listener is registered only when a reward exists, so onClick
     * can pass it on directly.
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
        // Dispatches on the view id; any other view matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_go_app:
                url = noticeViewModel.getActions().getAndroidStore();
                // The phone number from the saved token feeds the redirect event, and a missing
                // token skips only the event.
                Token tokenInfo = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
                if (tokenInfo != null && tokenInfo.getPhone() != null) {
                    AnalyticsUtil.eventDetailReDirecctApp(tokenInfo.getPhone());
                }
                GeneralUtils.openApp(getActivity(), url);
                break;
            case R.id.tv_go_cupon:

                // Unlike the card in NoticeFragment, this launch does not add the from-notice
                // flag.
                Intent intent = new Intent(getActivity(), BenefitDetailActivity.class);
                intent.putExtra("BUNDLE_TYPE_BENEFIT", GeneralUtils.getBenefitType(noticeViewModel));
                intent.putExtra("BUNDLE_REWARD_BENEFIT", noticeViewModel.getReward());
                startActivityForResult(intent, 1);
                break;
        }
    }


    /**
     * Only forwards to the superclass, so the result of request 1 gets no handling of its own
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
