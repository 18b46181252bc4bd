/*
 * Hosts the profile screen. It reads where it was opened from, sets up the toolbar and passes that
 * value to the profile fragment, and offers a menu entry that opens profile settings. The toolbar
 * can be recoloured through setbackgroundToolbarColor.
 */
package com.callarix.presentation.ui.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.Menu;
import android.view.MenuItem;

import com.callarix.R;
import com.callarix.common.GeneralUtils;
import com.callarix.databinding.ActivityProfileBinding;
import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.ui.fragments.ProfileFragment;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class ProfileActivity extends BinderActivity<ActivityProfileBinding> {

    /**
     * Origin code from the intent extra BUNDLE_BENEFIT_FROM, or -1 when the extra is missing. It
     * is only passed on to ProfileFragment.
     */
    private int from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onInitializeUIComponents() {
        from = getIntent().getIntExtra("BUNDLE_BENEFIT_FROM",-1);

        GeneralUtils.setSamsungToolbar(getBinder().toolbar,100,1);
        setSupportActionBar(getBinder().toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        replaceFragment(ProfileFragment.newInstance(from));
    }

    @Override
    public void setbackgroundToolbarColor(int colorId, int colorIcon){
        // The icon colour is laid over the navigation icon with SRC_ATOP, so the icon keeps its
        // shape but takes the new colour. Both arguments are colour resource ids, not colour
        // values.
        getBinder().toolbar.getNavigationIcon().setColorFilter(getResources().getColor(colorIcon), PorterDuff.Mode.SRC_ATOP);
        getBinder().toolbar.setBackgroundColor(getResources().getColor(colorId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both known items lead to returning true, and any other id is also reported as handled.
        switch (id){
            case R.id.action_configurate_profile:
                goToConfigurateProfile();
                break;
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    private void goToConfigurateProfile() {
        // Settings open only if a customer profile has been saved under SHARED_PROFILE_INF. With
        // none stored, the tap does nothing.
        CustomerInfoViewModel profileModel = SharedPreferencesExtensions.get("SHARED_PROFILE_INF", CustomerInfoViewModel.class, null);
        if(profileModel != null){
            startActivity(new Intent(this, ConfigProfileActivity.class));
        }
    }
}
