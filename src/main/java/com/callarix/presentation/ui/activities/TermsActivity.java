/*
 * Shows the terms screen: a top toolbar without a title and the terms fragment as its only
 * content, with no up arrow set.
 */
package com.callarix.presentation.ui.activities;

import com.callarix.R;
import com.callarix.databinding.ActivityTermsBinding;
import com.callarix.presentation.ui.fragments.TermsFragment;

public class TermsActivity extends BinderActivity<ActivityTermsBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_terms;
    }

    @Override
    protected void onInitializeUIComponents() {
        setSupportActionBar(getBinder().toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        replaceFragment(TermsFragment.newInstance());
    }

}
