/*
 * Retrofit contract for the app's main backend, where each method maps one HTTP call to an RxJava
 * Single that emits the decoded body once or fails with the network or HTTP error. Every method
 * except getAppToken takes the Authorization header value as a parameter, so callers must already
 * hold a token and pass the full header value themselves. Paths start with a slash, so Retrofit
 * resolves them from the host root and drops any path part of the base URL.
 */
package com.callarix.data;

import com.callarix.data.entity.ClientAppEntity;
import com.callarix.data.entity.CouponResponseEntity;
import com.callarix.data.entity.CustomerEntity;
import com.callarix.data.entity.CustomerInfoEntity;
import com.callarix.data.entity.FaqEntity;
import com.callarix.data.entity.NoticeEntity;
import com.callarix.data.entity.PhoneEntity;
import com.callarix.data.entity.RateEntity;
import com.callarix.data.entity.RedeemedCouponsEntity;
import com.callarix.data.entity.RewardEntity;
import com.callarix.data.entity.RewardObtainedEntity;
import com.callarix.data.entity.SigninEntity;
import com.callarix.data.entity.StationEntity;
import com.callarix.data.entity.TermsEntity;
import com.callarix.data.entity.TokenAppEntity;
import com.callarix.data.entity.TokenEntity;
import com.callarix.data.entity.UpdateProfileEntity;
import com.callarix.data.entity.ValidatePinEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApi {

    /**
     * The only call here sent without an Authorization header, so it can be made before any token
     * is held.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/auth")
    Single<TokenAppEntity> getAppToken(@Body ClientAppEntity clientAppEntity);

    @GET("/notices")
    Single<List<NoticeEntity>> getListNotices(@Header("Authorization") String tokenApp,
                                              @Query("with") String with,
                                              @Query("accountType") String accountType);

    @GET("/cacs")
    Single<List<StationEntity>> getListCacs(@Header("Authorization") String tokenApp);

    /**
     * Forces Spanish as the accepted language for this request only; the bearer token is sent
     * exactly as given, so any scheme prefix must already be in the string.
     */
    @Headers({"Content-Type: application/json", "Accept-Language: es"})
    @POST("/customers")
    Single<TokenEntity> loginShopkeeper(@Header("Authorization") String bearerToken,
                                        @Body SigninEntity signinEntity);

    @Headers({"Content-Type: application/json"})
    @POST("/customers/accountProfile")
    Single<String> getProfileType(@Header("Authorization") String tokenApp, @Body PhoneEntity phoneEntity);

    @GET("/customers/movis")
    Single<CustomerInfoEntity> getCustomerInfo(@Header("Authorization") String tokenApp);

    @Headers({"Content-Type: application/json"})
    @POST("/customers/validate/")
    Single<TokenEntity> validatePinCode(@Header("Authorization") String tokenApp,
                                        @Body ValidatePinEntity validatePinEntity);

    /**
     * Both type parameters use the same query name, so Retrofit appends type twice and leaves out
     * whichever is null. The two booleans are always sent, as true or false.
     */
    @GET("/rewards")
    Single<List<RewardEntity>> getRewards(@Header("Authorization") String tokenApp,
                                          @Query("with") String with,
                                          @Query("categoryName") String categoryName,
                                          @Query("type") String universal,
                                          @Query("type") String paidFriendly,
                                          @Query("disabled") boolean disabled,
                                          @Query("enabled") boolean enabled);

    /**
     * Gson leaves null fields out by default, while the Map overload below sends only the keys put
     * in the map, which suits partial updates of the same resource.
     */
    @PATCH("/customers/{id}")
    Single<CustomerEntity> updateProfile(@Header("Authorization") String tokenApp,
                                         @Path("id") String id,
                                         @Body UpdateProfileEntity updateProfileEntity);

    @PATCH("/customers/{id}")
    Single<CustomerEntity> updateProfile(@Header("Authorization") String tokenApp,
                                         @Path("id") String id,
                                         @Body Map<String, Object> customer);

    /**
     * Multipart PATCH to the same resource; no part name is given here, so the part itself must
     * carry its form field name and content type.
     */
    @Multipart
    @PATCH("/customers/{id}")
    Single<CustomerEntity> updateProfileImage(@Header("Authorization") String tokenApp,
                                         @Path("id") String id,
                                         @Part MultipartBody.Part file);

    /**
     * Returns the raw body, which callers must close to free the underlying connection.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/appRatings")
    Single<ResponseBody> setRate(@Header("Authorization") String tokenApp,
                                 @Body RateEntity rateEntity);

    @GET("/customers/coupons")
    Single<List<RewardObtainedEntity>> getRewardsObtained(@Header("Authorization") String tokenApp,
                                                          @Query("categoryName") String name);

    /**
     * The Retry-After value goes out as a request header exactly as supplied, and the id is
     * URL-encoded into the path.
     */
    @GET("/customers/generateCoupon/{id}")
    Single<CouponResponseEntity> changeCoupon(@Header("Authorization") String tokenApp,
                                              @Header("Retry-After") String retryAfter,
                                              @Path("id") String id);

    @GET("/customers/notRedeemed")
    Single<RedeemedCouponsEntity> getRedeemedCoupons(@Header("Authorization") String tokenApp);

    @GET("/faqs")
    Single<List<FaqEntity>> getFaqs(@Header("Authorization") String tokenApp);

    @GET("/config")
    Single<List<TermsEntity>> getTerms(@Header("Authorization") String tokenApp,
                                       @Query("name") String termsType);

    /**
     * Raw body again, to be read and closed by the caller.
     */
    @GET("/customers/tags")
    Single<ResponseBody> costumersTags(@Header("Authorization") String tokenApp);
}
