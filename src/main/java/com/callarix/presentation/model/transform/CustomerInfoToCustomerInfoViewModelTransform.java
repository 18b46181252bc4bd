/*
 * Maps CustomerInfo to CustomerInfoViewModel and back by copying movis directly and passing the
 * nested customer to a CustomerToCustomerViewModelTransform built in the constructor, with null
 * input giving null output.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.CustomerInfo;
import com.callarix.presentation.model.CustomerInfoViewModel;

import mx.torravio.core.rxextensions.Transform;

public class CustomerInfoToCustomerInfoViewModelTransform extends Transform<CustomerInfo, CustomerInfoViewModel> {

    /**
     * Created in the constructor and shared by both directions; because it is public, other code
     * can swap it.
     */
    public CustomerToCustomerViewModelTransform customerTransform;

    public CustomerInfoToCustomerInfoViewModelTransform(){

        this.customerTransform = new CustomerToCustomerViewModelTransform();
    }

    @Override
    public CustomerInfoViewModel transform(CustomerInfo customerInfo) {

        CustomerInfoViewModel viewModel = null;

        if(customerInfo != null){

            viewModel= new CustomerInfoViewModel();

            viewModel.setMovis(customerInfo.getMovis());

            // The customer setter is skipped when there is no customer, so the view model keeps
            // its default instead of receiving an explicit null.
            if(customerInfo.getCustomer() != null)
                viewModel.setCustomer(customerTransform.transform(customerInfo.getCustomer()));
        }

        return viewModel;

    }

    @Override
    public CustomerInfo reverseTransform(CustomerInfoViewModel customerInfoViewModel) {

        CustomerInfo customerInfo = null;

        if(customerInfoViewModel != null){

            customerInfo = new CustomerInfo();

            customerInfo.setMovis(customerInfoViewModel.getMovis());

            if(customerInfoViewModel.getCustomer() != null)
                customerInfo.setCustomer(customerTransform.reverseTransform(customerInfoViewModel.getCustomer()));
        }

        return customerInfo;
    }
}
