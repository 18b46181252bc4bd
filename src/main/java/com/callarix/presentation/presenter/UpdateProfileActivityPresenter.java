/*
 * Saves profile edits through two use cases, one for customer info and one for a new profile
 * image. Both return a Customer, which is mapped to a CustomerViewModel for the view. A single
 * observer class serves both requests. Each instance copies isImageProfileChanged when it is
 * created, so the view is told which kind of update finished. A successful result also stores the
 * returned access token in shared preferences before the view is updated.
 */
package com.callarix.presentation.presenter;

import android.graphics.Bitmap;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.Customer;
import com.callarix.domain.model.UpdateImageProfile;
import com.callarix.domain.usecases.UpdateProfileImageUseCase;
import com.callarix.domain.usecases.UpdateProfileInfoUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.CustomerViewModel;
import com.callarix.presentation.model.transform.CustomerToCustomerViewModelTransform;
import com.callarix.presentation.model.transform.UpdateProfileToCustomerViewModelTransform;
import com.callarix.presentation.presenter.view.UpdateProfileActivityView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateProfileActivityPresenter extends BasePresenter<UpdateProfileActivityView> {

    private final UpdateProfileImageUseCase updateProfileImageUseCase;
    private final UpdateProfileInfoUseCase updateProfileInfoUseCase;
    private final CustomerToCustomerViewModelTransform customerViewModelTransform;
    /**
     * updateProfileTransform maps outgoing view models to the info request.
     * customerViewModelTransform maps the returned Customer for display.
     */
    private final UpdateProfileToCustomerViewModelTransform updateProfileTransform;

    /**
     * Tells the shared observer type which request produced the result. It is set before each
     * execute, and each observer keeps the value it was created with.
     */
    private boolean isImageProfileChanged;

    public UpdateProfileActivityPresenter(UpdateProfileImageUseCase updateProfileImageUseCase, UpdateProfileInfoUseCase updateProfileInfoUseCase, CustomerToCustomerViewModelTransform customerViewModelTransform, UpdateProfileToCustomerViewModelTransform updateProfileTransform) {
        this.updateProfileInfoUseCase = updateProfileInfoUseCase;
        this.updateProfileImageUseCase = updateProfileImageUseCase;
        this.customerViewModelTransform = customerViewModelTransform;
        this.updateProfileTransform = updateProfileTransform;
    }

    public void updateCustomerInfo(CustomerViewModel customerViewModel) {
        // The flag must be set before the observer is created, because the observer's field
        // initializer reads it. Setting it afterwards would label this result with the previous
        // request's kind.
        isImageProfileChanged = false;
        getView().showProgress(true);
        // reverseTransform converts the edited view model into the domain object that the info use
        // case sends.
        updateProfileInfoUseCase.execute(new SingleValidatorObserver(), updateProfileTransform.reverseTransform(customerViewModel));
    }

    public void updateProfileImage(CustomerViewModel customerViewModel, Bitmap bitmap, String path) {
        isImageProfileChanged = true;
        getView().showProgress(true);
        // The image request carries only the bitmap and its path.
        UpdateImageProfile updateImageProfile = new UpdateImageProfile();
        updateImageProfile.setImage(bitmap);
        updateImageProfile.setStringPath(path);
        updateProfileImageUseCase.execute(new SingleValidatorObserver(), updateImageProfile);
    }

    @Override
    public void destroy() {
        super.destroy();
        updateProfileInfoUseCase.dispose();
        // Both use cases are disposed, since either request may still be running.
        updateProfileImageUseCase.dispose();
    }

    private final class SingleValidatorObserver extends SingleCaseObserver<Customer> {
        /**
         * The flag is copied when the observer is constructed. For example, if updateProfileImage
         * and then updateCustomerInfo start before either answers, the first observer keeps true
         * and the second keeps false, whichever finishes first.
         */
        private final boolean isImageChange = isImageProfileChanged;

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            if ((e instanceof CertPathValidatorException)
                    || (e instanceof CertificateException)) {
                getView().showError(RootApp.getInstance().getString(R.string.error_certificate));
            } else if (e instanceof HttpException) {
                Response response = ((HttpException) e).response();
                if (response != null) {
                    ResponseBody body = response.errorBody();
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // A 401 on either request goes to notAuthorizedError. Other statuses are
                        // shown as errors built from the body.
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, body));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, body));
                    }
                } else {
                    getView().showError(e.getMessage());
                }
            } else if (e instanceof NullPointerException) {
                // A NullPointerException is reported as a success with a null view model, tagged
                // with the captured flag. The view's success handler must accept null.
                getView().onFetchSuccessResult(null, isImageChange);
            }
            else {
                getView().showError(e.getMessage());
            }
        }

        @Override
        public void onSuccess(Customer customer) {
            super.onSuccess(customer);
            if (!isViewAttached()) {
                return;
            }
            // The token is saved only if the view is still attached, since the check above returns
            // first, and only when both customer and access are present.
            if (customer != null && customer.getAccess() != null) {
                SharedPreferencesExtensions.put("SHARED_ACCESS_TOKEN", String.class, customer.getAccess().getToken());
            }
            getView().showProgress(false);
            // A null customer shows the empty-response error. In that case nothing is stored and
            // no success is reported.
            if (customer != null) {
                getView().onFetchSuccessResult(customerViewModelTransform.transform(customer), isImageChange);
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }
    }
}
