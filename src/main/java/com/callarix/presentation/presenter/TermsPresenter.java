/*
 * Requests the terms of one type and delivers the mapped list to a TermsView. getTerms shows
 * progress and runs the use case with a new observer. The observer hides progress and reports
 * either the transformed list or an error message. Callbacks are ignored once the view detaches,
 * and destroy disposes the use case.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.Terms;
import com.callarix.domain.usecases.TermsUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.TermsToTermsViewModelTransform;
import com.callarix.presentation.presenter.view.TermsView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.List;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class TermsPresenter extends BasePresenter<TermsView> {

    private final TermsUseCase termsUseCase;
    private final TermsToTermsViewModelTransform transform;

    public TermsPresenter(TermsUseCase termsUseCase, TermsToTermsViewModelTransform transform) {
        this.termsUseCase = termsUseCase;
        this.transform = transform;
    }

    /**
     * The terms type is the only request parameter, and progress is shown before execution.
     */
    public void getTerms(String termsType) {
        getView().showProgress(true);
        termsUseCase.execute(new SingleValidatorObserver(), termsType);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The use case is disposed after the base presenter's own teardown.
        termsUseCase.dispose();
    }

    /**
     * Unlike the reward presenters, this observer has no NullPointerException branch. Such an
     * error falls through to showError with its message.
     */
    private final class SingleValidatorObserver extends SingleCaseObserver<List<Terms>> {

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
                    // Status 401 is the only code sent to notAuthorizedError. Every other HTTP
                    // status is formatted from the error body and shown as a regular error.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, body));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, body));
                    }
                } else {
                    // An HttpException without a response has no body to read, so only the
                    // exception message is shown.
                    getView().showError(e.getMessage());
                }
            } else {
                getView().showError(e.getMessage());
            }
        }

        @Override
        public void onSuccess(List<Terms> termsList) {
            // The base observer handles the result before the view check, so it runs even after
            // detach.
            super.onSuccess(termsList);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            // A null list shows the empty-response string. A non-null list, even with no items, is
            // transformed and delivered.
            if (termsList != null) {
                getView().onFetchSuccessResult(transform.transform(termsList));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }
    }
}
