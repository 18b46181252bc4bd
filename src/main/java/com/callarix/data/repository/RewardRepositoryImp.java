/*
 * Bridges RestApi's reward, customer, coupon and rating calls to the domain RewardRepository,
 * mapping each response entity to its domain model with an operation-specific transform. Each
 * constructor fills only the mappers that one group of operations needs and sets the rest to null.
 * A method therefore works only on an instance whose constructor supplied its mapper; otherwise
 * the null mapper throws NullPointerException, either at call time or as an error of the Single.
 * The image upload re-encodes a Bitmap as JPEG and sends it as a multipart part, and coupon
 * exchange errors are routed through SingleErrorHandler.
 */
package com.callarix.data.repository;

import android.graphics.Bitmap;

import com.callarix.data.RestApi;
import com.callarix.data.entity.CouponResponseEntity;
import com.callarix.data.entity.CustomerEntity;
import com.callarix.data.entity.CustomerInfoEntity;
import com.callarix.data.entity.RedeemedCouponsEntity;
import com.callarix.data.entity.RewardEntity;
import com.callarix.data.entity.RewardObtainedEntity;
import com.callarix.data.entity.error.SimpleErrorResponse;
import com.callarix.data.entity.transform.CouponResponseEntityToCouponResponseTransform;
import com.callarix.data.entity.transform.CustomerInfoEntityToCustomerInfoTransform;
import com.callarix.data.entity.transform.RateEntityToRateTransform;
import com.callarix.data.entity.transform.RedeemedCouponsEntityToRedeemedCoupons;
import com.callarix.data.entity.transform.RewardEntityToRewardTransform;
import com.callarix.data.entity.transform.RewardObtainedEntityToRewardObtained;
import com.callarix.data.entity.transform.UpdateProfileEntityToUpdateProfileTransform;
import com.callarix.data.repository.error.HttpErrorHandler;
import com.callarix.data.repository.error.SingleErrorHandler;
import com.callarix.domain.model.CouponResponse;
import com.callarix.domain.model.Customer;
import com.callarix.domain.model.CustomerInfo;
import com.callarix.domain.model.Rate;
import com.callarix.domain.model.RedeemedCoupons;
import com.callarix.domain.model.Reward;
import com.callarix.domain.model.RewardObtained;
import com.callarix.domain.model.UpdateImageProfile;
import com.callarix.domain.model.UpdateProfile;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Implementation of RewardRepository
 */
public class RewardRepositoryImp implements RewardRepository {

    /**
     * api is set by every constructor; each mapper below stays null unless the chosen constructor
     * supplies it.
     */
    private final RestApi api;
    private final RewardEntityToRewardTransform rewardMapper;
    private final CustomerInfoEntityToCustomerInfoTransform customerMapper;
    private final UpdateProfileEntityToUpdateProfileTransform updateMapper;
    private final CouponResponseEntityToCouponResponseTransform couponMapper;
    private final RewardObtainedEntityToRewardObtained rewardObtainedMapper;
    private final RedeemedCouponsEntityToRedeemedCoupons redeemedCouponsMapper;
    private final RateEntityToRateTransform rateMapper;


    /**
     * constructor for showing rewards
     *
     * @param api
     * @param mapper
     */
    public RewardRepositoryImp(RestApi api, RewardEntityToRewardTransform mapper) {
        // With only rewardMapper set, this instance serves getRewards and no other operation.
        this.api = api;
        this.rewardMapper = mapper;
        this.customerMapper = null;
        this.couponMapper = null;
        this.updateMapper = null;
        this.rewardObtainedMapper = null;
        this.redeemedCouponsMapper = null;
        this.rateMapper = null;
    }

    /**
     * constructor for customer information
     *
     * @param api
     * @param customerMapper
     * @param redeemedCouponsMapper
     * @param rateMapper
     */
    public RewardRepositoryImp(RestApi api, CustomerInfoEntityToCustomerInfoTransform customerMapper, RedeemedCouponsEntityToRedeemedCoupons redeemedCouponsMapper, RateEntityToRateTransform rateMapper) {
        // Sets customerMapper, redeemedCouponsMapper and rateMapper, so this instance serves
        // getCustomerInfo, getRedeemedCoupons, setRate, updateCustomerToken and
        // updateCustomerImage. updateCustomerInfo still fails here because updateMapper is null.
        this.api = api;
        this.customerMapper = customerMapper;
        this.redeemedCouponsMapper = redeemedCouponsMapper;
        this.rewardMapper = null;
        this.couponMapper = null;
        this.updateMapper = null;
        this.rewardObtainedMapper = null;
        this.rateMapper = rateMapper;
    }


    /**
     * constructor for updated Token
     * @param api
     * @param customerMapper
     */
    public RewardRepositoryImp(RestApi api, CustomerInfoEntityToCustomerInfoTransform customerMapper) {
        // customerMapper alone covers getCustomerInfo, updateCustomerToken and
        // updateCustomerImage.
        this.api = api;
        this.customerMapper = customerMapper;
        this.redeemedCouponsMapper = null;
        this.rewardMapper = null;
        this.couponMapper = null;
        this.updateMapper = null;
        this.rewardObtainedMapper = null;
        this.rateMapper = null;
    }

    /**
     * constructor for change coupon
     *
     * @param api
     * @param couponMapper
     */
    public RewardRepositoryImp(RestApi api, CouponResponseEntityToCouponResponseTransform couponMapper) {
        // Only changeCoupon has its mapper on an instance built this way.
        this.api = api;
        this.couponMapper = couponMapper;
        this.customerMapper = null;
        this.rewardMapper = null;
        this.updateMapper = null;
        this.rewardObtainedMapper = null;
        this.redeemedCouponsMapper = null;
        this.rateMapper = null;
    }

    /**
     * constructor for update customer info
     *
     * @param api
     * @param updateMapper
     */
    public RewardRepositoryImp(RestApi api, UpdateProfileEntityToUpdateProfileTransform updateMapper) {
        // customerMapper is created here rather than passed in. updateCustomerInfo maps the
        // returned CustomerEntity through customerMapper.customerTransform, so it needs both
        // mappers set by this constructor.
        this.api = api;
        this.updateMapper = updateMapper;
        this.couponMapper = null;
        this.customerMapper = new CustomerInfoEntityToCustomerInfoTransform();
        this.rewardMapper = null;
        this.rewardObtainedMapper = null;
        this.redeemedCouponsMapper = null;
        this.rateMapper = null;
    }

    /**
     * constructor for registering rewards list
     *
     * @param api
     * @param rewardObtainedMapper
     */
    public RewardRepositoryImp(RestApi api, RewardObtainedEntityToRewardObtained rewardObtainedMapper) {
        // With only rewardObtainedMapper set, this instance serves getRewardsObtained alone.
        this.api = api;
        this.rewardObtainedMapper = rewardObtainedMapper;
        this.rewardMapper = null;
        this.customerMapper = null;
        this.couponMapper = null;
        this.updateMapper = null;
        this.redeemedCouponsMapper = null;
        this.rateMapper = null;
    }

    /**
     * Get rewards
     *
     * @param token
     * @param bannerOrAlly
     * @param profileType
     * @return
     */
    @Override
    public Single<List<Reward>> getRewards(String token, String bannerOrAlly, String profileType) {
        // The literal arguments "category", "ALL", false and true are sent on every call. Only
        // token, bannerOrAlly and profileType vary.
        return api.getRewards(token, "category", bannerOrAlly, profileType, "ALL", false, true)
                .map(new Function<List<RewardEntity>, List<Reward>>() {
                    @Override
                    public List<Reward> apply(List<RewardEntity> entities) throws Exception {
                        // rewardMapper is non-null only on instances from the
                        // RewardEntityToRewardTransform constructor, and it converts the whole
                        // list at once.
                        return rewardMapper.transform(entities);
                    }
                });
    }

    /**
     * Get Reward selected
     *
     * @param token
     * @param filter
     * @return
     */
    @Override
    public Single<List<RewardObtained>> getRewardsObtained(String token, String filter) {
        // filter is passed to RestApi unchanged; the list is then converted by
        // rewardObtainedMapper.
        return api.getRewardsObtained(token, filter)
                .map(new Function<List<RewardObtainedEntity>, List<RewardObtained>>() {
                    @Override
                    public List<RewardObtained> apply(List<RewardObtainedEntity> entities) throws Exception {
                        return rewardObtainedMapper.transform(entities);
                    }
                });
    }


    /**
     * get Customer Info
     *
     * @param token
     * @return
     */
    @Override
    public Single<CustomerInfo> getCustomerInfo(String token) {
        return api.getCustomerInfo(token)
                .map(new Function<CustomerInfoEntity, CustomerInfo>() {
                    @Override
                    public CustomerInfo apply(CustomerInfoEntity entity) throws Exception {
                        // customerMapper is set by three constructors: the customer-information
                        // one, the token one and the update-profile one.
                        return customerMapper.transform(entity);
                    }
                });

    }

    /**
     * updated Customer to update token
     *
     * @param token
     * @param id
     * @param data
     * @return
     */
    @Override
    public Single<Customer> updateCustomerToken(String token, String id, Map<String, Object> data) {
        // data goes to updateProfile as given, with no mapping. Only the reply passes through
        // customerMapper's nested customerTransform, which turns a CustomerEntity into a Customer.
        return api.updateProfile(token, id, data)
                .map(new Function<CustomerEntity, Customer>() {
                    @Override
                    public Customer apply(CustomerEntity entity) throws Exception {
                        return customerMapper.customerTransform.transform(entity);
                    }
                });

    }

    /**
     * update Customer Basic Info
     *
     * @param token
     * @param id
     * @param profile
     * @return
     */
    @Override
    public Single<Customer> updateCustomerInfo(String token, String id, UpdateProfile profile) {
        // This uses the same updateProfile endpoint as updateCustomerToken, with the payload built
        // by updateMapper.reverseTransform. That conversion runs at call time, before
        // subscription, so without updateMapper the call throws immediately instead of failing the
        // Single.
        return api.updateProfile(token, id, updateMapper.reverseTransform(profile))
                .map(new Function<CustomerEntity, Customer>() {
                    @Override
                    public Customer apply(CustomerEntity entity) throws Exception {
                        return customerMapper.customerTransform.transform(entity);
                    }
                });
    }

    /**
     * update customer image
     * @param token
     * @param id
     * @param image
     * @return
     */
    @Override
    public Single<Customer> updateCustomerImage(String token, String id, UpdateImageProfile image) {
        // The path supplies only the multipart filename; the uploaded bytes come from the Bitmap,
        // not from the file on disk.
        File file = new File(image.getStringPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), convertBitmapToBytes(image.getImage()));
        // The form field is named picture, and the filename is the last path segment, so a path
        // such as /a/b/me.jpg is sent as me.jpg.
        MultipartBody.Part picture = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return api.updateProfileImage(token,id,picture)
                .map(new Function<CustomerEntity, Customer>() {
                    @Override
                    public Customer apply(CustomerEntity customerEntity) throws Exception {
                        return customerMapper.customerTransform.transform(customerEntity);
                    }
                });
    }



    /**
     * Get code to change coupon
     *
     * @param token
     * @param couponId
     * @return
     */
    @Override
    public Single<CouponResponse> changeCoupon(String token, String couponId) {
        // The second argument is a fixed "480" on every call; only token and couponId vary.
        // onErrorResumeNext hands any error from the request or the mapping to a
        // SingleErrorHandler built from HttpErrorHandler, the SimpleErrorResponse type and a new
        // CouponResponse, and that handler decides what the Single does next.
        return api.changeCoupon(token, "480", couponId)
                .map(new Function<CouponResponseEntity, CouponResponse>() {
                    @Override
                    public CouponResponse apply(CouponResponseEntity entity) throws Exception {
                        return couponMapper.transform(entity);
                    }
                }).onErrorResumeNext(new SingleErrorHandler(
                        new HttpErrorHandler(),
                        SimpleErrorResponse.class,
                        new CouponResponse()));

    }

    /**
     * Get redeemed Coupons
     *
     * @param token
     * @return
     */
    @Override
    public Single<RedeemedCoupons> getRedeemedCoupons(String token) {
        return api.getRedeemedCoupons(token)
                .map(new Function<RedeemedCouponsEntity, RedeemedCoupons>() {
                    @Override
                    public RedeemedCoupons apply(RedeemedCouponsEntity entity) throws Exception {
                        // redeemedCouponsMapper is set only by the customer-information
                        // constructor.
                        return redeemedCouponsMapper.transform(entity);
                    }
                });
    }

    /**
     * Set rate of customer
     *
     * @param token
     * @param rate
     * @return
     */
    @Override
    public Single<ResponseBody> setRate(String token, Rate rate) {
        // rateMapper.reverseTransform runs at call time, before subscription. The following map is
        // an identity, so the raw ResponseBody reaches the caller unchanged.
        return api.setRate(token, rateMapper.reverseTransform(rate))
                .map(new Function<ResponseBody, ResponseBody>() {
                    @Override
                    public ResponseBody apply(ResponseBody responseBody) throws Exception {
                        return responseBody;
                    }
                });

    }
    // convierte el bitmap de la imagen en bytes para poder realizar el POST
    public static byte[] convertBitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 80 of 100, and the whole compressed image is held in
        // memory before the byte array is returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG,80,stream);
        return stream.toByteArray();
    }
}
