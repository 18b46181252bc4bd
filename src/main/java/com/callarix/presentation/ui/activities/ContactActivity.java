/*
 * Hosts one contact fragment under a toolbar with an up arrow. The section is chosen once, while
 * the UI is built, from the launching Intent's extra, and pressing up behaves like back.
 */
package com.callarix.presentation.ui.activities;

import android.view.MenuItem;

import com.callarix.R;
import com.callarix.databinding.ActivityContacBinding;
import com.callarix.presentation.ui.fragments.ChatFragment;
import com.callarix.presentation.ui.fragments.ConfirmChatFragment;
import com.callarix.presentation.ui.fragments.ContactFragment;

/**
 * Hosts the contact section chosen by the "BUNDLE_CONTACT_SECTION" extra: 0 (default) the confirm
 * screen that leads to the FAQ list, 1 the social links, 2 the chat document.
 */
public class ContactActivity extends BinderActivity<ActivityContacBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contac;
    }

    @Override
    protected void onInitializeUIComponents() {
        setSupportActionBar(getBinder().toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these two lines must
        // stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        switch (getIntent().getIntExtra("BUNDLE_CONTACT_SECTION", 0)) {
            case 1:
                replaceFragment(ContactFragment.newInstance());
                break;
            case 2:
                replaceFragment(ChatFragment.newInstance());
                break;
            // An unknown value such as 5 also lands here, so it shows the confirm screen just like
            // 0 or a missing extra.
            default:
                replaceFragment(ConfirmChatFragment.newInstance());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, and returning true ends its handling; other items go
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
