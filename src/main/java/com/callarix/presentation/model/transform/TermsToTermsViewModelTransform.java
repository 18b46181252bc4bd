/*
 * Maps a terms document record between the domain Terms and TermsViewModel, copying the id, name,
 * type, both file fields and the created and updated timestamps. transform and reverseTransform
 * copy the same seven fields, each builds a new target object, and a null argument gives null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Terms;
import com.callarix.presentation.model.TermsViewModel;

import mx.torravio.core.rxextensions.Transform;

public class TermsToTermsViewModelTransform  extends Transform<Terms, TermsViewModel> {
    @Override
    public TermsViewModel transform(Terms terms) {
        if (terms == null) {
            return null;
        }
        TermsViewModel termsViewModel = new TermsViewModel();
        termsViewModel.setCreatedAt(terms.getCreatedAt());
        // file and fullFile are carried over separately; neither is built from the other here.
        termsViewModel.setFile(terms.getFile());
        termsViewModel.setFullFile(terms.getFullFile());
        termsViewModel.setId(terms.getId());
        termsViewModel.setName(terms.getName());
        termsViewModel.setType(terms.getType());
        termsViewModel.setUpdatedAt(terms.getUpdatedAt());
        return termsViewModel;
    }

    @Override
    public Terms reverseTransform(TermsViewModel termsViewModel) {
        if (termsViewModel == null) {
            return null;
        }
        Terms terms = new Terms();
        // Timestamps are copied without any parsing or reformatting, unlike the date handling in
        // RewardObtainedToRewardObtainedViewModel.
        terms.setCreatedAt(termsViewModel.getCreatedAt());
        terms.setFile(termsViewModel.getFile());
        terms.setFullFile(termsViewModel.getFullFile());
        terms.setId(termsViewModel.getId());
        terms.setName(termsViewModel.getName());
        terms.setType(termsViewModel.getType());
        terms.setUpdatedAt(termsViewModel.getUpdatedAt());
        return terms;
    }
}
