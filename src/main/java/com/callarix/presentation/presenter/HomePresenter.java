/*
 * Loads notices for a HomeView and, separately, the customer's tags as a JSON object. getNotices
 * shows progress and runs the notices use case; its observer hides progress and forwards the
 * transformed list, an empty list on NullPointerException, or an error message. getCustomersTags
 * reads the access token that HomeActivityPresenter stores under "SHARED_ACCESS_TOKEN", passes it
 * to the tags use case, and parses the response body into a JSONObject for onFetchSuccessTags.
 * Only the three-argument constructor sets the tags use case, which is why destroy checks it for
 * null.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.Notice;
import com.callarix.domain.usecases.GetCustomersTagsUseCase;
import com.callarix.domain.usecases.GetNoticesUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.NoticeToNoticeViewModelTransform;
import com.callarix.presentation.presenter.view.HomeView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<HomeView> {

    private final GetNoticesUseCase getNoticesUseCase;
    private final GetCustomersTagsUseCase getCustomersTagsUseCase;

    private final NoticeToNoticeViewModelTransform mapperNotice;

    public HomePresenter(GetNoticesUseCase getNoticesUseCase, NoticeToNoticeViewModelTransform mapperNotice) {
        // With this constructor the tags use case stays null, so destroy skips disposing it.
        this.getCustomersTagsUseCase = null;
        this.getNoticesUseCase = getNoticesUseCase;
        this.mapperNotice = mapperNotice;
    }

    public HomePresenter(GetCustomersTagsUseCase getCustomersTagsUseCase, GetNoticesUseCase getNoticesUseCase, NoticeToNoticeViewModelTransform mapperNotice) {
        this.getCustomersTagsUseCase = getCustomersTagsUseCase;
        this.getNoticesUseCase = getNoticesUseCase;
        this.mapperNotice = mapperNotice;
    }

    public void getNotices() {
        // Assumes an attached view, since getView() is not null-checked before progress is shown.
        getView().showProgress(true);
        getNoticesUseCase.execute(new SingleValidatorObserver(), null);
    }

    /**
     * No progress is shown for this request, and the token read from preferences is passed
     * unchanged to the use case.
     */
    public void getCustomersTags() {
        String token = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class);
        getCustomersTagsUseCase.execute(new SingleTagsValidatorObserver(), token);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.getNoticesUseCase.dispose();
        // The null check covers instances built with the two-argument constructor.
        if (this.getCustomersTagsUseCase != null) {
            this.getCustomersTagsUseCase.dispose();
        }
    }

    private final class SingleValidatorObserver extends SingleCaseObserver<List<Notice>> {

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) return;

            getView().showProgress(false);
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
                // A null result is treated as an empty list
                if (e instanceof NullPointerException) {
                    getView().onFetchSuccessResult(new ArrayList<>());
                } else {
                    getView().showError(e.getMessage());
                }
            }
        }


        @Override
        public void onSuccess(List<Notice> notices) {
            // The base onSuccess runs before the attach check, even when no view is attached.
            super.onSuccess(notices);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // Any non-null list, even an empty one, is transformed and shown; only null yields the
            // "response_error_empty" message.
            if (notices != null) {
                getView().onFetchSuccessResult(mapperNotice.transform(notices));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }

    }

    private final class SingleTagsValidatorObserver extends SingleCaseObserver<ResponseBody> {

        @Override
        public void onError(Throwable e) {
            // Tag errors produce no view call whether or not a view is attached, and progress is
            // never touched by this observer.
            if (!isViewAttached()) return;
        }


        @Override
        public void onSuccess(ResponseBody responseBody) {
            super.onSuccess(responseBody);
            if (!isViewAttached()) return;

            // A null body produces no view call at all.
            if (responseBody != null) {
                String stringJsonMap = null;
                // string() reads the whole body; an IOException while reading or a JSONException
                // for text that is not a JSON object is only printed, and onFetchSuccessTags is
                // not called.
                try {
                    stringJsonMap = responseBody.string();
                    getView().onFetchSuccessTags(new JSONObject(stringJsonMap));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
