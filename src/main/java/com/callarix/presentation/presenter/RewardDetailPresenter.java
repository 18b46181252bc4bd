/*
 * Redeems a coupon code through one use case and maps the result or the failure to the view.
 * changeCoupon turns on progress and hands the code to the use case; on success the CouponResponse
 * is mapped to a view model. The error handler tests its conditions in a fixed order: certificate
 * errors, HTTP 500, ResponseState codes, known server message texts, and then a fallback keyed on
 * the stored "SHARED_MOVIS" value. The first match chooses between showError, showErrorAlert,
 * showEmptyMovis and onNotChangeMovisEnable. destroy disposes the use case.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.CouponResponse;
import com.callarix.domain.usecases.ChangeCouponUsesCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.CouponResponseToCouponResponseViewModel;
import com.callarix.presentation.presenter.view.RewardDetailView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.ResponseState;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class RewardDetailPresenter extends BasePresenter<RewardDetailView> {

  private final ChangeCouponUsesCase changeCouponUsesCase;
  private final CouponResponseToCouponResponseViewModel couponMapper;

  public RewardDetailPresenter(ChangeCouponUsesCase changeCouponUsesCase,
      CouponResponseToCouponResponseViewModel couponMapper) {
    this.changeCouponUsesCase = changeCouponUsesCase;
    this.couponMapper = couponMapper;
  }

  /**
   * The redeem code is passed to the use case unchanged.
   */
  public void changeCoupon(String codigoRedeem){
    this.getView().showProgress(true);
    this.changeCouponUsesCase.execute(new SingleValidatorObserver(), codigoRedeem);
  }

  @Override public void destroy() {
    super.destroy();
    changeCouponUsesCase.dispose();
  }

  /**
   * Handles the single redemption result; a null response shows the fixed empty-response message
   * instead of calling the mapper.
   */
  private final class SingleValidatorObserver extends SingleCaseObserver<CouponResponse> {

    @Override public void onSuccess(CouponResponse response) {
      super.onSuccess(response);

      if (!RewardDetailPresenter.this.isViewAttached()) return;
      RewardDetailPresenter.this.getView().showProgress(false);

      if (response != null) {
        RewardDetailPresenter.this.getView()
            .onFetchSuccessResult(couponMapper.transform(response));
      } else {
        RewardDetailPresenter.this.getView().showError(RootApp.getInstance()
            .getString(R.string.response_error_empty));
      }
    }

    /**
     * Each branch hides progress itself, and the order decides the outcome. An HttpException with
     * code 500 is caught before any message test. A ResponseState with code 503 shows the fixed
     * unsuccessful-redemption alert, and one with code 408 shows the timeout alert, whatever its
     * message says.
     */
    @Override public void onError(Throwable e) {
      if (!RewardDetailPresenter.this.isViewAttached()) return;

      if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
        RewardDetailPresenter.this.getView().showProgress(false);
        RewardDetailPresenter.this.getView()
            .showError(RootApp.getInstance().getString(R.string.error_certificate));
      } else if (e instanceof HttpException && ((HttpException) e).response().code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
        RewardDetailPresenter.this.getView().showProgress(false);
        RewardDetailPresenter.this.getView()
            .showErrorAlert(RootApp.getInstance().getString(R.string.error_canje_unsuccess));
      } else if (e instanceof ResponseState && ((ResponseState) e).getCode() >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
        RewardDetailPresenter.this.getView().showProgress(false);
        RewardDetailPresenter.this.getView()
            .showErrorAlert(RootApp.getInstance().getString(R.string.error_canje_unsuccess));
      } else if (e instanceof ResponseState && ((ResponseState) e).getCode() == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
        RewardDetailPresenter.this.getView().showProgress(false);
        RewardDetailPresenter.this.getView()
            .showErrorAlert(RootApp.getInstance().getString(R.string.benefit_redemeed_timeout));
      } else if (e.getMessage() != null && e.getMessage().equalsIgnoreCase(
          "\u00a1Tu canje est\u00e1 en en proceso!. Pod\u00e9s confirmarlo en unos minutos ingresando en la Secci\u00f3n \u201cCanjes\u201d")) {
        RewardDetailPresenter.this.getView().showProgress(false);
        RewardDetailPresenter.this.getView()
            .showErrorAlert(RootApp.getInstance().getString(R.string.benefit_redemeed_timeout));
      } else if (e.getMessage() != null && (e.getMessage().toUpperCase()
          .contains("Esta l\u00ednea no se encuentra habilitada para canjes de Movis".toUpperCase()) ||
          e.getMessage().toUpperCase().contains("Canje de MOVIs no habilitado.".toUpperCase()))) {
        RewardDetailPresenter.this.getView().showProgress(false);
        RewardDetailPresenter.this.getView().onNotChangeMovisEnable();
      } else if (e.getMessage() != null && e.getMessage().toUpperCase()
          .contains("no podemos realizar la transacci\u00f3n comunicate con nosotros".toUpperCase())) {
        RewardDetailPresenter.this.getView().showProgress(false);
        // The server message is shown in the empty-balance dialog when the stored value is missing,
        // empty, or a whole number. If the value is not numeric, it is shown as a plain error.
        String movis = SharedPreferencesExtensions.get("SHARED_MOVIS", String.class);
        if (movis != null && movis.length() > 0) {
          try {
            // Integer.parseInt also throws for numbers outside the int range, so "3000000000" goes
            // to showError even though it is numeric.
            Integer.parseInt(movis);
            RewardDetailPresenter.this.getView().showEmptyMovis(e.getMessage());
          } catch (Exception ex) {
            ex.printStackTrace();
            RewardDetailPresenter.this.getView().showError(e.getMessage());
          }
        } else {
          RewardDetailPresenter.this.getView().showEmptyMovis(e.getMessage());
        }
      } else {
        // In the fallback, any non-empty stored value sends the error to showEmptyMovis. With "0"
        // stored and a message such as "Error 429", which contains the character "2", the fixed
        // unsuccessful text is shown; otherwise the server message is shown.
        String movis = SharedPreferencesExtensions.get("SHARED_MOVIS", String.class);
        if (movis != null && movis.length() > 0) {
          if (movis.equals("0") && e.getMessage() != null && e.getMessage().contains("2")) {
            RewardDetailPresenter.this.getView().showProgress(false);
            RewardDetailPresenter.this.getView()
                .showEmptyMovis(RootApp.getInstance().getString(R.string.error_canje_unsuccess));
          } else {
            RewardDetailPresenter.this.getView().showProgress(false);
            RewardDetailPresenter.this.getView().showEmptyMovis(e.getMessage());
          }
        } else {
          // With nothing stored, the error is classified by type. For an HttpException, a 401 goes
          // to notAuthorizedError, a 403 or a body recognized by message404ErrorResponse goes to
          // onNotChangeMovisEnable, and any other code shows text from the error body.
          RewardDetailPresenter.this.getView().showProgress(false);
          if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            Response errorResponse = exception.response();
            if (errorResponse != null) {
              final ResponseBody responseBody = errorResponse.errorBody();
              if (errorResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                RewardDetailPresenter.this.getView()
                    .notAuthorizedError(ConvertUtils.messageUnauthorized(e, responseBody));
              } else if (((HttpException) e).response().code() == HttpURLConnection.HTTP_FORBIDDEN) {
                RewardDetailPresenter.this.getView().onNotChangeMovisEnable();
              } else if (ConvertUtils.message404ErrorResponse(responseBody)) {
                RewardDetailPresenter.this.getView().onNotChangeMovisEnable();
              } else {
                RewardDetailPresenter.this.getView()
                    .showError(ConvertUtils.messageFromErrorResponse(e, responseBody));
              }
            } else {
              RewardDetailPresenter.this.getView().showError(e.getMessage());
            }
          } else if (e instanceof NullPointerException) {
            RewardDetailPresenter.this.getView().onFetchSuccessResult(null);
          } else if (e instanceof ResponseState) {
            ResponseState responeState = (ResponseState) e;
            if (responeState.getCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
              if (e.getMessage().toUpperCase()
                  .contains("no se encuentra habilitada para canjes de Movis".toUpperCase())) {
                RewardDetailPresenter.this.getView().showErrorAlert(responeState.getMessage());
              } else {
                RewardDetailPresenter.this.getView().showErrorAlert(responeState.getMessage());
              }
            } else {
              RewardDetailPresenter.this.getView().showErrorAlert(responeState.getMessage());
            }
          } else {
            // Any other throwable shows its raw message as a plain error.
            RewardDetailPresenter.this.getView().showError(e.getMessage());
          }
        }
      }
    }
  }
}
