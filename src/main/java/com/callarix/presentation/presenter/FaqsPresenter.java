/*
 * Fetches the FAQ list for a FaqsView and routes the single result into view calls. getFaqs shows
 * progress and runs the use case with a new observer and no parameter. The observer hides progress
 * and shows either the transformed list or an error message. Certificate problems, HTTP 401, other
 * HTTP statuses and all remaining errors each take their own message path, and a
 * NullPointerException is shown as an ordinary error rather than as an empty result.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.Faqs;
import com.callarix.domain.usecases.FaqsUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.FaqsToFaqsViewModelTransform;
import com.callarix.presentation.presenter.view.FaqsView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.List;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class FaqsPresenter extends BasePresenter<FaqsView> {

    /**
     * Supplies the FAQ request; disposed in destroy after the base presenter's cleanup.
     */
    private final FaqsUseCase faqsUseCase;
    private final FaqsToFaqsViewModelTransform transform;

    public FaqsPresenter(FaqsUseCase faqsUseCase, FaqsToFaqsViewModelTransform transform) {
        this.faqsUseCase = faqsUseCase;
        this.transform = transform;
    }

    public void getFaqs() {
        // Assumes an attached view, since getView() is not null-checked before the request starts.
        getView().showProgress(true);
        faqsUseCase.execute(new SingleValidatorObserver(), null);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.faqsUseCase.dispose();
    }

    private final class SingleValidatorObserver extends SingleCaseObserver<List<Faqs>> {

        @Override
        public void onError(Throwable e) {
            // Without an attached view the error is dropped, so progress stays as it was.
            if (!isViewAttached()) return;

            getView().showProgress(false);
            if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
                getView().showError(RootApp.getInstance().getString(R.string.error_certificate));
            } else if (e instanceof HttpException) {
                // A null response leaves no status or error body to read, so the exception's own
                // message is shown.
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
                // Every other throwable, including a NullPointerException, is shown by its
                // message.
                getView().showError(e.getMessage());
            }
        }


        @Override
        public void onSuccess(List<Faqs> faqs) {
            // The base onSuccess runs before the attach check, even when no view is attached.
            super.onSuccess(faqs);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // An empty list still reaches the view; only null gives the "response_error_empty"
            // message.
            if (faqs != null) {
                getView().onFetchSuccessResult(transform.transform(faqs));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }

    }

}
