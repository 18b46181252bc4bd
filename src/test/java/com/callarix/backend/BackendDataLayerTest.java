/*
 * Robolectric test that runs the data layer and use cases end to end against a local BackendServer
 * started for each test. setUp sets up the static SharedPreferences and ServiceClient defaults and
 * builds RestApi from them; tearDown stops the server. The run helper runs a use case
 * synchronously on trampoline schedulers and returns either its value or its error, so tests check
 * successes and HTTP failures the same way. The tests cover PIN login on a new device, reward
 * redemption, a refused redemption and an unknown access token.
 */
package com.callarix.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.ClientAppEntityToClientAppTransform;
import com.callarix.data.entity.transform.CouponResponseEntityToCouponResponseTransform;
import com.callarix.data.entity.transform.CustomerInfoEntityToCustomerInfoTransform;
import com.callarix.data.entity.transform.PhoneEntityToPhoneTransform;
import com.callarix.data.entity.transform.RateEntityToRateTransform;
import com.callarix.data.entity.transform.RedeemedCouponsEntityToRedeemedCoupons;
import com.callarix.data.entity.transform.RewardEntityToRewardTransform;
import com.callarix.data.entity.transform.SigninEntityToSigninTransform;
import com.callarix.data.entity.transform.ValidatePinEntityToValidatePinTransform;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.domain.model.ClientApp;
import com.callarix.domain.model.CouponResponse;
import com.callarix.domain.model.CustomerInfo;
import com.callarix.domain.model.Phone;
import com.callarix.domain.model.RedeemedCoupons;
import com.callarix.domain.model.Reward;
import com.callarix.domain.model.Signin;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.TokenApp;
import com.callarix.domain.model.ValidatePin;
import com.callarix.domain.usecases.ChangeCouponUsesCase;
import com.callarix.domain.usecases.GetCustomerInfoUseCase;
import com.callarix.domain.usecases.GetRedeemedCouponsUseCase;
import com.callarix.domain.usecases.GetRewardsUseCase;
import com.callarix.domain.usecases.LoginUseCase;
import com.callarix.domain.usecases.ObtainAppTokenUseCase;
import com.callarix.domain.usecases.ObtainProfileTypeUseCase;
import com.callarix.domain.usecases.ValidatePinUseCase;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;
import mx.torravio.core.rxextensions.ResponseState;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The data layer and use cases, wired as the screens wire them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendDataLayerTest {

    private BackendServer server;
    private RestApi api;
    private ShopkeeperRepositoryImp loginRepository;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed to start; the tests reach the server only through server.url(), so they
        // assume no fixed port.
        server = BackendServer.start(0);
        // Set up first, since the static preference calls throw until build has run, and
        // openSession writes through them.
        SharedPreferencesExtensions.builder(RuntimeEnvironment.getApplication())
                .loggable(false).setName("test_prefs").setMode(Context.MODE_PRIVATE).build();
        // rebuild also makes this client the default read on the next line; serializeNulls makes
        // Gson write null fields instead of leaving them out.
        ServiceClient.builder(new OkHttpClient())
                .addEndpoint(server.url())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .rebuild();
        // Endpoint 0 is the server URL added just above.
        api = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class, 0);
        // This repository serves the app-token, profile-type and login use cases; PIN validation
        // uses a separately built one.
        loginRepository = new ShopkeeperRepositoryImp(api, null, new SigninEntityToSigninTransform(),
                new ClientAppEntityToClientAppTransform(), new PhoneEntityToPhoneTransform());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newDeviceGetsAPinAndOnlyTheRightPinLogsIn() {
        // The app token from the client credentials goes into every request of this login flow.
        String appToken = appToken();
        Phone phone = new Phone();
        phone.setPhoneNumber("5587654321");
        phone.setAppToken(appToken);
        String type = run(new ObtainProfileTypeUseCase(loginRepository, Schedulers.trampoline(), Schedulers.trampoline()), phone);
        assertEquals("POSPAGO", type);

        // A device the server has not seen gets an activation PIN but no access token, so the
        // session is still pending.
        Token pending = login("5587654321", "device-new", type, appToken);
        assertFalse(pending.getActivationPIN().isEmpty());
        assertTrue(pending.getAccessToken() == null || pending.getAccessToken().isEmpty());

        ValidatePinUseCase validate = new ValidatePinUseCase(new ShopkeeperRepositoryImp(api,
                new ValidatePinEntityToValidatePinTransform()), Schedulers.trampoline(), Schedulers.trampoline());
        // The real PIN is read from the server, and the wrong PIN is whichever of the two
        // six-digit strings differs from it. For example, if the PIN is 000000, 111111 is sent, so
        // the refusal case never sends the right PIN by chance.
        String pin = server.pin("5587654321", "device-new");
        // run returns errors as the value, so a refused PIN shows up as Retrofit's HttpException
        // with status 400.
        HttpException refused = run(validate, pin("device-new", pin.equals("000000") ? "111111" : "000000", appToken));
        assertEquals(400, refused.code());

        // The correct PIN returns the access token, and the type given at login is kept.
        Token token = run(validate, pin("device-new", pin, appToken));
        assertFalse(token.getAccessToken().isEmpty());
        assertEquals("POSPAGO", token.getType());
    }

    @Test
    public void redeemingARewardLowersTheBalanceAndCountsTheCoupon() {
        // A session is opened first; test unknownAccessTokenGets401 shows these customer calls
        // need a valid stored token.
        openSession();
        RewardRepositoryImp customerRepository = new RewardRepositoryImp(api, new CustomerInfoEntityToCustomerInfoTransform(),
                new RedeemedCouponsEntityToRedeemedCoupons(), new RateEntityToRateTransform());
        GetCustomerInfoUseCase info = new GetCustomerInfoUseCase(Schedulers.trampoline(), Schedulers.trampoline(), customerRepository);
        GetRedeemedCouponsUseCase notRedeemed = new GetRedeemedCouponsUseCase(Schedulers.trampoline(),
                Schedulers.trampoline(), customerRepository);
        // The seed customer starts with a balance of 500 Movis, returned as a string.
        assertEquals("500", this.<CustomerInfo, Void>run(info, null).getMovis());

        List<Reward> rewards = run(new GetRewardsUseCase(Schedulers.trampoline(), Schedulers.trampoline(),
                new RewardRepositoryImp(api, new RewardEntityToRewardTransform())), "Package");
        List<String> ids = new ArrayList<>();
        for (Reward reward : rewards) ids.add(reward.getId());
        // The Package category returns both rewards in server order, r1 then r2.
        assertEquals(List.of("r1", "r2"), ids);
        assertEquals("Package", rewards.get(0).getCategory().getName());

        // Redeeming r1 generates a coupon code, lowers the balance from 500 to 400 and leaves
        // exactly one coupon not yet redeemed.
        CouponResponse coupon = run(changeCoupon(), "r1");
        assertTrue(coupon.getGenerated());
        assertFalse(coupon.getCode().isEmpty());
        assertEquals("400", this.<CustomerInfo, Void>run(info, null).getMovis());
        assertEquals(1, this.<RedeemedCoupons, Void>run(notRedeemed, null).getCouponsNotRedeemed());
    }

    @Test
    public void redemptionBeyondTheBalanceIsRefusedWithTheServerMessage() {
        openSession();
        // The server's customer record is edited directly to a balance of 50, below the 100 that
        // r1 took off in the previous test.
        server.customer("5512345678").addProperty("movis", 50);

        // This use case's error is a ResponseState rather than an HttpException, so the server's
        // message text comes through.
        ResponseState refused = run(changeCoupon(), "r1");
        assertEquals(400, refused.getCode());
        assertTrue(refused.getMessage().contains("Movis suficientes"));
        // The balance is unchanged, so a refused redemption leaves no side effect on the server.
        assertEquals(50, server.customer("5512345678").get("movis").getAsInt());
    }

    @Test
    public void unknownAccessTokenGets401() {
        openSession();
        // Replaces the stored access token after login, so the next request carries a token the
        // server does not know.
        SharedPreferencesExtensions.put("SHARED_ACCESS_TOKEN", String.class, "expired-token");
        HttpException e = run(new GetCustomerInfoUseCase(Schedulers.trampoline(), Schedulers.trampoline(),
                new RewardRepositoryImp(api, new CustomerInfoEntityToCustomerInfoTransform())), null);
        // The 401 arrives as the raw HttpException for this use case, with no ResponseState
        // mapping.
        assertEquals(401, e.code());
    }

    /**
     * Asks the server for a fresh app token on every call, using the client id and secret set
     * below.
     */
    private String appToken() {
        ClientApp client = new ClientApp();
        client.setClientId("CLIENT_ID_PLACEHOLDER");
        client.setClientSecret("CLIENT_SECRET_PLACEHOLDER");
        TokenApp tokenApp = run(new ObtainAppTokenUseCase(loginRepository, Schedulers.trampoline(), Schedulers.trampoline()), client);
        return tokenApp.getToken();
    }

    private Token login(String phone, String deviceId, String type, String appToken) {
        Signin signin = new Signin();
        signin.setPhone(phone);
        signin.setDeviceId(deviceId);
        signin.setType(type);
        signin.setAppToken(appToken);
        return run(new LoginUseCase(loginRepository, Schedulers.trampoline(), Schedulers.trampoline()), signin);
    }

    /**
     * The phone is fixed to the number used in the new-device test.
     */
    private ValidatePin pin(String deviceId, String pin, String appToken) {
        ValidatePin validatePin = new ValidatePin();
        validatePin.setDeviceId(deviceId);
        validatePin.setPhone("5587654321");
        validatePin.setPin(pin);
        validatePin.setAppToken(appToken);
        return validatePin;
    }

    /** Logs in the seed customer with a known device and stores the session as saveUserToken does. */
    private void openSession() {
        // device-a is the known device, so login returns an access token directly, with no PIN
        // step.
        Token token = login("5512345678", "device-a", "PREPAGO", appToken());
        // The Token is stored as JSON through Gson, and the access token is stored as a plain
        // String.
        SharedPreferencesExtensions.put("SHARED_USER_INFO", Token.class, token);
        SharedPreferencesExtensions.put("SHARED_ACCESS_TOKEN", String.class, token.getAccessToken());
    }

    private ChangeCouponUsesCase changeCoupon() {
        return new ChangeCouponUsesCase(Schedulers.trampoline(), Schedulers.trampoline(),
                new RewardRepositoryImp(api, new CouponResponseEntityToCouponResponseTransform()));
    }

    /** Runs the use case on the calling thread; gives its value, or its error. */
    @SuppressWarnings("unchecked")
    private <T, P> T run(SingleUseCase<?, P> useCase, P params) {
        // Holds either the success value or the Throwable. On trampoline schedulers, execute
        // returns only after a callback has run, so get below sees the result. With other
        // schedulers it could still be null.
        AtomicReference<Object> result = new AtomicReference<>();
        ((SingleUseCase<Object, P>) useCase).execute(new SingleCaseObserver<Object>() {
            @Override
            public void onSuccess(Object value) {
                result.set(value);
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
            }
        }, params);
        // The cast is unchecked: T is chosen by the caller, so asking for a value type when the
        // use case failed throws ClassCastException where the caller assigns the result.
        return (T) result.get();
    }
}
