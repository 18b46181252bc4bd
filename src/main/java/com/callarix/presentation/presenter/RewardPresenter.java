/*
 * Loads the rewards for one category and hands them to a RewardView. getRewards shows the spinner
 * and runs the use case with a new observer. That observer hides the spinner, then either maps the
 * domain rewards to view models or turns the failure into a message. Both observer callbacks stop
 * early once the view has detached, and destroy disposes the use case after the base teardown.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.Reward;
import com.callarix.domain.usecases.GetRewardsUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.RewardToRewardViewModelTransform;
import com.callarix.presentation.presenter.view.RewardView;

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

public class RewardPresenter extends BasePresenter<RewardView> {

    private final GetRewardsUseCase getRewardsUseCase;
    private final RewardToRewardViewModelTransform mapperReward;

    public RewardPresenter(GetRewardsUseCase getRewardsUseCase, RewardToRewardViewModelTransform mapperReward) {
        this.getRewardsUseCase = getRewardsUseCase;
        this.mapperReward = mapperReward;
    }

    /**
     * Must run while a view is attached, because getView() is used here without the attachment
     * check the observer makes.
     */
    public void getRewards(String category) {
        getView().showProgress(true);
        getRewardsUseCase.execute(new SingleValidatorObserver(), category);
    }

    @Override
    public void destroy() {
        super.destroy();
        getRewardsUseCase.dispose();
    }

    /**
     * Errors are checked in a fixed order. Certificate failures show a fixed localized string.
     * HTTP errors that carry a response are split by status code. HTTP errors without a response,
     * and any other throwable, show getMessage(). A NullPointerException is reported as an empty
     * successful list, not as an error.
     */
    private final class SingleValidatorObserver extends SingleCaseObserver<List<Reward>> {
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
                    // Only status 401 goes to notAuthorizedError, built by messageUnauthorized.
                    // Any other code, for example 404 or 500, goes to showError through
                    // messageFromErrorResponse with the same error body.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, body));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, body));
                    }
                } else {
                    getView().showError(e.getMessage());
                }
            } else if (e instanceof NullPointerException) {
                getView().onFetchSuccessResult(new ArrayList<>());
            } else {
                getView().showError(e.getMessage());
            }
        }

        @Override
        public void onSuccess(List<Reward> rewards) {
            // super.onSuccess runs before the attachment check, so the base observer's handling
            // happens even when no view is left to update.
            super.onSuccess(rewards);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            // A null list becomes the empty-response error. An empty but non-null list still goes
            // through the mapper and is delivered as a success.
            if (rewards != null) {
                getView().onFetchSuccessResult(mapperReward.transform(rewards));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }
    }
}
