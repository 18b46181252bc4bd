/*
 * Converts an obtained-reward record between its entity and domain forms, copying code, expiration
 * date, expired flag, redeemed flag and redemption time directly. The nested reward is converted
 * by a RewardEntityToRewardTransform that is built once in the constructor. Null input returns
 * null in both directions.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.RewardObtainedEntity;
import com.callarix.domain.model.RewardObtained;

import mx.torravio.core.rxextensions.Transform;

public class RewardObtainedEntityToRewardObtained extends Transform<RewardObtainedEntity, RewardObtained> {

    /**
     * This one reward mapper is reused for the nested reward in both directions, so its own nested
     * mappers are also built only once per instance.
     */
    RewardEntityToRewardTransform rewardTransform;

    public RewardObtainedEntityToRewardObtained() {
        rewardTransform = new RewardEntityToRewardTransform();
    }

    @Override
    public RewardObtained transform(RewardObtainedEntity rewardObtainedEntity) {
        if (rewardObtainedEntity == null) {
            return null;
        }

        RewardObtained rewardObtained = new RewardObtained();
        rewardObtained.setCode(rewardObtainedEntity.getCode());
        rewardObtained.setExpirationDate(rewardObtainedEntity.getExpirationDate());
        rewardObtained.setExpired(rewardObtainedEntity.getExpired());
        rewardObtained.setRedeemed(rewardObtainedEntity.getRedeemed());
        rewardObtained.setRedeemedAt(rewardObtainedEntity.getRedeemedAt());
        // A missing nested reward leaves the domain reward unset instead of passing null to the
        // reward mapper.
        if (rewardObtainedEntity.getRewardEntity() != null) {
            rewardObtained.setReward(rewardTransform.transform(rewardObtainedEntity.getRewardEntity()));
        }

        return rewardObtained;
    }

    @Override
    public RewardObtainedEntity reverseTransform(RewardObtained rewardObtained) {
        if (rewardObtained == null) {
            return null;
        }

        RewardObtainedEntity rewardObtainedEntity = new RewardObtainedEntity();
        rewardObtainedEntity.setCode(rewardObtained.getCode());
        rewardObtainedEntity.setExpirationDate(rewardObtained.getExpirationDate());
        rewardObtainedEntity.setExpired(rewardObtained.getExpired());
        // The setters run in a different order than in transform, but each copies one independent
        // field, so the result is the same.
        rewardObtainedEntity.setRedeemedAt(rewardObtained.getRedeemedAt());
        rewardObtainedEntity.setRedeemed(rewardObtained.getRedeemed());
        // Only a present reward is reverse-converted; a null reward leaves the entity's reward
        // entity unset.
        if (rewardObtained.getReward() != null) {
            rewardObtainedEntity.setRewardEntity(rewardTransform.reverseTransform(rewardObtained.getReward()));

        }

        return rewardObtainedEntity;
    }
}
