/*
 * Maps a RewardCategory, including its subcategory list, to a RewardCategoryViewModel and maps the
 * view model back to the domain type. Subcategory items are converted one by one through a
 * SubcategoryToSubcategoryViewModelTransform built in the constructor. Null input yields null in
 * both directions.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.RewardCategory;
import com.callarix.domain.model.Subcategory;
import com.callarix.presentation.model.RewardCategoryViewModel;
import com.callarix.presentation.model.SubcategoryViewModel;

import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.rxextensions.Transform;

public class RewardCategoryToRewardCategoryViewModelTransform extends Transform<RewardCategory, RewardCategoryViewModel> {

    /**
     * Public and assigned once in the constructor; in this class only transform uses it.
     */
    public SubcategoryToSubcategoryViewModelTransform subcategoryToSubcategoryViewModelTransform;


    public RewardCategoryToRewardCategoryViewModelTransform() {
        this.subcategoryToSubcategoryViewModelTransform = new SubcategoryToSubcategoryViewModelTransform();
    }

    @Override
    public RewardCategoryViewModel transform(RewardCategory in) {
        RewardCategoryViewModel rewardCategoryViewModel = null;
        if (in != null) {

            rewardCategoryViewModel = new RewardCategoryViewModel();

            rewardCategoryViewModel.setId(in.getId());
            rewardCategoryViewModel.setName(in.getName());
            rewardCategoryViewModel.setDescription(in.getDescription());
            rewardCategoryViewModel.setCreatedAt(in.getCreatedAt());
            rewardCategoryViewModel.setUpdatedAt(in.getUpdatedAt());
            // A null subcategory list leaves the view model's list unset; a non-null list, even an
            // empty one, becomes a new ArrayList with one mapped entry per input entry in the same
            // order.
            if (in.getSubcategories() != null) {
                List<SubcategoryViewModel> subcategoryList = new ArrayList<>();
                for (Subcategory subcategory : in.getSubcategories()) {
                    subcategoryList.add(subcategoryToSubcategoryViewModelTransform.transform(subcategory));
                }
                rewardCategoryViewModel.setSubcategories(subcategoryList);
            }

        }

        return rewardCategoryViewModel;
    }

    @Override
    public RewardCategory reverseTransform(RewardCategoryViewModel out) {
        RewardCategory rewardCategory = null;
        if (out != null) {

            rewardCategory = new RewardCategory();

            // Copies id, name, description and both timestamps onto a fresh RewardCategory; null
            // input gives null.
            rewardCategory.setId(out.getId());
            rewardCategory.setName(out.getName());
            rewardCategory.setDescription(out.getDescription());
            rewardCategory.setCreatedAt(out.getCreatedAt());
            rewardCategory.setUpdatedAt(out.getUpdatedAt());

        }

        return rewardCategory;
    }
}
