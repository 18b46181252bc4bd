/*
 * Wraps the single couponsNotRedeemed value of RedeemedCoupons in a RedeemedCouponsViewModel and
 * unwraps it again, returning null for null input in each direction.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.RedeemedCoupons;
import com.callarix.presentation.model.RedeemedCouponsViewModel;

import mx.torravio.core.rxextensions.Transform;

public class RedeemedCouponsToRedeemedCouponsViewModel extends Transform<RedeemedCoupons,RedeemedCouponsViewModel>{


    @Override
    public RedeemedCouponsViewModel transform(RedeemedCoupons in) {

        // A non-null input always yields a non-null view model, even when its couponsNotRedeemed
        // value is null.
        RedeemedCouponsViewModel viewModel = null;

        if(in != null){

             viewModel = new RedeemedCouponsViewModel();
             viewModel.setCouponsNotRedeemed(in.getCouponsNotRedeemed());
        }
        return viewModel;
    }

    @Override
    public RedeemedCoupons reverseTransform(RedeemedCouponsViewModel out) {

        RedeemedCoupons redeemedCoupons = null;

        if(out != null){

            redeemedCoupons = new RedeemedCoupons();
            redeemedCoupons.setCouponsNotRedeemed(out.getCouponsNotRedeemed());
        }

        return redeemedCoupons;
    }
}
