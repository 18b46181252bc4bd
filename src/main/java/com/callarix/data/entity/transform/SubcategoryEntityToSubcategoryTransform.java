/*
 * Maps subcategories between the entity and domain forms by copying id, name, description and
 * order in both directions. A null input returns null either way.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.SubcategoryEntity;
import com.callarix.domain.model.Subcategory;

import mx.torravio.core.rxextensions.Transform;

public class SubcategoryEntityToSubcategoryTransform extends Transform<SubcategoryEntity, Subcategory> {


    @Override
    public Subcategory transform(SubcategoryEntity subcategoryEntity) {
        // A null entity returns null instead of an empty Subcategory.
        if (subcategoryEntity == null) {
            return null;
        }

        Subcategory subcategory = new Subcategory();
        subcategory.setId(subcategoryEntity.getId());
        subcategory.setName(subcategoryEntity.getName());
        subcategory.setDescription(subcategoryEntity.getDescription());
        // The order value is copied as is, with no renumbering, so any sorting done later uses the
        // stored value.
        subcategory.setOrder(subcategoryEntity.getOrder());
        return subcategory;
    }

    @Override
    public SubcategoryEntity reverseTransform(Subcategory subcategory) {
        if (subcategory == null) {
            return null;
        }

        SubcategoryEntity subcategoryEntity = new SubcategoryEntity();
        subcategoryEntity.setId(subcategory.getId());
        subcategoryEntity.setName(subcategory.getName());
        subcategoryEntity.setDescription(subcategory.getDescription());
        // reverseTransform copies the same four fields, so a round trip keeps all of them.
        subcategoryEntity.setOrder(subcategory.getOrder());

        return subcategoryEntity;
    }
}
