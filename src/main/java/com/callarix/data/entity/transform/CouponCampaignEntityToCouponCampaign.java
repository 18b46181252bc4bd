/*
 * Maps coupon campaign data between CouponCampaignEntity and the domain CouponCampaign by copying
 * eight fields one to one: available, description, expiration date, id, image, legals, title and
 * type. Either direction returns null for null input.
 * CouponResponseEntityToCouponResponseTransform holds an instance to convert the campaign nested
 * inside a coupon response.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.CouponCampaignEntity;
import com.callarix.domain.model.CouponCampaign;

import mx.torravio.core.rxextensions.Transform;

public class CouponCampaignEntityToCouponCampaign extends Transform<CouponCampaignEntity, CouponCampaign> {

    @Override
    public CouponCampaign transform(CouponCampaignEntity couponCampaignEntity) {
        // Because null maps to null, callers may pass an absent campaign and get an absent result
        // back; CouponResponseEntityToCouponResponseTransform.reverseTransform relies on this.
        if (couponCampaignEntity == null) return null;

        CouponCampaign couponCampaign = new CouponCampaign();
        couponCampaign.setAvailable(couponCampaignEntity.getAvailable());
        couponCampaign.setDescription(couponCampaignEntity.getDescription());
        couponCampaign.setExpirationDate(couponCampaignEntity.getExpirationDate());
        couponCampaign.setId(couponCampaignEntity.getId());
        couponCampaign.setImage(couponCampaignEntity.getImage());
        couponCampaign.setLegals(couponCampaignEntity.getLegals());
        couponCampaign.setTitle(couponCampaignEntity.getTitle());
        couponCampaign.setType(couponCampaignEntity.getType());

        return couponCampaign;
    }

    @Override
    public CouponCampaignEntity reverseTransform(CouponCampaign couponCampaign) {
        if (couponCampaign == null) return null;

        // No conversion or validation of any value happens here; each getter result goes straight
        // to the matching setter.
        CouponCampaignEntity couponCampaignEntity = new CouponCampaignEntity();
        couponCampaignEntity.setAvailable(couponCampaign.getAvailable());
        couponCampaignEntity.setDescription(couponCampaign.getDescription());
        couponCampaignEntity.setExpirationDate(couponCampaign.getExpirationDate());
        couponCampaignEntity.setId(couponCampaign.getId());
        couponCampaignEntity.setImage(couponCampaign.getImage());
        couponCampaignEntity.setLegals(couponCampaign.getLegals());
        couponCampaignEntity.setTitle(couponCampaign.getTitle());
        couponCampaignEntity.setType(couponCampaign.getType());

        return couponCampaignEntity;
    }

}
