/*
 * Wraps and unwraps a single phone number between PhoneEntity and the domain Phone; a null input
 * returns null in either direction.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.PhoneEntity;
import com.callarix.domain.model.Phone;

import mx.torravio.core.rxextensions.Transform;

public class PhoneEntityToPhoneTransform extends Transform<PhoneEntity, Phone> {

    @Override
    public Phone transform(PhoneEntity phoneEntity) {
        if (phoneEntity == null) return null;

        Phone phone = new Phone();
        // phoneNumber is the only field carried, so any other data on either side is not copied.
        phone.setPhoneNumber(phoneEntity.getPhoneNumber());

        return phone;
    }

    @Override
    public PhoneEntity reverseTransform(Phone phone) {
        if (phone == null) return null;

        PhoneEntity phoneEntity = new PhoneEntity();
        phoneEntity.setPhoneNumber(phone.getPhoneNumber());

        return phoneEntity;
    }

}
