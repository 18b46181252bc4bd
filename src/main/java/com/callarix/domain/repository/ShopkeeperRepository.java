/*
 * Declares the shopkeeper session and content calls: app token, profile type, PIN validation,
 * login, FAQs, terms, notices and customer tags, each as a Single.
 */
package com.callarix.domain.repository;

import com.callarix.domain.model.ClientApp;
import com.callarix.domain.model.Faqs;
import com.callarix.domain.model.Notice;
import com.callarix.domain.model.Phone;
import com.callarix.domain.model.Signin;
import com.callarix.domain.model.Terms;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.TokenApp;
import com.callarix.domain.model.ValidatePin;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

public interface ShopkeeperRepository {

    /**
     * getTokenApp, getProfileType, getProfileTypeWithToken, validatePinCode and loginShopkeeper
     * take no access code, unlike the content calls below.
     */
    Single<TokenApp> getTokenApp(ClientApp clientApp);

    Single<String> getProfileType (Phone phone);

    /**
     * ObtainProfileTypeUseCase uses this variant rather than getProfileType.
     */
    Single<String> getProfileTypeWithToken (Phone phone);

    Single<Token> validatePinCode (ValidatePin validatePin);

    Single<Token> loginShopkeeper (Signin signin);

    Single<List<Faqs>> getFaqs(String authorizationCode);

    Single<List<Terms>> getTerms(String authorizationCode, String termsType);

    Single<List<Notice>> getNotices(String authorizationCode, String profileType);

    /**
     * Returns the raw body without mapping, so the caller parses it.
     */
    Single<ResponseBody> costumersTags (String authorizationCode);
}
