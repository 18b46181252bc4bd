/*
 * Presents the registration screen. doRegister turns on the view's progress indicator and then
 * calls the view's success callback directly, within the same call. The nested observer hides
 * progress and reports success for any response, and maps failures to certificate, HTTP-body or
 * raw error messages.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.RegisterViewModel;
import com.callarix.presentation.model.transform.RegisterToRegisterViewModelTransform;
import com.callarix.presentation.presenter.view.RegisterView;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<RegisterView> {

  private RegisterToRegisterViewModelTransform mapper;

  public RegisterPresenter(RegisterToRegisterViewModelTransform mapper) {
    this.mapper = mapper;
  }

  /**
   * Both view calls run synchronously here, so onFetchSuccessResult is delivered before doRegister
   * returns.
   */
  public void doRegister(RegisterViewModel registerViewModel) {

    this.getView().showProgress(true);

    this.getView().onFetchSuccessResult();
  }

  /**
   * Declared with a raw SingleCaseObserver type, so it accepts any response object; the value is
   * ignored and only success is reported.
   */
  private class SingleValidatorObserver extends SingleCaseObserver {

    @Override public void onSuccess(Object response) {
      super.onSuccess(response);

      if (!RegisterPresenter.this.isViewAttached()) return;
      RegisterPresenter.this.getView().showProgress(false);

      RegisterPresenter.this.getView().onFetchSuccessResult();
    }

    /**
     * There is no 401 branch: certificate errors get a fixed string, an HttpException gets text
     * from its error body, and anything else shows its own message.
     */
    @Override public void onError(Throwable e) {
      if (!RegisterPresenter.this.isViewAttached()) return;
      RegisterPresenter.this.getView().showProgress(false);
      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        RegisterPresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException) {
        Response errorResponse = ((HttpException) e).response();
        final ResponseBody responseBody = errorResponse.errorBody();
        RegisterPresenter.this.getView()
            .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
      } else {
        RegisterPresenter.this.getView().showError(e.getMessage());
      }
    }
  }
}
