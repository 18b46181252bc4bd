/*
 * Maps profile-update data between the entity and domain forms by copying name, email, identity
 * card and picture in both directions. Null input gives null output.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.UpdateProfileEntity;
import com.callarix.domain.model.UpdateProfile;

import mx.torravio.core.rxextensions.Transform;

public class UpdateProfileEntityToUpdateProfileTransform extends Transform<UpdateProfileEntity, UpdateProfile> {

    @Override
    public UpdateProfile transform(UpdateProfileEntity updateProfileEntity) {
        // A null entity returns null, so no empty UpdateProfile is produced.
        if (updateProfileEntity == null) {
            return null;
        }

        UpdateProfile profile = new UpdateProfile();
        // The four fields are copied as they are, with no checks or formatting, so any email or
        // identity card validation must happen elsewhere.
        profile.setName(updateProfileEntity.getName());
        profile.setEmail(updateProfileEntity.getEmail());
        profile.setIdentityCard(updateProfileEntity.getIdentityCard());
        profile.setPicture(updateProfileEntity.getPicture());

        return profile;
    }

    @Override
    public UpdateProfileEntity reverseTransform(UpdateProfile profile) {
        if (profile == null) {
            return null;
        }

        UpdateProfileEntity updateProfileEntity = new UpdateProfileEntity();
        // The same four fields are copied back, so the entity and model stay in step after a round
        // trip.
        updateProfileEntity.setName(profile.getName());
        updateProfileEntity.setEmail(profile.getEmail());
        updateProfileEntity.setIdentityCard(profile.getIdentityCard());
        updateProfileEntity.setPicture(profile.getPicture());

        return updateProfileEntity;
    }
}
