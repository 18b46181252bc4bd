/*
 * Maps PIN-validation requests between the entity and domain forms by copying device id, phone and
 * PIN in both directions. A token transform is built in the constructor and kept in a public
 * field. Null input returns null.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.ValidatePinEntity;
import com.callarix.domain.model.ValidatePin;

import mx.torravio.core.rxextensions.Transform;

/**
 * {@link ValidatePinEntity} <-> {@link ValidatePin} transformation class
 */
public class ValidatePinEntityToValidatePinTransform extends Transform<ValidatePinEntity, ValidatePin> {

    /**
     * This field is public and is set once in the constructor.
     */
    public TokenEntityToTokenTransform tokenTransform;

    /**
     * Default constructor.
     */
    public ValidatePinEntityToValidatePinTransform() {
        tokenTransform = new TokenEntityToTokenTransform();
    }

    @Override
    public ValidatePin transform(ValidatePinEntity validatePinEntity) {
        // A null entity returns null rather than an empty ValidatePin.
        if (validatePinEntity == null) {
            return null;
        }

        ValidatePin validatePin = new ValidatePin();

        validatePin.setDeviceId(validatePinEntity.getDeviceId());
        validatePin.setPhone(validatePinEntity.getPhone());
        // The entity's PIN accessors use upper case and the model's use getPin/setPin, so each
        // direction has to pair these names by hand.
        validatePin.setPin(validatePinEntity.getPIN());

        return validatePin;
    }

    @Override
    public ValidatePinEntity reverseTransform(ValidatePin validatePin) {
        if (validatePin == null) {
            return null;
        }

        ValidatePinEntity validatePinEntity = new ValidatePinEntity();

        validatePinEntity.setDeviceId(validatePin.getDeviceId());
        validatePinEntity.setPhone(validatePin.getPhone());
        validatePinEntity.setPIN(validatePin.getPin());

        return validatePinEntity;
    }
}
