/*
 * Fetches the rewards a user has already obtained in a category and delivers them to a
 * RewardObtainedView. The flow mirrors the reward list: one use case, one observer per request,
 * and a mapper from RewardObtained to its view model. Progress is shown on request and hidden in
 * whichever callback arrives. Failures are turned into localized or server-provided messages.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.RewardObtained;
import com.callarix.domain.usecases.GetRewardsObtainedUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.RewardObtainedToRewardObtainedViewModel;
import com.callarix.presentation.presenter.view.RewardObtainedView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class RewardsObtainedPresenter extends BasePresenter<RewardObtainedView> {

    private final GetRewardsObtainedUseCase getRewardsObtainedUseCase;
    private final RewardObtainedToRewardObtainedViewModel mapperReward;

    public RewardsObtainedPresenter(GetRewardsObtainedUseCase getRewardsObtainedUseCase, RewardObtainedToRewardObtainedViewModel mapperReward) {
        this.getRewardsObtainedUseCase = getRewardsObtainedUseCase;
        this.mapperReward = mapperReward;
    }

    /**
     * The category is passed unchanged as the use case parameter, and the spinner is shown
     * before the request starts.
     */
    public void getRewardsObtained(String category) {
        getView().showProgress(true);
        getRewardsObtainedUseCase.execute(new SingleValidatorObserver(), category);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Disposing the use case after the base teardown ends this presenter's part in any request
        // still running.
        getRewardsObtainedUseCase.dispose();
    }

    /**
     * One instance is created per call, so each request gets its own callbacks. Both callbacks do
     * nothing once the view is gone, not even hiding the spinner.
     */
    private final class SingleValidatorObserver extends SingleCaseObserver<List<RewardObtained>> {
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
                    // A 401 reaches the view through notAuthorizedError rather than showError. For
                    // example, 401 uses messageUnauthorized, while 403 uses
                    // messageFromErrorResponse, and both read the response's error body.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, body));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, body));
                    }
                } else {
                    getView().showError(e.getMessage());
                }
            } else if (e instanceof NullPointerException) {
                // A NullPointerException is shown as a successful fetch of zero obtained rewards.
                // The view therefore gets an empty list instead of an error message.
                getView().onFetchSuccessResult(new ArrayList<>());
            } else {
                getView().showError(e.getMessage());
            }
        }

        @Override
        public void onSuccess(List<RewardObtained> rewardsObtained) {
            // The base class sees the result first, whether or not a view is still attached.
            super.onSuccess(rewardsObtained);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            // Only a null result counts as an empty response. A non-null list of any size is
            // transformed and shown.
            if (rewardsObtained != null) {
                getView().onFetchSuccessResult(mapperReward.transform(rewardsObtained));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }
    }
}
