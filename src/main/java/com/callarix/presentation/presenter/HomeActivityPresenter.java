/*
 * Drives the home screen's view through four use cases: customer info, redeemed coupons, posting a
 * rating, and updating a customer token. Each request gets its own inner observer, which checks
 * that a view is attached and then hides progress and forwards a transformed model or an error
 * message. setRate stores its showStores flag in a field that RateSingleValidatorObserver later
 * hands to onRateSuccess, so the view receives the flag from the latest setRate call. The token
 * flow writes the returned access token to shared preferences under the key HomePresenter reads.
 * destroy disposes the customer-info and coupons use cases after the base cleanup.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.Customer;
import com.callarix.domain.model.CustomerInfo;
import com.callarix.domain.model.RedeemedCoupons;
import com.callarix.domain.model.Token;
import com.callarix.domain.usecases.GetCustomerInfoUseCase;
import com.callarix.domain.usecases.GetRedeemedCouponsUseCase;
import com.callarix.domain.usecases.SetRateUseCase;
import com.callarix.domain.usecases.UpdateCostumeTokenUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.RateViewModel;
import com.callarix.presentation.model.transform.CustomerInfoToCustomerInfoViewModelTransform;
import com.callarix.presentation.model.transform.RateToRateViewModelTransform;
import com.callarix.presentation.model.transform.RedeemedCouponsToRedeemedCouponsViewModel;
import com.callarix.presentation.presenter.view.HomeActivityView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class HomeActivityPresenter extends BasePresenter<HomeActivityView> {

    private final GetCustomerInfoUseCase getCustomerInfoUseCase;
    private final GetRedeemedCouponsUseCase getRedeemedCouponsUseCase;
    private final SetRateUseCase setRateUseCase;
    private final UpdateCostumeTokenUseCase updateCostumeTokenUseCase;

    private final CustomerInfoToCustomerInfoViewModelTransform customerInfoViewModelTransform;
    private final RedeemedCouponsToRedeemedCouponsViewModel redeemedCouponsViewModelTransform;
    private final RateToRateViewModelTransform rateViewModelTransform;

    /**
     * Holds the showStores value from the most recent setRate call; read by both the success path
     * and the NullPointerException path of the rating observer.
     */
    private boolean showStore;

    public HomeActivityPresenter(GetCustomerInfoUseCase getCustomerInfoUseCase,
                                 GetRedeemedCouponsUseCase getRedeemedCouponsUseCase,
                                 SetRateUseCase setRateUseCase,
                                 UpdateCostumeTokenUseCase updateCostumeTokenUseCase,
                                 CustomerInfoToCustomerInfoViewModelTransform customerInfoViewModelTransform,
                                 RedeemedCouponsToRedeemedCouponsViewModel redeemedCouponsViewModelTransform,
                                 RateToRateViewModelTransform rateViewModelTransform) {
        this.getCustomerInfoUseCase = getCustomerInfoUseCase;
        this.getRedeemedCouponsUseCase = getRedeemedCouponsUseCase;
        this.setRateUseCase = setRateUseCase;
        this.updateCostumeTokenUseCase = updateCostumeTokenUseCase;
        this.customerInfoViewModelTransform = customerInfoViewModelTransform;
        this.redeemedCouponsViewModelTransform = redeemedCouponsViewModelTransform;
        this.rateViewModelTransform = rateViewModelTransform;

    }

    /**
     * Assumes an attached view, since getView() is not null-checked before progress is shown.
     */
    public void getCustomerInfo() {
        getView().showProgress(true);
        getCustomerInfoUseCase.execute(new SingleValidatorObserver(), null);
    }

    /**
     * No progress is shown here, and its observer never calls showProgress, so coupons load
     * without a progress indicator.
     */
    public void getRedeemedCoupons() {
        getRedeemedCouponsUseCase.execute(new RedeemedSingleValidatorObserver(), null);
    }

    /**
     * The RateViewModel is converted to the domain form before the use case runs; showStores is
     * kept only for the completion callbacks.
     */
    public void setRate(RateViewModel rate, boolean showStores){
        this.showStore = showStores;
        getView().showProgress(true);
        setRateUseCase.execute(new RateSingleValidatorObserver(), rateViewModelTransform.transform(rate));
    }

    @Override
    public void destroy() {
        super.destroy();
        this.getCustomerInfoUseCase.dispose();
        this.getRedeemedCouponsUseCase.dispose();
    }

    public void updateToken(String tokenNotaci) {
        // The stored "SHARED_USER_INFO" Token serves only as a presence check: with none, no
        // request is made and progress is hidden; the request itself sends tokenNotaci.
        final Token token = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        if(token != null) {
            // getView() is null-checked here, unlike in the other entry methods, so updateToken
            // can be called with no view attached.
            if(getView() != null) getView().showProgress(true);
            updateCostumeTokenUseCase.execute(new CostumerValidatorObserver(), tokenNotaci);
        } else {
            if(getView() != null) getView().showProgress(false);
        }
    }

    /**
     * Errors only hide the progress. On success, the access token is stored under
     * "SHARED_ACCESS_TOKEN", the key HomePresenter.getCustomersTags reads, even with no view
     * attached.
     */
    private final class CostumerValidatorObserver extends SingleCaseObserver<Customer> {

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) return;
            getView().showProgress(false);
        }

        @Override
        public void onSuccess(Customer customer) {
            super.onSuccess(customer);

            // When the customer has no access part, put is skipped and any token stored earlier
            // stays in place.
            if(customer.getAccess() != null){
                SharedPreferencesExtensions.put("SHARED_ACCESS_TOKEN", String.class, customer.getAccess().getToken());
            }
            if (!isViewAttached()) return;
            getView().showProgress(false);
        }
    }

    private final class RateSingleValidatorObserver extends SingleCaseObserver<ResponseBody> {

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // Errors are checked in a fixed order: certificate failures, HTTP errors with or
            // without a response, then a NullPointerException, then everything else by its
            // message.
            if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
                getView().showError(RootApp.getInstance().getString(R.string.error_certificate));
            } else if (e instanceof HttpException) {
                Response response = ((HttpException) e).response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, errorBody));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, errorBody));
                    }
                } else {
                    getView().showError(e.getMessage());
                }
            } else {
                // An empty response body is treated as a successful rating
                if (e instanceof NullPointerException) {
                    // Progress was already hidden above, so this path ends the same way as
                    // onSuccess.
                    getView().onRateSuccess(showStore);
                } else {
                    getView().showError(e.getMessage());
                }
            }
        }


        @Override
        public void onSuccess(ResponseBody responseBody) {
            // The body's content is ignored; any successful completion reports the stored
            // showStore flag.
            super.onSuccess(responseBody);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            getView().onRateSuccess(showStore);
        }
    }

    private final class RedeemedSingleValidatorObserver extends SingleCaseObserver<RedeemedCoupons> {

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) return;

            // Only a NullPointerException reaches the view, as a null coupons model; every other
            // error produces no view call, and this observer never calls showError.
            if(e instanceof NullPointerException)
                getView().onRedeemedCouponsSuccess(null);
        }


        @Override
        public void onSuccess(RedeemedCoupons redeemedCoupons) {
            super.onSuccess(redeemedCoupons);
            if (!isViewAttached()) return;

            // A null result gives the "response_error_empty" message, while the
            // NullPointerException path above gives the view null instead.
            if (redeemedCoupons != null) {
                getView().onRedeemedCouponsSuccess(redeemedCouponsViewModelTransform.transform(redeemedCoupons));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }
    }

    private final class SingleValidatorObserver extends SingleCaseObserver<CustomerInfo> {

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // Same classification as the rating observer, except that a NullPointerException
            // becomes a null success result instead of a rating callback.
            if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
                getView().showError(RootApp.getInstance().getString(R.string.error_certificate));
            } else if (e instanceof HttpException) {
                Response response = ((HttpException) e).response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, errorBody));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, errorBody));
                    }
                } else {
                    getView().showError(e.getMessage());
                }
            } else if (e instanceof NullPointerException) {
                // A NullPointerException is passed on as a null result, so the view must accept
                // null.
                getView().onFetchSuccessResult(null);
            } else {
                getView().showError(e.getMessage());
            }
        }


        @Override
        public void onSuccess(CustomerInfo customerInfo) {
            super.onSuccess(customerInfo);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // Here a null result becomes an error message, whereas a NullPointerException in
            // onError reaches onFetchSuccessResult as null.
            if (customerInfo != null) {
                getView().onFetchSuccessResult(customerInfoViewModelTransform.transform(customerInfo));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }

    }

}
