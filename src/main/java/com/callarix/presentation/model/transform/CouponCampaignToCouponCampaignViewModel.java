/*
 * Copies coupon campaign data between the domain CouponCampaign and CouponCampaignViewModel in
 * both directions. Eight properties move one to one with no conversion.
 * CouponResponseToCouponResponseViewModel uses this class to map the campaign nested in a coupon
 * response.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.CouponCampaign;
import com.callarix.presentation.model.CouponCampaignViewModel;

import mx.torravio.core.rxextensions.Transform;

public class CouponCampaignToCouponCampaignViewModel extends Transform<CouponCampaign, CouponCampaignViewModel> {

    @Override
    public CouponCampaignViewModel transform(CouponCampaign couponCampaign) {

        // Null stays null because the guard below skips construction, so callers can pass null
        // through unchanged.
        CouponCampaignViewModel viewModel = null;

        if(couponCampaign != null){

            viewModel = new CouponCampaignViewModel();

            viewModel.setAvailable(couponCampaign.getAvailable());
            viewModel.setDescription(couponCampaign.getDescription());
            viewModel.setExpirationDate(couponCampaign.getExpirationDate());
            viewModel.setId(couponCampaign.getId());
            viewModel.setImage(couponCampaign.getImage());
            viewModel.setLegals(couponCampaign.getLegals());
            viewModel.setTitle(couponCampaign.getTitle());
            viewModel.setType(couponCampaign.getType());
        }

        return viewModel;
    }

    @Override
    public CouponCampaign reverseTransform(CouponCampaignViewModel couponCampaignViewModel) {

        // Uses the same eight getters and setters as transform, so a property added to one
        // direction needs the matching line here for a round trip to keep every field.
        CouponCampaign couponCampaign = null;

        if(couponCampaignViewModel != null){

            couponCampaign = new CouponCampaign();

            couponCampaign.setAvailable(couponCampaignViewModel.getAvailable());
            couponCampaign.setDescription(couponCampaignViewModel.getDescription());
            couponCampaign.setExpirationDate(couponCampaignViewModel.getExpirationDate());
            couponCampaign.setId(couponCampaignViewModel.getId());
            couponCampaign.setImage(couponCampaignViewModel.getImage());
            couponCampaign.setLegals(couponCampaignViewModel.getLegals());
            couponCampaign.setTitle(couponCampaignViewModel.getTitle());
            couponCampaign.setType(couponCampaignViewModel.getType());
        }

        return couponCampaign;

    }
}
