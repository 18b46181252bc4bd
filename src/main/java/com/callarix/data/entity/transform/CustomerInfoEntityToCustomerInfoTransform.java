/*
 * Converts CustomerInfoEntity to the domain CustomerInfo and back, copying movis directly and
 * delegating the nested customer to the CustomerEntityToCustomerTransform held in
 * customerTransform. Null input yields null, and a null nested customer is left unset.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.CustomerInfoEntity;
import com.callarix.domain.model.CustomerInfo;

import mx.torravio.core.rxextensions.Transform;

public class CustomerInfoEntityToCustomerInfoTransform extends Transform<CustomerInfoEntity, CustomerInfo> {

    public CustomerEntityToCustomerTransform customerTransform = new CustomerEntityToCustomerTransform();

    @Override
    public CustomerInfo transform(CustomerInfoEntity customerInfoEntity) {
        if (customerInfoEntity == null) return null;

        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setMovis(customerInfoEntity.getMovis());

        // This check skips the setter entirely; customerTransform would also return null for null,
        // so the only difference is whether setCustomer is called at all.
        if (customerInfoEntity.getCustomer() != null){
            customerInfo.setCustomer(customerTransform.transform(customerInfoEntity.getCustomer()));
        }

        return customerInfo;
    }

    @Override
    public CustomerInfoEntity reverseTransform(CustomerInfo customerInfo) {
        if (customerInfo == null) return null;

        CustomerInfoEntity customerInfoEntity = new CustomerInfoEntity();
        customerInfoEntity.setMovis(customerInfo.getMovis());

        if (customerInfo.getCustomer() != null){
            customerInfoEntity.setCustomer(customerTransform.reverseTransform(customerInfo.getCustomer()));
        }

        return customerInfoEntity;
    }

}
