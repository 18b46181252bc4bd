/*
 * Declares the reward, coupon, rating and customer-profile calls, each returning a Single that
 * emits one result or an error. Every method takes the access code as its first argument, and the
 * use cases shown read that code from stored preferences and pass it in.
 */
package com.callarix.domain.repository;

import com.callarix.domain.model.CouponResponse;
import com.callarix.domain.model.Customer;
import com.callarix.domain.model.CustomerInfo;
import com.callarix.domain.model.Rate;
import com.callarix.domain.model.RedeemedCoupons;
import com.callarix.domain.model.Reward;
import com.callarix.domain.model.RewardObtained;
import com.callarix.domain.model.UpdateImageProfile;
import com.callarix.domain.model.UpdateProfile;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface RewardRepository {

    /**
     * In GetRewardsUseCase, profileType is the type taken from the stored user Token, while
     * bannerOrAlly is the use case's own input.
     */
    Single<List<Reward>> getRewards (String authorizationCode, String bannerOrAlly,
                                       String profileType);

    Single<CustomerInfo> getCustomerInfo (String authorizationCode);

    Single<CouponResponse> changeCoupon (String authorizationCode, String coupon);

    Single<List<RewardObtained>> getRewardsObtained (String authorizationCode, String filter);

    Single<RedeemedCoupons> getRedeemedCoupons (String authorizationCode);

    /**
     * setRate returns the raw response body.
     */
    Single<ResponseBody> setRate (String authorizationCode, final Rate rate);

    /**
     * Sends a free-form field map for the customer; UpdateCostumeTokenUseCase passes a one-entry
     * map keyed tokenFB.
     */
    Single<Customer> updateCustomerToken(String authorizationCode,
                                                     String customerId,
                                                     Map<String, Object> fields);
    /**
     * updateCustomerImage and updateCustomerInfo follow the same access code and customer id
     * pattern as updateCustomerToken but carry a typed body instead of a map.
     */
    Single<Customer> updateCustomerImage(String authorizationCode,
                                         String customerId,
                                         UpdateImageProfile image);
    Single<Customer> updateCustomerInfo(String authorizationCode,
                                         String customerId,
                                         UpdateProfile info);
}
