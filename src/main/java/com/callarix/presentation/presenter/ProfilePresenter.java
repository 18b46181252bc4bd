/*
 * Loads the customer profile and the terms list through two use cases, and signs the user out by
 * clearing stored session keys. getTerms and getCustomerInfo turn on progress, and the matching
 * observer turns it off and passes mapped view models or an error message to the view. Successful
 * customer info is also cached under "SHARED_PROFILE_INF", which singOut removes along with the
 * tokens, the phone and the login flags. destroy disposes both use cases.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.CustomerInfo;
import com.callarix.domain.model.Terms;
import com.callarix.domain.usecases.GetCustomerInfoUseCase;
import com.callarix.domain.usecases.TermsUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.model.transform.CustomerInfoToCustomerInfoViewModelTransform;
import com.callarix.presentation.model.transform.TermsToTermsViewModelTransform;
import com.callarix.presentation.presenter.view.ProfileView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.List;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<ProfileView> {

  private final GetCustomerInfoUseCase getCustomerInfoUseCase;
  private final CustomerInfoToCustomerInfoViewModelTransform customerInfoViewModelTransform;
  private final TermsUseCase termsUseCase;
  private final TermsToTermsViewModelTransform transform;

  public ProfilePresenter(GetCustomerInfoUseCase getCustomerInfoUseCase,
      CustomerInfoToCustomerInfoViewModelTransform customerInfoViewModelTransform,
      TermsUseCase termsUseCase,
      TermsToTermsViewModelTransform transform) {
    this.getCustomerInfoUseCase = getCustomerInfoUseCase;
    this.customerInfoViewModelTransform = customerInfoViewModelTransform;
    this.termsUseCase = termsUseCase;
    this.transform = transform;
  }

  /**
   * The type string is passed unchanged as the use case parameter.
   */
  public void getTerms(String type){
    this.getView().showProgress(true);
    termsUseCase.execute(new SingleValidatorObserverTerms(), type);
  }

  public void getCustomerInfo() {
    this.getView().showProgress(true);
    // The customer-info use case is given null as its parameter.
    getCustomerInfoUseCase.execute(new SingleValidatorObserver(), null);
  }

  /**
   * Clears seven stored keys and navigates to login locally; no server call is made, so it
   * completes even while offline.
   */
  public void singOut() {
    SharedPreferencesExtensions.delete("SHARED_IS_TERMS_ACEPTED");
    SharedPreferencesExtensions.delete("SHARED_ISLOGGED");
    SharedPreferencesExtensions.delete("SHARED_APP_TOKEN");
    SharedPreferencesExtensions.delete("SHARED_PHONE");
    SharedPreferencesExtensions.delete("SHARED_ACCESS_TOKEN");
    SharedPreferencesExtensions.delete("SHARED_PROFILE_INF");
    SharedPreferencesExtensions.delete("SHARED_USER_INFO");
    this.getView().goToLogin();
  }

  @Override public void destroy() {
    super.destroy();
    getCustomerInfoUseCase.dispose();
    termsUseCase.dispose();
  }

  /**
   * Maps the whole Terms list to view models in one transform call before handing it to the view.
   */
  private final class SingleValidatorObserverTerms extends SingleCaseObserver<List<Terms>> {

    @Override public void onSuccess(List<Terms> response) {
      super.onSuccess(response);

      if (!ProfilePresenter.this.isViewAttached()) return;
      ProfilePresenter.this.getView().showProgress(false);

      if (response != null) {
        ProfilePresenter.this.getView().onFetchSuccessResultTerms(transform.transform(response));
      } else {
        ProfilePresenter.this.getView().showError(RootApp.getInstance()
            .getString(R.string.response_error_empty));
      }
    }

    /**
     * The response null check is part of the HttpException condition, so an HttpException with no
     * response falls to the last branch and shows its raw message. A 401 goes to
     * notAuthorizedError; other codes show text from the error body.
     */
    @Override public void onError(Throwable e) {
      if (!ProfilePresenter.this.isViewAttached()) return;
      ProfilePresenter.this.getView().showProgress(false);
      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        ProfilePresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException && ((HttpException) e).response() != null) {
        Response errorResponse = ((HttpException) e).response();
        final ResponseBody responseBody = errorResponse.errorBody();
        if (errorResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
          ProfilePresenter.this.getView()
              .notAuthorizedError(ConvertUtils.messageUnauthorized(e, responseBody));
        } else {
          ProfilePresenter.this.getView()
              .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
        }
      } else {
        ProfilePresenter.this.getView().showError(e.getMessage());
      }
    }
  }

  /**
   * Maps CustomerInfo to its view model, caches it, and passes it to the view.
   */
  private final class SingleValidatorObserver extends SingleCaseObserver<CustomerInfo> {

    @Override public void onSuccess(CustomerInfo response) {
      super.onSuccess(response);

      if (!ProfilePresenter.this.isViewAttached()) return;
      ProfilePresenter.this.getView().showProgress(false);

      if (response != null) {
        CustomerInfoViewModel customerInfoViewModel =
            customerInfoViewModelTransform.transform(response);
        // Cached before the view is notified, so anything the view reads from "SHARED_PROFILE_INF"
        // in onFetchSuccessResult is already current.
        SharedPreferencesExtensions.put("SHARED_PROFILE_INF", CustomerInfoViewModel.class,
            customerInfoViewModel);
        ProfilePresenter.this.getView().onFetchSuccessResult(customerInfoViewModel);
      } else {
        ProfilePresenter.this.getView().showError(RootApp.getInstance()
            .getString(R.string.response_error_empty));
      }
    }

    /**
     * Same HTTP classification as the terms observer, plus one extra case.
     */
    @Override public void onError(Throwable e) {
      if (!ProfilePresenter.this.isViewAttached()) return;
      ProfilePresenter.this.getView().showProgress(false);
      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        ProfilePresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException) {
        Response errorResponse = ((HttpException) e).response();
        if (errorResponse != null) {
          final ResponseBody responseBody = errorResponse.errorBody();
          if (errorResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ProfilePresenter.this.getView()
                .notAuthorizedError(ConvertUtils.messageUnauthorized(e, responseBody));
          } else {
            ProfilePresenter.this.getView()
                .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
          }
        } else {
          ProfilePresenter.this.getView().showError(e.getMessage());
        }
      } else if (e instanceof NullPointerException) {
        ProfilePresenter.this.getView().onFetchSuccessResult(null);
      } else {
        ProfilePresenter.this.getView().showError(e.getMessage());
      }
    }
  }
}
