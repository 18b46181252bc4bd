/*
 * Converts between a profile update request and the customer view model, copying the name, email,
 * identity card, picture and id in both directions. Only these five fields cross over, so anything
 * else CustomerViewModel holds is neither filled by transform nor read by reverseTransform. Null
 * input returns null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.UpdateProfile;
import com.callarix.presentation.model.CustomerViewModel;

import mx.torravio.core.rxextensions.Transform;

public class UpdateProfileToCustomerViewModelTransform extends Transform<UpdateProfile, CustomerViewModel> {
    @Override
    public CustomerViewModel transform(UpdateProfile updateProfile) {
        if (updateProfile == null) {
            return null;
        }
        CustomerViewModel customerViewModel = new CustomerViewModel();
        customerViewModel.setName(updateProfile.getName());
        customerViewModel.setEmail(updateProfile.getEmail());
        // The identity card is copied as is, with no format check in either direction.
        customerViewModel.setIdentityCard(updateProfile.getIdentityCard());
        customerViewModel.setPicture(updateProfile.getPicture());
        customerViewModel.setId(updateProfile.getId());
        return customerViewModel;
    }

    @Override
    public UpdateProfile reverseTransform(CustomerViewModel customerViewModel) {
        if (customerViewModel == null) {
            return null;
        }
        // A new UpdateProfile is built on each call and the view model is only read, so the same
        // view model can be converted repeatedly.
        UpdateProfile updateProfile = new UpdateProfile();
        updateProfile.setName(customerViewModel.getName());
        updateProfile.setEmail(customerViewModel.getEmail());
        updateProfile.setIdentityCard(customerViewModel.getIdentityCard());
        updateProfile.setPicture(customerViewModel.getPicture());
        updateProfile.setId(customerViewModel.getId());
        return updateProfile;
    }
}
