/*
 * Copies customer records between CustomerEntity and the domain Customer, field by field. The
 * fields are id and user id, activation PIN, alwayson id and token, client and device ids, enabled
 * flag, phone, type, both timestamps, name, email, identity card, three picture fields and access.
 * Both directions copy the same nineteen fields, so a round trip keeps all of them, and both
 * return null for null input. CustomerInfoEntityToCustomerInfoTransform reuses it for the customer
 * nested in a customer info.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.CustomerEntity;
import com.callarix.domain.model.Customer;

import mx.torravio.core.rxextensions.Transform;

public class CustomerEntityToCustomerTransform extends Transform<CustomerEntity, Customer> {

    @Override
    public Customer transform(CustomerEntity customerEntity) {
        if (customerEntity == null) return null;

        Customer customer = new Customer();
        // The activation PIN and alwayson token pass through unchanged in both directions, so the
        // domain object carries the same values the entity holds.
        customer.setActivationPIN(customerEntity.getActivationPIN());
        customer.setAlwaysonId(customerEntity.getAlwaysonId());
        customer.setAlwaysonToken(customerEntity.getAlwaysonToken());
        customer.setClientId(customerEntity.getClientId());
        customer.setCreatedAt(customerEntity.getCreatedAt());
        customer.setDeviceId(customerEntity.getDeviceId());
        customer.setEnabled(customerEntity.getEnabled());
        customer.setId(customerEntity.getId());
        customer.setPhone(customerEntity.getPhone());
        customer.setType(customerEntity.getType());
        customer.setUpdatedAt(customerEntity.getUpdatedAt());
        customer.setUserId(customerEntity.getUserId());
        customer.setName(customerEntity.getName());
        customer.setEmail(customerEntity.getEmail());
        customer.setIdentityCard(customerEntity.getIdentityCard());
        customer.setPicture(customerEntity.getPicture());
        // picture, fullPicture and localFullPicture are three separate fields; each is copied as
        // its own value, with none derived from the others.
        customer.setFullPicture(customerEntity.getFullPicture());
        customer.setLocalFullPicture(customerEntity.getLocalFullPicture());
        customer.setAccess(customerEntity.getAccess());

        return customer;
    }

    @Override
    public CustomerEntity reverseTransform(Customer customer) {
        if (customer == null) return null;

        // The reverse direction writes exactly the fields that transform reads, so adding a field
        // means touching both methods.
        CustomerEntity customerEntity = new CustomerEntity();
        customerEntity.setActivationPIN(customer.getActivationPIN());
        customerEntity.setAlwaysonId(customer.getAlwaysonId());
        customerEntity.setAlwaysonToken(customer.getAlwaysonToken());
        customerEntity.setClientId(customer.getClientId());
        customerEntity.setCreatedAt(customer.getCreatedAt());
        customerEntity.setDeviceId(customer.getDeviceId());
        customerEntity.setEnabled(customer.getEnabled());
        customerEntity.setId(customer.getId());
        customerEntity.setPhone(customer.getPhone());
        customerEntity.setType(customer.getType());
        customerEntity.setUpdatedAt(customer.getUpdatedAt());
        customerEntity.setUserId(customer.getUserId());
        customerEntity.setName(customer.getName());
        customerEntity.setEmail(customer.getEmail());
        customerEntity.setIdentityCard(customer.getIdentityCard());
        customerEntity.setPicture(customer.getPicture());
        customerEntity.setFullPicture(customer.getFullPicture());
        customerEntity.setLocalFullPicture(customer.getLocalFullPicture());
        customerEntity.setAccess(customer.getAccess());

        return customerEntity;
    }

}
