/*
 * Maps a CouponResponse to a CouponResponseViewModel and back. Code, generated, passbook, pdf and
 * redeemed are copied directly. The nested coupon campaign is handed to a
 * CouponCampaignToCouponCampaignViewModel created in the constructor, and that same instance
 * serves both directions.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.CouponResponse;
import com.callarix.presentation.model.CouponResponseViewModel;

import mx.torravio.core.rxextensions.Transform;

public class CouponResponseToCouponResponseViewModel extends Transform<CouponResponse,CouponResponseViewModel>{

    /**
     * Public and assigned once in the constructor, so it is non-null unless outside code replaces
     * it; both transform directions rely on it.
     */
    public CouponCampaignToCouponCampaignViewModel campaignMapper;

    public CouponResponseToCouponResponseViewModel(){

        campaignMapper = new CouponCampaignToCouponCampaignViewModel();
    }

    @Override
    public CouponResponseViewModel transform(CouponResponse couponResponse) {

        CouponResponseViewModel viewModel = null;

        if(couponResponse != null){

            viewModel = new CouponResponseViewModel();

            viewModel.setCode(couponResponse.getCode());
            viewModel.setGenerated(couponResponse.getGenerated());
            viewModel.setPassbook(couponResponse.getPassbook());
            viewModel.setPdf(couponResponse.getPdf());
            viewModel.setRedeemed(couponResponse.getRedeemed());

            // A null campaign skips the setter, which leaves the view model's own default in place
            // instead of an explicit null.
            if(couponResponse.getCouponCampaign() != null)
                viewModel.setCouponCampaignViewModel(campaignMapper.transform(couponResponse.getCouponCampaign()));
        }

        return viewModel;
    }

    @Override
    public CouponResponse reverseTransform(CouponResponseViewModel couponResponseViewModel) {

        CouponResponse couponResponse = null;

        if(couponResponseViewModel != null){

            couponResponse = new CouponResponse();
            couponResponse.setCode(couponResponseViewModel.getCode());
            couponResponse.setGenerated(couponResponseViewModel.getGenerated());
            couponResponse.setPassbook(couponResponseViewModel.getPassbook());
            couponResponse.setPdf(couponResponseViewModel.getPdf());
            couponResponse.setRedeemed(couponResponseViewModel.getRedeemed());

            // The same guard in reverse: the domain campaign is set only when the view model
            // carries one.
            if(couponResponseViewModel.getCouponCampaignViewModel() != null)
                couponResponse.setCouponCampaign(campaignMapper.reverseTransform(couponResponseViewModel.getCouponCampaignViewModel()));
        }

        return couponResponse;
    }
}
