/*
 * Copies customer records between the domain Customer and CustomerViewModel in both directions,
 * moving nineteen properties one to one, among them identifiers, tokens, contact details,
 * timestamps and picture fields, and returning null for null input.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Customer;
import com.callarix.presentation.model.CustomerViewModel;

import mx.torravio.core.rxextensions.Transform;

public class CustomerToCustomerViewModelTransform extends
        Transform<Customer, CustomerViewModel> {

    @Override
    public CustomerViewModel transform(Customer in) {

        // Null stays null, so CustomerInfoToCustomerInfoViewModelTransform could pass a missing
        // customer straight through, although it also checks first.
        CustomerViewModel customerViewModel = null;

        if (in != null) {

            customerViewModel = new CustomerViewModel();

            // The nineteen setters run in the same order as in reverseTransform; keeping both
            // lists aligned is what lets a Customer survive a round trip field for field.
            customerViewModel.setActivationPIN(in.getActivationPIN());
            customerViewModel.setAlwaysonId(in.getAlwaysonId());
            customerViewModel.setAlwaysonToken(in.getAlwaysonToken());
            customerViewModel.setClientId(in.getClientId());
            customerViewModel.setCreatedAt(in.getCreatedAt());
            customerViewModel.setDeviceId(in.getDeviceId());
            customerViewModel.setEnabled(in.getEnabled());
            customerViewModel.setId(in.getId());
            customerViewModel.setPhone(in.getPhone());
            customerViewModel.setType(in.getType());
            customerViewModel.setUpdatedAt(in.getUpdatedAt());
            customerViewModel.setUserId(in.getUserId());
            customerViewModel.setName(in.getName());
            customerViewModel.setEmail(in.getEmail());
            customerViewModel.setIdentityCard(in.getIdentityCard());
            customerViewModel.setPicture(in.getPicture());
            customerViewModel.setFullPicture(in.getFullPicture());
            // Values such as the activation PIN and token pass through unchanged; this class
            // applies no formatting, masking or defaulting to any field.
            customerViewModel.setLocalFullPicture(in.getLocalFullPicture());
            customerViewModel.setAccess(in.getAccess());
        }

        return customerViewModel;
    }

    @Override
    public Customer reverseTransform(CustomerViewModel out) {

        // Inverse of transform, with the parameter named out; a null view model gives a null
        // Customer.
        Customer customer = null;

        if (out != null) {

            customer = new Customer();
            customer.setActivationPIN(out.getActivationPIN());
            customer.setAlwaysonId(out.getAlwaysonId());
            customer.setAlwaysonToken(out.getAlwaysonToken());
            customer.setClientId(out.getClientId());
            customer.setCreatedAt(out.getCreatedAt());
            customer.setDeviceId(out.getDeviceId());
            customer.setEnabled(out.getEnabled());
            customer.setId(out.getId());
            customer.setPhone(out.getPhone());
            customer.setType(out.getType());
            customer.setUpdatedAt(out.getUpdatedAt());
            customer.setUserId(out.getUserId());
            customer.setName(out.getName());
            customer.setEmail(out.getEmail());
            customer.setIdentityCard(out.getIdentityCard());
            customer.setPicture(out.getPicture());
            customer.setFullPicture(out.getFullPicture());
            customer.setLocalFullPicture(out.getLocalFullPicture());
            customer.setAccess(out.getAccess());
        }

        return customer;
    }
}
