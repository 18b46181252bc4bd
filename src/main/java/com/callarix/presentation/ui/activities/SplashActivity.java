/*
 * Starts the app: it turns a deep-link URI into a section path, asks the presenter for the
 * bootstrap configuration and plays a splash animation at the same time. The animation end and the
 * bootstrap result each call goToNextScreen, which waits until both flags are set. It then either
 * fetches a newer client certificate or checks availability and version rules before routing to
 * login, terms or home. A fetched certificate is stored and goToNextScreen runs again, and
 * deep-link data travels in pushExtras from onInitializeUIComponents to goToHomeActivity.
 */
package com.callarix.presentation.ui.activities;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.common.DialogUtils;
import com.callarix.databinding.ActivitySplashBinding;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.boostrap.BootstrapViewModel;
import com.callarix.presentation.presenter.SplashPresenter;
import com.callarix.presentation.presenter.view.SplashView;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class SplashActivity extends MvpBinderActivity<ActivitySplashBinding, SplashView, SplashPresenter> implements Animator.AnimatorListener, SplashView {

    /**
     * Set by onAnimationEnd. Together with bootstrapEnds it gates goToNextScreen, so whichever of
     * the two events comes second triggers navigation.
     */
    public boolean animationEnds = false;
    /**
     * Set on success and on both error paths, so a failed fetch still lets the app go on, with
     * bootstrap left null after showError.
     */
    public boolean bootstrapEnds = false;
    public BootstrapViewModel bootstrap = null;

    private Bundle pushExtras;
    private Uri data;

    /**
     * Values mean something only by their position in the deep-link path. The first segment maps
     * to BENEFIT_SECTION, HOME_SECTION or OBTAINED_SECTION, and the second maps to PROFILE,
     * PACKAGE, CUPONS or HARDWARE, so equal numbers in different groups do not clash.
     */
    static final int PACKAGE_SECTION = 0;
    static final int HOME_SECTION = 1;
    static final int HARDWARE_SECTION = 2;
    static final int BENEFIT_SECTION = 0;
    static final int CUPONS_SECTION = 1;
    static final int OBTAINED_SECTION = 2;
    static final int PROFILE_SECTION = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void onInitializeUIComponents() {
        super.onInitializeUIComponents();
        Intent intent = getIntent();
        String action = intent.getAction();
        data = intent.getData();
        pushExtras = getIntent().getExtras();
        if(data != null){
            Log.e("uri", "action: " +  action + "   data: " +  data.getHost() + " - " +
                data.getPath() + " - " + data.getQuery());

            // A URI replaces the intent's own extras with a fresh bundle, and query keys not
            // listed below are ignored.
            pushExtras = new Bundle();
            String sectionId = "";
            String tabID = "";
            String itemID = "";
            String filterID = "";

            for (String key: data.getQueryParameterNames()) {
                switch (key) {
                    case "sectionID":
                        sectionId = data.getQueryParameter(key);
                        break;
                    case "tabID":
                        tabID = "/" + data.getQueryParameter(key);
                        break;
                    case "itemID":
                        itemID = "/" + data.getQueryParameter(key);
                        break;
                    case "filterID":
                        filterID = "/filter/" + data.getQueryParameter(key);
                        break;
                }
            }

            // The order is fixed whatever the query order. For example,
            // ?itemID=42&sectionID=beneficios&tabID=cupones gives "beneficios/cupones/42", and
            // ?filterID=7&sectionID=beneficios&tabID=cupones gives "beneficios/cupones/filter/7".
            // Without sectionID the path starts with "/", so the first segment is empty.
            pushExtras.putString("appSection", sectionId + tabID + itemID + filterID);
            // goToHomeActivity builds routing info only when this flag reads "true".
            pushExtras.putString("isDeepLink", "true");
        }

        // The fetch and the animation run together. The presenter answers through
        // onFetchSuccessResult, onFetchClientResult, showError or showClientError.
        presenter.getBootstrapConfigs();

        getBinder().animationView.setAnimation("movistar_splash_2.json");
        getBinder().animationView.addAnimatorListener(this);
        getBinder().animationView.playAnimation();
    }

    private void goToHomeActivity(){
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task leaves Home as the only screen, so pressing back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(pushExtras != null){
            try{
                boolean isDeepLink = "true".equalsIgnoreCase(pushExtras.getString("isDeepLink",null));
                if(isDeepLink){
                    Bundle push = new Bundle();
                    String appSection = pushExtras.getString("appSection");
                    if(appSection != null) {
                        // split keeps a leading empty segment but drops trailing ones.
                        // "beneficios/cupones/42" gives section "0", type "1" and detail "42",
                        // while "/cupones/42" gives section "1" (home) because the first segment
                        // is empty.
                        String[] appSectionSplited = appSection.split("/");
                        if (appSectionSplited.length > 0) {
                            if (appSectionSplited[0] != null) {
                                push.putString("section", appSectionSplited[0].contains("beneficios") ? String.valueOf(BENEFIT_SECTION) :
                                        appSectionSplited[0].contains("canjes") ? String.valueOf(OBTAINED_SECTION) : String.valueOf(HOME_SECTION));
                            }

                            if (appSectionSplited.length > 1 && appSectionSplited[1] != null) {
                                push.putString("type", appSectionSplited[1].contains("perfil") ? String.valueOf(PROFILE_SECTION) :
                                        appSectionSplited[1].contains("paquetes") ? String.valueOf(PACKAGE_SECTION) :
                                                appSectionSplited[1].contains("cupones") ? String.valueOf(CUPONS_SECTION) : String.valueOf(HARDWARE_SECTION));
                            }

                            if (appSectionSplited.length > 2 && appSectionSplited[2] != null) {
                                // "beneficios/cupones/filter/7" gives filter "7". A "filter"
                                // segment with nothing after it is stored as detail instead.
                                if(appSectionSplited[2].contains("filter") && appSectionSplited.length > 3 && appSectionSplited[3] != null) {
                                    push.putString("filter", appSectionSplited[3]);
                                }else{
                                    push.putString("detail", appSectionSplited[2]);
                                }
                            }
                        }
                    }
                    intent.putExtra("BUNDLE_PUSH_INFO", push);
                }
            }catch (Exception e){
                // A parsing failure is only printed. Home still opens, but BUNDLE_PUSH_INFO is
                // missing if the failure came before it was attached.
                e.printStackTrace();
            }
        }
        startActivity(intent);
        finish();
    }

    private void goToLogin(){
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    private void goToTerms(){
        startActivity(new Intent(this,TermsActivity.class));
        finish();
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animationEnds = true;
        goToNextScreen();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onFetchSuccessResult(BootstrapViewModel bootstrapFetched) {
        bootstrap = bootstrapFetched;
        bootstrapEnds = true;
        goToNextScreen();
    }

    @Override
    public void onFetchClientResult(String crt, Integer crt_version) {
        // Storing the version makes hasNotValidCert compare against it on the next goToNextScreen.
        // initClient is called only after both values are stored.
        SharedPreferencesExtensions.put("SHARED_CRT_VER", Integer.class, crt_version);
        SharedPreferencesExtensions.put("SHARED_CRT", String.class, crt);
        RootApp.getInstance().initClient();
        goToNextScreen();
    }


    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showError(String text) {
        bootstrapEnds = true;
        goToNextScreen();
    }

    @Override
    public void showClientError(String text) {
        bootstrapEnds = true;
        // Unlike showError, this does not call goToNextScreen; the dialog's action just finishes
        // the activity.
        DialogUtils.showDialogAccept(SplashActivity.this,getString(R.string.app_name),text,callbackExit);
    }

    public void goToNextScreen(){
        // The first branch refetches while the bootstrap's client version is above the stored one.
        // With bootstrap null after showError, that check is false and hasValidBootstrapConfigs
        // returns true, so routing goes straight to verifyNextScreen.
        if (animationEnds && bootstrapEnds && hasNotValidCert()) {
            presenter.getClientConfig(bootstrap.getClient());
        } else if (animationEnds && bootstrapEnds && hasValidBootstrapConfigs() ) {
            verifyNextScreen();
        }
    }

    public boolean hasNotValidCert(){
        if(bootstrap != null && bootstrap.getClient() != null){
            // A missing stored version counts as 1. A bootstrap client version of 3 with 2 stored
            // returns true and triggers a fetch, while version 1 with nothing stored returns
            // false.
            return bootstrap.getClient().getVersion() > SharedPreferencesExtensions.get("SHARED_CRT_VER", Integer.class,1);
        }
        return false;
    }

    private void verifyNextScreen(){
        RootApp.getInstance().initClient();
        // The login check comes first. A logged-in user who has not accepted the terms is sent to
        // terms before home.
        if(!SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class,false)){
            goToLogin();
        }else if(SharedPreferencesExtensions.get("SHARED_IS_TERMS_ACEPTED", Boolean.class,false)){
            goToHomeActivity();
        }else{
            goToTerms();
        }
    }

    public boolean hasValidBootstrapConfigs(){
        // Without a bootstrap there is nothing to check and navigation goes ahead. Otherwise the
        // checks run in order, and the first one that fails shows a dialog and returns false,
        // holding navigation until the user answers: an unavailable service exits, a minimum
        // version above 70 sends the user to the store, and a newer optional version offers a
        // choice.
        if(bootstrap != null){
            // 70 is the installed app's version code
            if(!bootstrap.isAvailable()){
                DialogUtils.showDialogAccept(SplashActivity.this,getString(R.string.app_name),bootstrap.getMessage(),callbackExit);
                return false;
            }else if(70 < bootstrap.getPlatform().getAnd().getMinVersion()){
                DialogUtils.showDialogAccept(SplashActivity.this,getString(R.string.app_name),bootstrap.getPlatform().getAnd().getMessage(),callbackStore);
                return false;
            }else if(bootstrap.getSoftUpdate() != null && 70 < bootstrap.getSoftUpdate().getAndroid().getNewVersion()){
                DialogUtils.showDialogYesNo(SplashActivity.this,getString(R.string.soft_update_title),bootstrap.getSoftUpdate().getAndroid().getMessage(),getString(R.string.btn_late),getString(R.string.btn_update),(dialog, which) -> {
                    dialog.dismiss();
                    // The negative action goes to the store. Any other answer continues through
                    // verifyNextScreen, which the other two dialogs never do.
                    if(which == DialogAction.NEGATIVE){
                        callbackStore.onClick(dialog,which);
                    }else{
                        verifyNextScreen();
                    }
                });
                return false;
            }

        }
        return true;
    }

    MaterialDialog.SingleButtonCallback callbackExit = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            // Used by the unavailable-service and client-error dialogs, so accepting them leaves
            // the app's start screen without navigating anywhere.
            finish();
        }
    };

    MaterialDialog.SingleButtonCallback callbackStore = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            // The splash finishes before the store URL from the bootstrap opens, so it is not left
            // behind the store.
            finish();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bootstrap.getPlatform().getAnd().getStoreUrl())));
        }
    };

}
