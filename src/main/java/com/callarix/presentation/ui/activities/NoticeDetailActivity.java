/*
 * Shows one notice in full: the notice arrives as a serialized object in the launching intent, and
 * its type string picks which detail fragment fills the screen. onInitializeMembers stores the
 * notice and sets up the toolbar, and onInitializeUIComponents reads that notice, so it only finds
 * one if the first has already run.
 */
package com.callarix.presentation.ui.activities;

import android.view.MenuItem;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.GeneralUtils;
import com.callarix.databinding.ActivityDetailNoticeBinding;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.ui.fragments.NoticeImageDetailFragment;
import com.callarix.presentation.ui.fragments.NoticePdfDetailFragment;
import com.callarix.presentation.ui.fragments.NoticeTextDetailFragment;

public class NoticeDetailActivity extends BinderActivity<ActivityDetailNoticeBinding> {

    private NoticeViewModel noticeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_notice;
    }

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        GeneralUtils.setSamsungToolbar(getBinder().toolbar,100,1);
        setSupportActionBar(getBinder().toolbar);
        if(getIntent().getExtras() != null){
            // When the intent has no extras, noticeViewModel stays null and no fragment is added
            // at all.
            noticeViewModel = (NoticeViewModel) getIntent().getExtras().getSerializable("BUNDLE_NOTICE");
        }
    }

    @Override
    protected void onInitializeUIComponents() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Type matching ignores case, so "PDF" and "pdf" both open the PDF fragment. A type other
        // than image, text or pdf logs no event and shows no fragment.
        if(noticeViewModel!= null){
            if(noticeViewModel.getType().equalsIgnoreCase("image")){
                AnalyticsUtil.eventDetailView("type","image");
                replaceFragment(NoticeImageDetailFragment.newInstance(noticeViewModel));
            }else if(noticeViewModel.getType().equalsIgnoreCase("text")){
                AnalyticsUtil.eventDetailView("type","text");
                replaceFragment(NoticeTextDetailFragment.newInstance(noticeViewModel));
            }else if(noticeViewModel.getType().equalsIgnoreCase("pdf")){
                AnalyticsUtil.eventDetailView("type","pdf");
                replaceFragment(NoticePdfDetailFragment.newInstance(noticeViewModel));
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item counts as handled because the method returns true, but only the home arrow
        // acts, by going back as the system back key would.
        if (id == android.R.id.home){
            onBackPressed();
        }
        return true;
    }

}
