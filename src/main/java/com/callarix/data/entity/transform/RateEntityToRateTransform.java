/*
 * Maps an app rating between RateEntity and the domain Rate by copying application, comments,
 * phone number, rating and email in both directions; null input gives null.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.RateEntity;
import com.callarix.domain.model.Rate;

import mx.torravio.core.rxextensions.Transform;

public class RateEntityToRateTransform extends Transform<RateEntity, Rate> {

    @Override
    public Rate transform(RateEntity rateEntity) {
        if (rateEntity == null) return null;

        Rate rate = new Rate();
        rate.setApplication(rateEntity.getApplication());
        rate.setComments(rateEntity.getComments());
        rate.setPhoneNumber(rateEntity.getPhoneNumber());
        // The rating is copied as returned, with no range check or conversion in either direction.
        rate.setRating(rateEntity.getRating());
        rate.setEmail(rateEntity.getEmail());

        return rate;
    }

    @Override
    public RateEntity reverseTransform(Rate rate) {
        if (rate == null) return null;

        // Writes the same five fields that transform reads, so a round trip keeps them all.
        RateEntity rateEntity = new RateEntity();
        rateEntity.setApplication(rate.getApplication());
        rateEntity.setComments(rate.getComments());
        rateEntity.setPhoneNumber(rate.getPhoneNumber());
        rateEntity.setRating(rate.getRating());
        rateEntity.setEmail(rate.getEmail());

        return rateEntity;
    }

}
