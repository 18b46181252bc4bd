/*
 * Copies a subcategory's id, name, description and order between the domain Subcategory and
 * SubcategoryViewModel in both directions, returning null for null input. No field is derived or
 * validated, so the order value reaches the view exactly as the domain holds it.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Subcategory;
import com.callarix.presentation.model.SubcategoryViewModel;

import mx.torravio.core.rxextensions.Transform;

public class SubcategoryToSubcategoryViewModelTransform extends Transform<Subcategory, SubcategoryViewModel> {
    @Override
    public SubcategoryViewModel transform(Subcategory subcategory) {
        if (subcategory == null) {
            return null;
        }
        SubcategoryViewModel subcategoryViewModel = new SubcategoryViewModel();
        subcategoryViewModel.setId(subcategory.getId());
        subcategoryViewModel.setName(subcategory.getName());
        subcategoryViewModel.setDescription(subcategory.getDescription());
        // The order is copied as is; this mapper does no sorting or renumbering.
        subcategoryViewModel.setOrder(subcategory.getOrder());
        return subcategoryViewModel;
    }

    @Override
    public Subcategory reverseTransform(SubcategoryViewModel subcategoryViewModel) {
        if (subcategoryViewModel == null) {
            return null;
        }
        // A fresh Subcategory is built for each call, carrying the same four fields back.
        Subcategory subcategory = new Subcategory();
        subcategory.setId(subcategoryViewModel.getId());
        subcategory.setName(subcategoryViewModel.getName());
        subcategory.setDescription(subcategoryViewModel.getDescription());
        subcategory.setOrder(subcategoryViewModel.getOrder());
        return subcategory;
    }
}
