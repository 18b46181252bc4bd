/*
 * Base activity that inflates its layout through data binding, gets a presenter from the
 * createPresenter hook, attaches itself to it as the view, and then runs onInitializeMembers and
 * onInitializeUIComponents in that order. Subclasses supply the layout id and presenter by
 * overriding the hooks; the base versions return 0 or null or do nothing, so a subclass without a
 * presenter skips both attach and destroy. Shared helpers swap fragments in the content frame,
 * show or hide a reusable full-screen loader, and end the session by deleting stored keys and
 * restarting at login in a cleared task.
 */
package com.callarix.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.callarix.R;
import com.callarix.presentation.ui.views.DialogLoader;

import mx.torravio.core.mvp.Presenter;
import mx.torravio.core.mvp.View;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

/**
 * Base activity: inflates getLayoutId with data binding, creates and attaches the presenter, then
 * runs onInitializeMembers and onInitializeUIComponents. T is the layout's binding class.
 */
public class MvpBinderActivity<T, V extends View, P extends Presenter<V>> extends AppCompatActivity {

    /**
     * Set in onCreate before either init hook runs, so subclasses may use it from
     * onInitializeMembers onward; it stays null when createPresenter is not overridden.
     */
    protected P presenter;
    private ViewDataBinding binder;
    private DialogLoader dialogLoader;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the hooks because onInitializeUIComponents reaches views
        // through getBinder.
        binder = DataBindingUtil.setContentView(this, getLayoutId());
        presenter = createPresenter();
        if (presenter != null) {
            // The cast to V is checked at runtime only against the View bound, so the concrete
            // activity must implement View or this line throws ClassCastException.
            presenter.attachView((V) this);
        }
        // Members are initialised before UI components, so UI setup can rely on fields set in
        // onInitializeMembers.
        onInitializeMembers();
        onInitializeUIComponents();
    }

    @Override
    protected void onDestroy() {
        // The loader is dismissed before teardown so a dialog still showing is not left attached
        // to a destroyed window.
        showFullScreenLoader(false);
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected P createPresenter() {
        return null;
    }

    protected void onInitializeMembers() {
    }

    protected void onInitializeUIComponents() {
    }

    @SuppressWarnings("unchecked")
    public T getBinder() {
        // Unchecked cast: the caller receives whatever binding class DataBindingUtil generated for
        // getLayoutId, which must match T.
        return (T) binder;
    }

    /**
     * Replaces the fragment shown in R.id.content_frame.
     */
    public void replaceFragment(Fragment fragment) {
        // Nothing is added to the back stack, so Back does not bring the previous fragment back.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    /**
     * Replaces the fragment in R.id.content_frame with an animation, keeping the previous one on
     * the back stack.
     */
    public void replaceStackFragmentAnim(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void setTitleToolbar(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setbackgroundToolbarColor(int colorRes, int iconColorRes) {
    }

    public void showFullScreenLoader(boolean show) {
        // A show request while the activity is finishing falls through to the dismiss branch, the
        // same as a hide request.
        if (show && !isFinishing()) {
            // The dialog is created lazily once and then reused for every later show.
            if (dialogLoader == null) {
                dialogLoader = new DialogLoader(this);
            }
            dialogLoader.show();
        } else if (dialogLoader != null && dialogLoader.isShowing()) {
            dialogLoader.dismiss();
        }
    }

    /**
     * Ends the session (HTTP 401): shows the message, deletes the session keys and opens the login
     * screen in a new task.
     */
    public void closeSession(boolean showMessage, String msg) {
        if (showMessage && msg != null) {
            // The application context is used, so the toast stays visible after finish() closes
            // this activity below.
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
        SharedPreferencesExtensions.delete("SHARED_IS_TERMS_ACEPTED");
        SharedPreferencesExtensions.delete("SHARED_ISLOGGED");
        SharedPreferencesExtensions.delete("SHARED_APP_TOKEN");
        SharedPreferencesExtensions.delete("SHARED_PHONE");
        SharedPreferencesExtensions.delete("SHARED_ACCESS_TOKEN");
        SharedPreferencesExtensions.delete("SHARED_PROFILE_INF");
        SharedPreferencesExtensions.delete("SHARED_USER_INFO");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login cannot return to
        // signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Refreshes the points balance; HomeActivity overrides it.
     */
    public void updateMovis() {
    }
}
