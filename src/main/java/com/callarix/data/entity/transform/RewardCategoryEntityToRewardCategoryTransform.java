/*
 * Maps reward categories between their Gson entity shape and the domain model by copying the id,
 * text and timestamp fields one to one. Each subcategory is delegated to a
 * SubcategoryEntityToSubcategoryTransform held in a field. The forward direction hands the whole
 * list to that helper's list overload, while the reverse direction walks the list itself and
 * builds a fresh ArrayList.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.RewardCategoryEntity;
import com.callarix.data.entity.SubcategoryEntity;
import com.callarix.domain.model.RewardCategory;
import com.callarix.domain.model.Subcategory;

import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.rxextensions.Transform;

/** {@link RewardCategoryEntity} <-> {@link RewardCategory}; null maps to null both ways. */
public class RewardCategoryEntityToRewardCategoryTransform extends Transform<RewardCategoryEntity, RewardCategory> {

    private SubcategoryEntityToSubcategoryTransform subcategoryTransform = new SubcategoryEntityToSubcategoryTransform();

    @Override
    public RewardCategory transform(RewardCategoryEntity categoryEntity) {
        if (categoryEntity == null) {
            return null;
        }
        RewardCategory category = new RewardCategory();
        category.setId(categoryEntity.getId());
        category.setName(categoryEntity.getName());
        category.setDescription(categoryEntity.getDescription());
        category.setCreatedAt(categoryEntity.getCreatedAt());
        category.setUpdatedAt(categoryEntity.getUpdatedAt());
        // A null subcategory list stays unset on the result instead of being passed to the list
        // transform.
        if (categoryEntity.getSubcategories() != null) {
            category.setSubcategories(subcategoryTransform.transform(categoryEntity.getSubcategories()));
        }
        return category;
    }

    @Override
    public RewardCategoryEntity reverseTransform(RewardCategory category) {
        if (category == null) {
            return null;
        }
        RewardCategoryEntity categoryEntity = new RewardCategoryEntity();
        categoryEntity.setId(category.getId());
        categoryEntity.setName(category.getName());
        categoryEntity.setDescription(category.getDescription());
        categoryEntity.setCreatedAt(category.getCreatedAt());
        categoryEntity.setUpdatedAt(category.getUpdatedAt());
        // Example: a category with two subcategories yields an entity list of two in the same
        // order, an empty list yields a new empty ArrayList, and null leaves the entity field
        // null.
        if (category.getSubcategories() != null) {
            List<SubcategoryEntity> subcategories = new ArrayList<>();
            for (Subcategory subcategory : category.getSubcategories()) {
                subcategories.add(subcategoryTransform.reverseTransform(subcategory));
            }
            categoryEntity.setSubcategories(subcategories);
        }
        return categoryEntity;
    }
}
