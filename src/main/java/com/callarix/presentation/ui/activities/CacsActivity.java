/*
 * Hosts the CacsFragment map screen, asks for fine location permission at start and forwards the
 * permission result to the fragment. As MapInterface it lets the fragment ask for the permission
 * again through checkMapPermission; as GoBackListener it lets the fragment say whether back may
 * leave the screen. goBack starts true, so back behaves normally until the fragment turns it off,
 * after which back clears the fragment's search instead.
 */
package com.callarix.presentation.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.callarix.R;
import com.callarix.databinding.ActivityCacsBinding;
import com.callarix.presentation.ui.fragments.CacsFragment;
import com.callarix.presentation.ui.interfaces.GoBackListener;
import com.callarix.presentation.ui.views.maps.MapInterface;
import com.callarix.presentation.ui.views.maps.MapLayout;
import com.callarix.presentation.ui.views.maps.PermissionUtils;

public class CacsActivity extends BinderActivity<ActivityCacsBinding> implements MapInterface, GoBackListener {

    private CacsFragment cacsFragment;
    private boolean goBack = true;

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        setSupportActionBar(getBinder().toolbar);
    }

    @Override
    protected void onInitializeUIComponents() {
        // The toolbar is still set as the support action bar but stays hidden on this screen.
        getBinder().toolbar.setVisibility(View.GONE);
        cacsFragment = CacsFragment.newInstance(this);
        replaceFragment(cacsFragment);
        // The fragment is stored before the permission is requested, so a later result can be
        // forwarded to it.
        checkPermissions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cacs;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void checkPermissions() {
        // Nothing is requested, and so nothing is forwarded, when the permission is already
        // granted.
        if (ContextCompat.checkSelfPermission(CacsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, MapLayout.LOCATION_PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes go only to the base class.
        if (requestCode != MapLayout.LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }
        // Guards against a result arriving before the fragment has been created.
        if (cacsFragment != null)
            cacsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onGoBack(boolean goBack) {
        // Stored flag that onBackPressed reads to choose between leaving and clearing the search.
        this.goBack = goBack;
    }

    @Override
    public void checkMapPermission() {
        checkPermissions();
    }

    /**
     * Clears the active search instead of leaving while the fragment blocks going back.
     */
    @Override
    public void onBackPressed() {
        if (goBack)
            super.onBackPressed();
        else if (cacsFragment != null)
            cacsFragment.onClearSearch();
    }
}
