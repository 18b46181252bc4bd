/*
 * Checks which view call RewardDetailPresenter makes when a coupon redemption fails. Each case
 * first stores or deletes the SHARED_MOVIS balance. It then builds the real use case and
 * repository over a RestApi proxy whose every method fails with the given error. changeCoupon runs
 * on trampoline schedulers and records every view call except showProgress as one string, so a
 * single assertion covers both the chosen method and its argument.
 */
package com.callarix.presentation.presenter;

import static org.junit.Assert.assertEquals;

import com.callarix.R;
import com.callarix.backend.AppTestRunner;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.CouponResponseEntityToCouponResponseTransform;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.data.repository.error.SingleErrorHandler;
import com.callarix.domain.usecases.ChangeCouponUsesCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.CouponResponseToCouponResponseViewModel;
import com.callarix.presentation.presenter.view.RewardDetailView;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;

import retrofit2.HttpException;
import retrofit2.Response;

/** What a failed redemption shows, by the backend's status and text and the stored balance. */
@RunWith(AppTestRunner.class)
public class RewardDetailPresenterTest {
    /**
     * View calls of the latest redeem run, as "method" or "method:firstArgument"; the list is
     * cleared before each run.
     */
    private final List<String> calls = new ArrayList<>();
    private RewardDetailView view;

    @Test
    public void redeemErrorsShowTheirMessages() {
        String failed = RootApp.getInstance().getString(R.string.error_canje_unsuccess);
        String late = RootApp.getInstance().getString(R.string.benefit_redemeed_timeout);
        // The generic failure text comes from 500 and 503, and the timeout text from 408, a
        // TIMEOUT_ERROR body or a socket timeout. Both not-enabled texts reach
        // onNotChangeMovisEnable, whether or not a balance is stored. Other 400 texts give
        // showEmptyMovis with a stored balance and showErrorAlert without one. An IOException
        // reaches showError with a null argument.
        assertEquals("showErrorAlert:" + failed, redeem(500, "x", null));
        assertEquals("showErrorAlert:" + failed, redeem(503, "x", "500"));
        assertEquals("showErrorAlert:" + late, redeem(408, "x", "500"));
        assertEquals("showErrorAlert:" + late, redeem(400, SingleErrorHandler.TIMEOUT_ERROR, "500"));
        assertEquals("showErrorAlert:" + late, redeem(new SocketTimeoutException(), "500"));
        assertEquals("onNotChangeMovisEnable", redeem(403, "Canje de MOVIs no habilitado.", "500"));
        assertEquals("onNotChangeMovisEnable", redeem(400, "Esta línea no se encuentra habilitada para canjes de Movis", null));
        String call = "No podemos realizar la transacción comunicate con nosotros";
        assertEquals("showEmptyMovis:" + call, redeem(400, call, "500"));
        assertEquals("showEmptyMovis:" + failed, redeem(400, "Error 2", "0"));
        assertEquals("showEmptyMovis:Sin saldo", redeem(400, "Sin saldo", "500"));
        assertEquals("showErrorAlert:Sin saldo", redeem(400, "Sin saldo", null));
        assertEquals("showError:null", redeem(new IOException(), null));
    }

    private String redeem(int code, String message, String movis) {
        // Gson writes the message as the "error" field, for example {"error":"Sin saldo"}.
        String body = new Gson().toJson(Collections.singletonMap("error", message));
        return redeem(new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body))), movis);
    }

    /** Runs changeCoupon against an API that fails with error; returns the view calls but progress. */
    private String redeem(Throwable error, String movis) {
        // A null balance deletes the key, so the run sees no stored balance instead of the one
        // left by the previous case.
        if (movis == null) {
            SharedPreferencesExtensions.delete("SHARED_MOVIS");
        } else {
            SharedPreferencesExtensions.put("SHARED_MOVIS", String.class, movis);
        }
        // Every RestApi method returns a failing Single, so whichever endpoint changeCoupon uses
        // fails with error.
        RestApi api = (RestApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RestApi.class},
                (proxy, method, args) -> Single.error(error));
        // Trampoline schedulers run both subscription and observation on the calling thread, so
        // every view call has been recorded when changeCoupon returns.
        RewardDetailPresenter presenter = new RewardDetailPresenter(new ChangeCouponUsesCase(Schedulers.trampoline(),
                Schedulers.trampoline(), new RewardRepositoryImp(api, new CouponResponseEntityToCouponResponseTransform())),
                new CouponResponseToCouponResponseViewModel());
        calls.clear();
        view = (RewardDetailView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RewardDetailView.class},
                (proxy, method, args) -> {
                    // showProgress is left out, so the string names only the outcome.
                    if (!method.getName().equals("showProgress")) {
                        calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    }
                    return null;
                });
        presenter.attachView(view);
        presenter.changeCoupon("r1");
        return String.join(",", calls);
    }
}
