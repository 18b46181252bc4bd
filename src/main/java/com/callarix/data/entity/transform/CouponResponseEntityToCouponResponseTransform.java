/*
 * Flattens a nested coupon response entity into the domain CouponResponse, then rebuilds the
 * nesting on the way back. Going forward, generated and redeemed come from the top level, while
 * code, pdf, passbook and campaign are lifted out of coupon.data. Going back, a CouponEntity
 * wrapping a CouponDataEntity is always created to hold them. The campaign goes through the shared
 * campaignMapper in both directions.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.CouponDataEntity;
import com.callarix.data.entity.CouponEntity;
import com.callarix.data.entity.CouponResponseEntity;
import com.callarix.domain.model.CouponResponse;

import mx.torravio.core.rxextensions.Transform;

public class CouponResponseEntityToCouponResponseTransform extends Transform<CouponResponseEntity, CouponResponse> {

    public CouponCampaignEntityToCouponCampaign campaignMapper = new CouponCampaignEntityToCouponCampaign();

    @Override
    public CouponResponse transform(CouponResponseEntity couponResponseEntity) {
        if (couponResponseEntity == null) return null;

        CouponResponse couponResponse = new CouponResponse();
        couponResponse.setGenerated(couponResponseEntity.getGenerated());
        couponResponse.setRedeemed(couponResponseEntity.getRedeemed());

        // Both levels are checked before data is read, so a response with no coupon or no data
        // still converts, leaving code, pdf, passbook and campaign unset.
        if(couponResponseEntity.getCoupon() != null && couponResponseEntity.getCoupon().getData() != null){
            couponResponse.setCode(couponResponseEntity.getCoupon().getData().getCode());
            couponResponse.setPdf(couponResponseEntity.getCoupon().getData().getPdf());
            couponResponse.setPassbook(couponResponseEntity.getCoupon().getData().getPassbook());

            if (couponResponseEntity.getCoupon().getData().getCampaign() != null){
                couponResponse.setCouponCampaign(campaignMapper.transform(couponResponseEntity.getCoupon().getData().getCampaign()));
            }
        }

        return couponResponse;
    }

    @Override
    public CouponResponseEntity reverseTransform(CouponResponse couponResponse) {
        if (couponResponse == null) return null;

        // The wrapper objects are built even when every coupon field is null. So a response that
        // transform saw without a coupon comes back with a non-null coupon whose data fields are
        // null.
        CouponDataEntity couponDataEntity = new CouponDataEntity();
        couponDataEntity.setCode(couponResponse.getCode());
        couponDataEntity.setPdf(couponResponse.getPdf());
        couponDataEntity.setPassbook(couponResponse.getPassbook());

        couponDataEntity.setCampaign(campaignMapper.reverseTransform(couponResponse.getCouponCampaign()));

        CouponEntity couponEntity = new CouponEntity();
        couponEntity.setData(couponDataEntity);

        CouponResponseEntity couponResponseEntity = new CouponResponseEntity();
        couponResponseEntity.setGenerated(couponResponse.getGenerated());
        couponResponseEntity.setRedeemed(couponResponse.getRedeemed());
        couponResponseEntity.setCoupon(couponEntity);

        return couponResponseEntity;
    }

}
