/*
 * Hosts registration: it sets the register layout and, during UI setup, places a new
 * RegisterFragment in the content frame through replaceFragment.
 */
package com.callarix.presentation.ui.activities;

import com.callarix.R;
import com.callarix.databinding.ActivityRegisterBinding;
import com.callarix.presentation.ui.fragments.RegisterFragment;

/**
 * Hosts the register form.
 */
public class RegisterActivity extends BinderActivity<ActivityRegisterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onInitializeUIComponents() {
        replaceFragment(RegisterFragment.newInstance());
    }
}
