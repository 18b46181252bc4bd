/*
 * Converts a stored reward entity to the domain Reward model and back, copying each scalar field
 * directly and handing the nested parts to three helper transforms. Account types are converted
 * item by item, the category is converted only when present, and actions are always passed to
 * their own transform. The helpers are built once in the constructor and reused by every call in
 * both directions. A null argument returns null in either direction.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.AccountTypesEntity;
import com.callarix.data.entity.RewardEntity;
import com.callarix.domain.model.AccountType;
import com.callarix.domain.model.Reward;

import java.util.ArrayList;

import mx.torravio.core.rxextensions.Transform;

public class RewardEntityToRewardTransform extends Transform<RewardEntity, Reward> {

    private RewardCategoryEntityToRewardCategoryTransform categoryMapper;

    private ActionsEntityToActionsTransform actionsTransform;

    AccountTypeEntityToAccounTypeTransform accountTypeTransform;

    /**
     * All three nested mappers are created here, so one instance of this class is a complete
     * converter; transform and reverseTransform both depend on these fields being set.
     */
    public RewardEntityToRewardTransform() {
        categoryMapper = new RewardCategoryEntityToRewardCategoryTransform();
        actionsTransform = new ActionsEntityToActionsTransform();
        accountTypeTransform = new AccountTypeEntityToAccounTypeTransform();
    }

    @Override
    public Reward transform(RewardEntity rewardEntity) {
        // A null entity returns null rather than an empty Reward, so a missing reward stays
        // missing for the caller.
        if (rewardEntity == null) {
            return null;
        }

        Reward reward = new Reward();
        // The same twenty-one plain fields are copied here and in reverseTransform, so a new field
        // must be added to both lists to survive a round trip.
        reward.setAvailableFrom(rewardEntity.getAvailableFrom());
        reward.setAvailableUntil(rewardEntity.getAvailableUntil());
        reward.setCampaignId(rewardEntity.getCampaignId());
        reward.setCategoryId(rewardEntity.getCategoryId());
        reward.setCode(rewardEntity.getCode());
        reward.setContent(rewardEntity.getContent());
        reward.setCreatedAt(rewardEntity.getCreatedAt());
        reward.setDescription(rewardEntity.getDescription());
        reward.setEnabled(rewardEntity.getEnabled());
        reward.setFullImage(rewardEntity.getFullImage());
        reward.setId(rewardEntity.getId());
        reward.setImage(rewardEntity.getImage());
        reward.setMovis(rewardEntity.getMovis());
        reward.setName(rewardEntity.getName());
        reward.setProductId(rewardEntity.getProductId());
        reward.setType(rewardEntity.getType());
        reward.setUpdatedAt(rewardEntity.getUpdatedAt());
        reward.setFullDetailImage(rewardEntity.getFullDetailImage());
        reward.setSubcategoryId(rewardEntity.getSubcategoryId());
        reward.setLocalImage(rewardEntity.getLocalImage());
        reward.setRedirectUrl(rewardEntity.getRedirectUrl());

        // A null list leaves the Reward's account types unset instead of setting an empty list. A
        // non-null list gives one converted item per source item in the same order; for example,
        // three AccountTypesEntity values give a three-element ArrayList.
        if (rewardEntity.getAccountTypes() != null) {
            ArrayList<AccountType> accountTypeList = new ArrayList<>();
            for (AccountTypesEntity accountTypesEntity : rewardEntity.getAccountTypes()) {
                accountTypeList.add(accountTypeTransform.transform(accountTypesEntity));
            }
            reward.setAccountTypes(accountTypeList);
        }

        // Actions have no null check at this level, so whatever the actions transform does with a
        // null input decides the result here.
        reward.setActions(actionsTransform.transform(rewardEntity.getActions()));

        // The category is converted only when present; otherwise the Reward's category is never
        // set.
        if (rewardEntity.getCategory() != null) {
            reward.setCategory(categoryMapper.transform(rewardEntity.getCategory()));
        }

        return reward;
    }

    @Override
    public RewardEntity reverseTransform(Reward reward) {
        if (reward == null) {
            return null;
        }

        RewardEntity rewardEntity = new RewardEntity();
        rewardEntity.setAvailableFrom(reward.getAvailableFrom());
        rewardEntity.setAvailableUntil(reward.getAvailableUntil());
        rewardEntity.setCampaignId(reward.getCampaignId());
        rewardEntity.setCategoryId(reward.getCategoryId());
        rewardEntity.setCode(reward.getCode());
        rewardEntity.setContent(reward.getContent());
        rewardEntity.setCreatedAt(reward.getCreatedAt());
        rewardEntity.setDescription(reward.getDescription());
        rewardEntity.setEnabled(reward.getEnabled());
        rewardEntity.setFullImage(reward.getFullImage());
        rewardEntity.setId(reward.getId());
        rewardEntity.setImage(reward.getImage());
        rewardEntity.setMovis(reward.getMovis());
        rewardEntity.setName(reward.getName());
        rewardEntity.setProductId(reward.getProductId());
        rewardEntity.setType(reward.getType());
        rewardEntity.setUpdatedAt(reward.getUpdatedAt());
        rewardEntity.setFullDetailImage(reward.getFullDetailImage());
        rewardEntity.setSubcategoryId(reward.getSubcategoryId());
        rewardEntity.setLocalImage(reward.getLocalImage());
        rewardEntity.setRedirectUrl(reward.getRedirectUrl());

        // Actions are converted before account types in this direction, but each step writes a
        // separate field, so the order does not change the result.
        rewardEntity.setActions(actionsTransform.reverseTransform(reward.getActions()));

        // This mirrors the forward list handling: a null list is skipped and each item is
        // reverse-converted in order.
        if (reward.getAccountTypes() != null) {
            ArrayList<AccountTypesEntity> accountTypeList = new ArrayList<>();
            for (AccountType accountType : reward.getAccountTypes()) {
                accountTypeList.add(accountTypeTransform.reverseTransform(accountType));
            }
            rewardEntity.setAccountTypes(accountTypeList);
        }

        // As in transform, a null category leaves the entity's category unset.
        if (reward.getCategory() != null) {
            rewardEntity.setCategory(categoryMapper.reverseTransform(reward.getCategory()));
        }

        return rewardEntity;
    }
}
