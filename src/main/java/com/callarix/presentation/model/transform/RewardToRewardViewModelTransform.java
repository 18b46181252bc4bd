/*
 * Maps a domain Reward to a RewardViewModel and back by copying each scalar field one to one and
 * passing three nested parts to helper mappers: actions, account types and the category. The two
 * methods mirror each other, so a field added to one must be added to the other to keep round
 * trips complete. Account types are converted element by element into a new ArrayList. Account
 * types and category are set only when the source holds them, which leaves the target field unset
 * for null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.AccountType;
import com.callarix.domain.model.Reward;
import com.callarix.presentation.model.AccountTypesViewModel;
import com.callarix.presentation.model.RewardViewModel;

import java.util.ArrayList;

import mx.torravio.core.rxextensions.Transform;

public class RewardToRewardViewModelTransform  extends Transform<Reward, RewardViewModel> {
    /**
     * Helper mappers for the nested objects, created with this mapper and reused on every call.
     */
    private RewardCategoryToRewardCategoryViewModelTransform categoryMapper = new RewardCategoryToRewardCategoryViewModelTransform();
    private ActionsToActionsViewModelTransform actionsTransform = new ActionsToActionsViewModelTransform();
    private AccountTypesToAccountTypesViewModel transformAccounts = new AccountTypesToAccountTypesViewModel();

    @Override
    public RewardViewModel transform(Reward reward) {
        // Null in gives null out, matching the other transforms in this package.
        if (reward == null) {
            return null;
        }
        RewardViewModel rewardViewModel = new RewardViewModel();
        rewardViewModel.setAvailableFrom(reward.getAvailableFrom());
        rewardViewModel.setAvailableUntil(reward.getAvailableUntil());
        rewardViewModel.setCampaignId(reward.getCampaignId());
        rewardViewModel.setCategoryId(reward.getCategoryId());
        rewardViewModel.setCode(reward.getCode());
        rewardViewModel.setContent(reward.getContent());
        rewardViewModel.setCreatedAt(reward.getCreatedAt());
        rewardViewModel.setDescription(reward.getDescription());
        rewardViewModel.setEnabled(reward.getEnabled());
        rewardViewModel.setFullImage(reward.getFullImage());
        rewardViewModel.setId(reward.getId());
        rewardViewModel.setImage(reward.getImage());
        rewardViewModel.setMovis(reward.getMovis());
        rewardViewModel.setName(reward.getName());
        rewardViewModel.setProductId(reward.getProductId());
        rewardViewModel.setType(reward.getType());
        rewardViewModel.setUpdatedAt(reward.getUpdatedAt());
        rewardViewModel.setFullDetailImage(reward.getFullDetailImage());
        rewardViewModel.setSubcategoryId(reward.getSubcategoryId());
        rewardViewModel.setLocalImage(reward.getLocalImage());
        rewardViewModel.setRedirectUrl(reward.getRedirectUrl());
        // Actions go through the actions mapper's reverseTransform here and through its transform
        // in reverseTransform below, the opposite pairing from the account-type and category
        // helpers. No null check guards this call, so how a null list is handled depends on that
        // mapper.
        rewardViewModel.setActions(actionsTransform.reverseTransform(reward.getActions()));
        // A null list leaves accountTypes unset, and an empty list gives an empty, non-null list.
        // Otherwise the order is kept: two account types give a two-element list in the same
        // order.
        if (reward.getAccountTypes() != null) {
            ArrayList<AccountTypesViewModel> accountTypesViewModels = new ArrayList<>();
            for (AccountType accountType : reward.getAccountTypes()) {
                accountTypesViewModels.add(transformAccounts.transform(accountType));
            }
            rewardViewModel.setAccountTypes(accountTypesViewModels);
        }
        // The category is converted only when present, so a null category is never passed to
        // categoryMapper.
        if (reward.getCategory() != null) {
            rewardViewModel.setCategory(categoryMapper.transform(reward.getCategory()));
        }
        return rewardViewModel;
    }

    /**
     * Inverse of transform: the same scalar fields are copied back onto a new Reward.
     */
    @Override
    public Reward reverseTransform(RewardViewModel rewardViewModel) {
        if (rewardViewModel == null) {
            return null;
        }
        Reward reward = new Reward();
        reward.setAvailableFrom(rewardViewModel.getAvailableFrom());
        reward.setAvailableUntil(rewardViewModel.getAvailableUntil());
        reward.setCampaignId(rewardViewModel.getCampaignId());
        reward.setCategoryId(rewardViewModel.getCategoryId());
        reward.setCode(rewardViewModel.getCode());
        reward.setContent(rewardViewModel.getContent());
        reward.setCreatedAt(rewardViewModel.getCreatedAt());
        reward.setDescription(rewardViewModel.getDescription());
        reward.setEnabled(rewardViewModel.getEnabled());
        reward.setFullImage(rewardViewModel.getFullImage());
        reward.setId(rewardViewModel.getId());
        reward.setImage(rewardViewModel.getImage());
        reward.setMovis(rewardViewModel.getMovis());
        reward.setName(rewardViewModel.getName());
        reward.setProductId(rewardViewModel.getProductId());
        reward.setType(rewardViewModel.getType());
        reward.setUpdatedAt(rewardViewModel.getUpdatedAt());
        reward.setFullDetailImage(rewardViewModel.getFullDetailImage());
        reward.setSubcategoryId(rewardViewModel.getSubcategoryId());
        reward.setLocalImage(rewardViewModel.getLocalImage());
        reward.setRedirectUrl(rewardViewModel.getRedirectUrl());
        // Uses the actions mapper's forward transform, the counterpart of the reverseTransform
        // call in transform.
        reward.setActions(actionsTransform.transform(rewardViewModel.getActions()));
        // Follows the same rules as the forward loop: a null list stays unset, order is kept, and
        // each element goes through transformAccounts.reverseTransform.
        if (rewardViewModel.getAccountTypes() != null) {
            ArrayList<AccountType> accountTypes = new ArrayList<>();
            for (AccountTypesViewModel accountTypesViewModel : rewardViewModel.getAccountTypes()) {
                accountTypes.add(transformAccounts.reverseTransform(accountTypesViewModel));
            }
            reward.setAccountTypes(accountTypes);
        }
        if (rewardViewModel.getCategory() != null) {
            reward.setCategory(categoryMapper.reverseTransform(rewardViewModel.getCategory()));
        }


        return reward;
    }
}
