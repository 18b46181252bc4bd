/*
 * Hosts the login flow: it starts with the login fragment, with this activity as its validate
 * listener, and swaps in the code validation fragment when onCodeValidated is called.
 */
package com.callarix.presentation.ui.activities;

import com.callarix.R;
import com.callarix.databinding.ActivityLoginBinding;
import com.callarix.presentation.ui.fragments.LoginFragment;
import com.callarix.presentation.ui.fragments.ValidateCodeFragment;
import com.callarix.presentation.ui.interfaces.ValidateListener;

public class LoginActivity extends BinderActivity<ActivityLoginBinding> implements ValidateListener {


    @Override
    protected void onInitializeUIComponents() {
        setSupportActionBar(getBinder().toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LoginFragment loginFragment = LoginFragment.newInstance();
        loginFragment.setValidateListener(this);
        replaceFragment(loginFragment);
    }


    @Override
    public void onCodeValidated() {
        // Uses the stacked, animated replace instead of the plain one used for the first fragment.
        replaceStackFragmentAnim(ValidateCodeFragment.newInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
