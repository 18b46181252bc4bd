/*
 * Shows the terms from R.string.text_terms, parsed with Html.fromHtml so their markup renders as
 * styled text in tvTerms.
 */
package com.callarix.presentation.ui.fragments;

import android.text.Html;

import com.callarix.R;
import com.callarix.databinding.FragmentPrivacityBinding;

public class PrivacityFragment extends BinderFragment<FragmentPrivacityBinding> {

    public static PrivacityFragment newInstance() {
        return new PrivacityFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privacity;
    }

    @Override
    protected void onInitializeUIComponents() {
        getBinder().tvTerms.setText(Html.fromHtml(getString(R.string.text_terms)));
    }
}
