/*
 * Runs a phone-number login in three server calls: app token, profile type and sign-in. Each call
 * goes through a use case whose result comes back to a private observer that updates the attached
 * view. obtainAppToken stores the phone number and, on success, saves the returned token under
 * "SHARED_APP_TOKEN". obtainProfileType and doLogin read that key back, so they expect
 * obtainAppToken to have succeeded first. Every observer returns early once the view is detached,
 * and destroy disposes all three use cases.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.common.GeneralUtils;
import com.callarix.domain.model.ClientApp;
import com.callarix.domain.model.Phone;
import com.callarix.domain.model.Signin;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.TokenApp;
import com.callarix.domain.usecases.LoginUseCase;
import com.callarix.domain.usecases.ObtainAppTokenUseCase;
import com.callarix.domain.usecases.ObtainProfileTypeUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.SigninViewModel;
import com.callarix.presentation.model.transform.SigninToSigninViewModelTransform;
import com.callarix.presentation.presenter.view.LoginView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginView> {

  /**
   * Each use case runs one request and reports to the observer instance passed to execute; the
   * presenter keeps no other request state.
   */
  private final ObtainProfileTypeUseCase obtainProfileTypeUseCase;
  private final LoginUseCase loginUseCase;
  private final ObtainAppTokenUseCase obtainAppTokenUseCase;
  private final SigninToSigninViewModelTransform mapper;

  public LoginPresenter(ObtainProfileTypeUseCase obtainProfileTypeUseCase,
      LoginUseCase loginUseCase,
      ObtainAppTokenUseCase obtainAppTokenUseCase,
      SigninToSigninViewModelTransform mapper) {
    this.obtainProfileTypeUseCase = obtainProfileTypeUseCase;
    this.loginUseCase = loginUseCase;
    this.obtainAppTokenUseCase = obtainAppTokenUseCase;
    this.mapper = mapper;
  }

  /**
   * Progress turned on here is turned off only by the error path of ObtainAppTokenSingleObserver;
   * on success the view just receives the token.
   */
  public void obtainAppToken(String phoneNumber) {
    this.getView().showProgress(true);
    ClientApp clientApp = new ClientApp();
    clientApp.setClientId("CLIENT_ID_PLACEHOLDER");
    clientApp.setClientSecret("CLIENT_SECRET_PLACEHOLDER");
    // The phone number is written before the request starts, so it is stored even when the token
    // request fails.
    SharedPreferencesExtensions.put("SHARED_PHONE", String.class, phoneNumber);
    obtainAppTokenUseCase.execute(new ObtainAppTokenSingleObserver(), clientApp);
  }

  /**
   * Unlike the other two entry points, this one does not touch the progress indicator itself.
   */
  public void obtainProfileType(String phoneNumber) {
    Phone phone = new Phone();
    phone.setPhoneNumber(phoneNumber);
    // Reads the token saved by ObtainAppTokenSingleObserver.onSuccess; if nothing was saved yet,
    // an empty string is sent as the app token.
    String appToken = SharedPreferencesExtensions.get("SHARED_APP_TOKEN", String.class, "");
    phone.setAppToken(appToken);
    obtainProfileTypeUseCase.execute(new ObtainProfileSingleObserver(), phone);
  }

  /**
   * The mapper builds the Signin from the form model, and the device id, build version (stored in
   * the type field) and the saved app token are added afterwards.
   */
  public void doLogin(SigninViewModel model, String androidID, String appBuildVersion) {
    this.getView().showProgress(true);
    Signin signin = mapper.transform(model);
    signin.setDeviceId(androidID);
    signin.setType(appBuildVersion);
    String appToken = SharedPreferencesExtensions
        .get("SHARED_APP_TOKEN", String.class, "");
    signin.setAppToken(appToken);
    loginUseCase.execute(new LoginSingleValidatorObserver(), signin);
  }

  @Override public void destroy() {
    // super.destroy runs first, then each use case is disposed so pending requests no longer reach
    // their observers.
    super.destroy();
    loginUseCase.dispose();
    obtainAppTokenUseCase.dispose();
    obtainProfileTypeUseCase.dispose();
  }

  /**
   * Receives the sign-in Token and picks the next screen from its activation PIN.
   */
  private class LoginSingleValidatorObserver extends SingleCaseObserver<Token> {

    @Override public void onSuccess(Token response) {
      super.onSuccess(response);

      if (!LoginPresenter.this.isViewAttached()) return;
      LoginPresenter.this.getView().showProgress(false);

      if (response != null) {

        // A non-empty PIN, for example "1234", sends the Token to PIN validation. A null or "" PIN
        // saves the token, marks terms as accepted and goes straight home.
        if (response != null && response.getActivationPIN() != null && !response.getActivationPIN()
            .isEmpty() ){
          LoginPresenter.this.getView().goValidatePin(response);
        } else {
          GeneralUtils.saveUserToken(response, true);
          GeneralUtils.saveAceptTerms(true);
          LoginPresenter.this.getView().goHome();
        }
      } else {
        LoginPresenter.this.getView().showError(RootApp.getInstance()
            .getString(R.string.response_error_empty));
      }
    }

    /**
     * Certificate-path and certificate errors show a fixed message. An HttpException with a
     * response shows a 401 through notAuthorizedError and any other code as text built from the
     * error body. An HttpException without a response, and any other throwable, shows its own
     * message.
     */
    @Override public void onError(Throwable e) {

      if (!LoginPresenter.this.isViewAttached()) return;
      LoginPresenter.this.getView().showProgress(false);
      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        LoginPresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException) {
        Response errorResponse = ((HttpException) e).response();
        if (errorResponse != null) {
          final ResponseBody responseBody = errorResponse.errorBody();
          if (errorResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            LoginPresenter.this.getView()
                .notAuthorizedError(ConvertUtils.messageUnauthorized(e, responseBody));
          } else {
            LoginPresenter.this.getView()
                .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
          }
        } else {
          LoginPresenter.this.getView().showError(e.getMessage());
        }
      } else {
        LoginPresenter.this.getView().showError(e.getMessage());
      }
    }
  }

  /**
   * Passes the profile type string through to the view unchanged; success does not hide progress.
   */
  private class ObtainProfileSingleObserver extends SingleCaseObserver<String> {

    @Override public void onSuccess(String response) {
      super.onSuccess(response);

      if (!LoginPresenter.this.isViewAttached()) return;
      if (response != null) {
        LoginPresenter.this.getView().onObtainProfileSuccessResult(response);
      } else {
        LoginPresenter.this.getView().showError(RootApp.getInstance()
            .getString(R.string.response_error_empty));
      }
    }

    /**
     * Same classification as the login observer but without a separate 401 branch, so unauthorized
     * responses also go to showError.
     */
    @Override public void onError(Throwable e) {
      if (!LoginPresenter.this.isViewAttached()) return;
      LoginPresenter.this.getView().showProgress(false);
      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        LoginPresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException) {
        Response errorResponse = ((HttpException) e).response();
        final ResponseBody responseBody = errorResponse.errorBody();
        LoginPresenter.this.getView()
            .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
      } else {
        LoginPresenter.this.getView().showError(e.getMessage());
      }
    }
  }

  /**
   * Receives the app token, persists it, and hands its string to the view.
   */
  private class ObtainAppTokenSingleObserver extends SingleCaseObserver<TokenApp> {

    @Override public void onSuccess(TokenApp response) {
      super.onSuccess(response);

      if (!LoginPresenter.this.isViewAttached()) return;
      if (response != null) {
        // The token is stored before the view is notified, so a view that reacts by calling
        // obtainProfileType or doLogin already reads the new value.
        SharedPreferencesExtensions.put("SHARED_APP_TOKEN", String.class, response.getToken());
        LoginPresenter.this.getView().onObtainAppTokenSuccessResult(response.getToken());
      } else {
        LoginPresenter.this.getView().showError(RootApp.getInstance()
            .getString(R.string.response_error_empty));
      }
    }

    /**
     * Hides progress and classifies the error the same way as ObtainProfileSingleObserver.
     */
    @Override public void onError(Throwable e) {
      if (!LoginPresenter.this.isViewAttached()) return;

      LoginPresenter.this.getView().showProgress(false);
      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        LoginPresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException) {
        Response errorResponse = ((HttpException) e).response();
        final ResponseBody responseBody = errorResponse.errorBody();
        LoginPresenter.this.getView()
            .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
      } else {
        LoginPresenter.this.getView().showError(e.getMessage());
      }
    }
  }
}
