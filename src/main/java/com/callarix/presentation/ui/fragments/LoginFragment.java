/*
 * Phone-number login screen with two entry buttons. Each button validates the form and then
 * requests an app token for the typed phone. The hasToken flag, set by the button pressed, decides
 * what happens when the token arrives. The "code" path hides the loader and notifies
 * validateListener. The "next" path requests the profile type and then logs in with the bound
 * signin model, the device id and that profile type. The screen also shows the app version and
 * asks for notification-listener access when it is off. Static helpers delete files recursively.
 */
package com.callarix.presentation.ui.fragments;

import static android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import br.com.ilhasoft.support.validation.Validator;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.DialogUtils;
import com.callarix.common.GeneralUtils;
import com.callarix.data.MovistarResApi;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.ClientAppEntityToClientAppTransform;
import com.callarix.data.entity.transform.PhoneEntityToPhoneTransform;
import com.callarix.data.entity.transform.SigninEntityToSigninTransform;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentLoginBinding;
import com.callarix.domain.model.Token;
import com.callarix.domain.usecases.LoginUseCase;
import com.callarix.domain.usecases.ObtainAppTokenUseCase;
import com.callarix.domain.usecases.ObtainProfileTypeUseCase;
import com.callarix.presentation.model.SigninViewModel;
import com.callarix.presentation.model.transform.SigninToSigninViewModelTransform;
import com.callarix.presentation.presenter.LoginPresenter;
import com.callarix.presentation.presenter.view.LoginView;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.interfaces.ValidateListener;
import com.callarix.presentation.ui.views.DialogNotificationAlert;
import com.callarix.presentation.ui.views.service.NotificationListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

public class LoginFragment extends MvpBinderFragment<FragmentLoginBinding, LoginView, LoginPresenter>
        implements LoginView, View.OnClickListener {

    /**
     * Runs the validation rules declared on the bound layout's fields.
     */
    private Validator validator;
    private ValidateListener validateListener;
    /**
     * onClick overwrites this before each token request: true for the code button, false for the
     * next button. The last button pressed therefore decides the path taken in
     * onObtainAppTokenSuccessResult.
     */
    private boolean hasToken;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        fragment.setHasOptionsMenu(true);
        return fragment;
    }

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        validator = new Validator(getBinder());
        getBinder().buttonNext.setOnClickListener(this);
        getBinder().buttonCode.setOnClickListener(this);
        // A fresh signin model is bound into the layout. The next path later writes the phone into
        // it and passes it to doLogin.
        getBinder().setSignin(new SigninViewModel());
        try {
            // The version name comes from the package manager. If the package is not found, the
            // label is left unchanged.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            getBinder().tvVersion.setText(getString(R.string.version_label) + " " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // While the notification listener service is not enabled, a dialog appears each time
        // members are initialized. Its action opens the system notification-listener settings.
        if (!NotificationListener.isNotificationServiceEnabled(requireContext()))
            new DialogNotificationAlert(getActivity(), view -> {
                Intent intent = new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS);
                startActivity(intent);
            }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.eventScreen(this, "login_screen");
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Both APIs come from the same default client and differ only in the last argument given
        // to the factory. They feed one repository together with the signin, client-app and phone
        // transforms.
        RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class, 0);
        MovistarResApi movistarApi = ServiceClientFactory.createService(ServiceClient.getDefault(), MovistarResApi.class, 1);
        ShopkeeperRepositoryImp repository = new ShopkeeperRepositoryImp(restApi,
                movistarApi, new SigninEntityToSigninTransform(), new ClientAppEntityToClientAppTransform(),
                new PhoneEntityToPhoneTransform());
        ObtainAppTokenUseCase appTokenUseCase = new ObtainAppTokenUseCase(repository,
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        LoginUseCase loginUseCase = new LoginUseCase(repository,
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        ObtainProfileTypeUseCase profileTypeUseCase = new ObtainProfileTypeUseCase(repository,
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        return new LoginPresenter(profileTypeUseCase, loginUseCase, appTokenUseCase, new SigninToSigninViewModelTransform());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                hasToken = false;
                // When validation fails, no request is sent.
                if (validator.validate()) {
                    // Only the next path copies the phone into the signin model, since doLogin
                    // later reads that model.
                    getBinder().getSignin().setPhone(getBinder().editPhone.getText().toString());
                    AnalyticsUtil.eventLoginUser(getBinder().getSignin().getPhone());
                    presenter.obtainAppToken(getBinder().editPhone.getText().toString());
                }
                break;
            case R.id.button_code:
                hasToken = true;
                if (validator.validate()) {
                    AnalyticsUtil.eventLoginUser(getBinder().editPhone.getText().toString());
                    presenter.obtainAppToken(getBinder().editPhone.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean visibility) {
        ((BinderActivity) requireActivity()).showFullScreenLoader(visibility);
    }

    @Override
    public void notAuthorizedError(String msgError) {
        DialogUtils.showDialogAccept(getActivity(), msgError);
    }

    @Override
    public void showError(String msgError) {
        // Messages whose lowercase text contains "error" or "certpathvalidator" are replaced by
        // the generic login-failure string. For example, "HTTP Error 500" is replaced and "Invalid
        // number" is shown as is. Every error is logged to analytics as a failed login.
        if (msgError.toLowerCase().contains("error") ||
                msgError.toLowerCase().contains("certpathvalidator")) {
            msgError = getString(R.string.error_login_unsuccess);
        }
        AnalyticsUtil.eventLoginResult("false");
        DialogUtils.showDialogAccept(getActivity(), msgError);
    }

    @Override
    public void goHome() {
        // The current activity is finished after Home starts, so Back does not return to login.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        AnalyticsUtil.eventLoginResult("true");
        requireActivity().finish();
    }

    @Override
    public void goValidatePin(Token token) {
        // With no listener set, nothing happens, not even the analytics event.
        if (validateListener != null) {
            AnalyticsUtil.eventLoginResult("true");
            validateListener.onCodeValidated();
        }
    }

    @Override
    public void onObtainAppTokenSuccessResult(String data) {
        // The code path makes no further request, so the loader is hidden here.
        if (hasToken) {
            showProgress(false);
            goValidatePin(null);
        } else {
            // The next path continues the chain, reading the phone text from the field again.
            presenter.obtainProfileType(getBinder().editPhone.getText().toString());
        }

    }

    @Override
    public void onObtainProfileSuccessResult(String profileType) {
        // The login uses the bound signin model, the Android device id and the profile type from
        // the previous step.
        presenter.doLogin(getBinder().getSignin(),
                GeneralUtils.getAndroidDeviceId(requireActivity()), profileType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    public void setValidateListener(ValidateListener listener) {
        this.validateListener = listener;
    }

    public static void deleteCache(Context context) {
        try {
            // This deletes the cache directory's parent and everything under it, not only the
            // cache. Any exception is printed and swallowed.
            deleteDir(context.getCacheDir().getParentFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteDir(File dir) {
        // A directory deletes each child depth-first and then itself, and it stops at the first
        // child that fails to delete by returning false. A plain file is deleted directly. A null
        // or non-existent path returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
}
