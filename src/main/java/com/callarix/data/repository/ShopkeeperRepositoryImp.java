/*
 * Bridges sign-in, app token, PIN validation, profile type, notices, tags, terms and FAQ calls to
 * ShopkeeperRepository. Most calls go to RestApi; getProfileType alone uses MovistarResApi.
 * Requests built from domain objects go through a mapper's reverseTransform, and replies come back
 * through the same mapper or one of its nested transforms, tokenAppTransform or tokenTransform.
 * Each constructor sets only the collaborators that one feature group needs and nulls the rest, so
 * a caller must use the constructor that matches the methods it calls.
 */
package com.callarix.data.repository;

import com.callarix.data.MovistarResApi;
import com.callarix.data.RestApi;
import com.callarix.data.entity.FaqEntity;
import com.callarix.data.entity.NoticeEntity;
import com.callarix.data.entity.TermsEntity;
import com.callarix.data.entity.TokenAppEntity;
import com.callarix.data.entity.TokenEntity;
import com.callarix.data.entity.transform.ClientAppEntityToClientAppTransform;
import com.callarix.data.entity.transform.FaqsEntityToFaqsTransform;
import com.callarix.data.entity.transform.NoticeEntityToNoticeTransform;
import com.callarix.data.entity.transform.PhoneEntityToPhoneTransform;
import com.callarix.data.entity.transform.SigninEntityToSigninTransform;
import com.callarix.data.entity.transform.TermsEntityToTerms;
import com.callarix.data.entity.transform.ValidatePinEntityToValidatePinTransform;
import com.callarix.domain.model.ClientApp;
import com.callarix.domain.model.Faqs;
import com.callarix.domain.model.Notice;
import com.callarix.domain.model.Phone;
import com.callarix.domain.model.Signin;
import com.callarix.domain.model.Terms;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.TokenApp;
import com.callarix.domain.model.ValidatePin;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public class ShopkeeperRepositoryImp implements ShopkeeperRepository {
    private final RestApi api;
    /**
     * movistarResApi is set only by the sign-in constructor, so getProfileType works only on
     * instances built by it.
     */
    private final MovistarResApi movistarResApi;
    private final SigninEntityToSigninTransform mapperSignin;
    private final ClientAppEntityToClientAppTransform mapperClient;
    private final ValidatePinEntityToValidatePinTransform mapperPin;
    private final PhoneEntityToPhoneTransform mapperPhone;
    private final NoticeEntityToNoticeTransform mapperNotice;
    private final TermsEntityToTerms mapperTerms;
    private final FaqsEntityToFaqsTransform mapperFaqs;

    /**
     * Serves getNotices, and also costumersTags, which needs nothing but api.
     */
    public ShopkeeperRepositoryImp(RestApi api, NoticeEntityToNoticeTransform mapper) {
        this.api = api;
        this.mapperNotice = mapper;
        this.movistarResApi = null;
        this.mapperSignin = null;
        this.mapperClient = null;
        this.mapperPin = null;
        this.mapperPhone = null;
        this.mapperTerms = null;
        this.mapperFaqs = null;
    }

    /**
     * This is the sign-in group: getProfileType, getProfileTypeWithToken, getTokenApp and
     * loginShopkeeper. mapperPin stays null, so validatePinCode needs the PIN constructor.
     */
    public ShopkeeperRepositoryImp(RestApi api, MovistarResApi movistarResApi, SigninEntityToSigninTransform mapperSignin, ClientAppEntityToClientAppTransform mapperClient, PhoneEntityToPhoneTransform mapperPhone) {
        this.api = api;
        this.movistarResApi = movistarResApi;
        this.mapperSignin = mapperSignin;
        this.mapperClient = mapperClient;
        this.mapperPin = null;
        this.mapperPhone = mapperPhone;
        this.mapperNotice = null;
        this.mapperTerms = null;
        this.mapperFaqs = null;
    }

    /**
     * Serves validatePinCode, plus costumersTags, which needs only api.
     */
    public ShopkeeperRepositoryImp(RestApi api, ValidatePinEntityToValidatePinTransform mapperPin) {
        this.api = api;
        this.movistarResApi = null;
        this.mapperPin = mapperPin;
        this.mapperSignin = null;
        this.mapperClient = null;
        this.mapperPhone = null;
        this.mapperNotice = null;
        this.mapperTerms = null;
        this.mapperFaqs = null;
    }

    /**
     * Constructor for terms
     * @param api
     * @param mapper
     */
    public ShopkeeperRepositoryImp(RestApi api, TermsEntityToTerms mapper) {
        // mapperTerms is assigned last, so it is the only mapper this instance has; it serves
        // getTerms and costumersTags.
        this.api = api;
        this.movistarResApi = null;
        this.mapperPin = null;
        this.mapperSignin = null;
        this.mapperClient = null;
        this.mapperPhone = null;
        this.mapperNotice = null;
        this.mapperFaqs = null;
        this.mapperTerms = mapper;
    }
    /**
     * Constructor for Faqs
     * @param api
     * @param mapper
     */
    public ShopkeeperRepositoryImp(RestApi api, FaqsEntityToFaqsTransform mapper) {
        // Only mapperFaqs is set, so this instance serves getFaqs and costumersTags.
        this.api = api;
        this.movistarResApi = null;
        this.mapperPin = null;
        this.mapperSignin = null;
        this.mapperClient = null;
        this.mapperPhone = null;
        this.mapperNotice = null;
        this.mapperTerms = null;
        this.mapperFaqs = mapper;
    }

    /**
     * get profile type from movitser
     * @param phone
     * @return
     */
    @Override
    public Single<String> getProfileType(Phone phone) {
        // The Phone is converted by mapperPhone.reverseTransform and sent to MovistarResApi with
        // no token. The map step is an identity that returns the string as received.
        return movistarResApi.getProfileType(mapperPhone.reverseTransform(phone))
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return s;
                    }
                });
    }

    /**
     * get profile type with token
     * @param phone
     * @return
     */
    @Override
    public Single<String> getProfileTypeWithToken(Phone phone) {
        // Sends the same converted body as getProfileType, but through RestApi, with the app token
        // read from the Phone itself.
        return api.getProfileType(phone.getAppToken(), mapperPhone.reverseTransform(phone))
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return s;
                    }
                });
    }

    @Override
    public Single<TokenApp> getTokenApp(ClientApp clientApp) {
        // mapperClient works in both directions: reverseTransform builds the request from the
        // ClientApp, and its tokenAppTransform maps the TokenAppEntity reply.
        return api.getAppToken(mapperClient.reverseTransform(clientApp))
                .map(new Function<TokenAppEntity, TokenApp>() {
                    @Override
                    public TokenApp apply(TokenAppEntity entity) throws Exception {
                        // A null entity yields null from map, which RxJava 2 turns into an error
                        // on the Single rather than emitting it.
                        if (entity != null)
                            return mapperClient.tokenAppTransform.transform(entity);
                        else
                            return null;
                    }
                });
    }

    @Override
    public Single<Token> loginShopkeeper(Signin signin) {

        // The app token is read from the Signin and sent beside the body built by
        // mapperSignin.reverseTransform. The TokenEntity reply is mapped by mapperSignin's nested
        // tokenTransform.
        return api.loginShopkeeper(signin.getAppToken(), mapperSignin.reverseTransform(signin))
                .map(new Function<TokenEntity, Token>() {
                    @Override
                    public Token apply(TokenEntity entity) throws Exception {
                        if (entity != null)
                            return mapperSignin.tokenTransform.transform(entity);
                        else
                            return null;
                    }
                });
    }

    @Override
    public Single<Token> validatePinCode(ValidatePin data) {
        // Follows the same shape as loginShopkeeper, using mapperPin both for the request body
        // and, through tokenTransform, for the Token reply.
        return api.validatePinCode(data.getAppToken(), mapperPin.reverseTransform(data))
                .map(new Function<TokenEntity, Token>() {
                    @Override
                    public Token apply(TokenEntity entity) throws Exception {
                        if (entity != null)
                            return mapperPin.tokenTransform.transform(entity);
                        else
                            return null;
                    }
                });
    }

    @Override
    public Single<List<Notice>> getNotices(String token, String profileType) {
        // The fixed string "reward,reward.category,category" is sent on every call; only token and
        // profileType vary.
        return api.getListNotices(token, "reward,reward.category,category", profileType)
                .map(new Function<List<NoticeEntity>, List<Notice>>() {
                    @Override
                    public List<Notice> apply(List<NoticeEntity> list) throws Exception {
                        // mapperNotice is non-null only on instances from the notice constructor.
                        if (list != null)
                            return mapperNotice.transform(list);
                        else
                            return null;
                    }
                });
    }

    @Override
    public Single<ResponseBody> costumersTags(String token) {
        // Needs only api, so it works on an instance from any constructor. The ResponseBody is
        // passed on unchanged.
        return api.costumersTags(token)
                .map(new Function<ResponseBody, ResponseBody>() {
                    @Override
                    public ResponseBody apply(ResponseBody responseBody) throws Exception {
                        return responseBody;
                    }
                });
    }

    @Override
    public Single<List<Terms>> getTerms(String token, String termsType) {
        // termsType is forwarded as given. Only a non-null list reaches mapperTerms.
        return api.getTerms(token, termsType)
                .map(new Function<List<TermsEntity>, List<Terms>>() {
                    @Override
                    public List<Terms> apply(List<TermsEntity> entities) throws Exception {
                        if (entities != null)
                            return mapperTerms.transform(entities);
                        else
                            return null;
                    }
                });
    }

    @Override
    public Single<List<Faqs>> getFaqs(String token) {
        // mapperFaqs is non-null only on instances from the Faqs constructor; a null list returns
        // null, which the Single reports as an error.
        return api.getFaqs(token)
                .map(new Function<List<FaqEntity>, List<Faqs>>() {
                    @Override
                    public List<Faqs> apply(List<FaqEntity> entities) throws Exception {
                        if (entities != null)
                            return mapperFaqs.transform(entities);
                        else
                            return null;
                    }
                });
    }


}
