/*
 * Converts between RedeemedCouponsEntity and the domain RedeemedCoupons, which here carry only the
 * couponsNotRedeemed value; null input maps to null in both directions.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.RedeemedCouponsEntity;
import com.callarix.domain.model.RedeemedCoupons;

import mx.torravio.core.rxextensions.Transform;

public class RedeemedCouponsEntityToRedeemedCoupons extends Transform<RedeemedCouponsEntity, RedeemedCoupons> {

    @Override
    public RedeemedCoupons transform(RedeemedCouponsEntity redeemedCouponsEntity) {
        if (redeemedCouponsEntity == null) return null;

        RedeemedCoupons redeemedCoupons = new RedeemedCoupons();
        // couponsNotRedeemed is the only field mapped, so both directions produce an object with
        // just this one value set.
        redeemedCoupons.setCouponsNotRedeemed(redeemedCouponsEntity.getCouponsNotRedeemed());

        return redeemedCoupons;
    }

    @Override
    public RedeemedCouponsEntity reverseTransform(RedeemedCoupons redeemedCoupons) {
        if (redeemedCoupons == null) return null;

        RedeemedCouponsEntity redeemedCouponsEntity = new RedeemedCouponsEntity();
        redeemedCouponsEntity.setCouponsNotRedeemed(redeemedCoupons.getCouponsNotRedeemed());

        return redeemedCouponsEntity;
    }

}
