/*
 * Converts terms records between the entity and domain forms by copying creation time, file, full
 * file, id, name, type and update time in both directions. Null input returns null.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.TermsEntity;
import com.callarix.domain.model.Terms;

import mx.torravio.core.rxextensions.Transform;

public class TermsEntityToTerms extends Transform<TermsEntity, Terms> {
    @Override
    public Terms transform(TermsEntity termsEntity) {

        // A null entity yields null rather than an empty Terms object.
        if (termsEntity == null) {
            return null;
        }

        Terms terms = new Terms();
        // file and fullFile are copied as separate fields; neither value is derived from the other
        // here.
        terms.setCreatedAt(termsEntity.getCreatedAt());
        terms.setFile(termsEntity.getFile());
        terms.setFullFile(termsEntity.getFullFile());
        terms.setId(termsEntity.getId());
        terms.setName(termsEntity.getName());
        terms.setType(termsEntity.getType());
        terms.setUpdatedAt(termsEntity.getUpdatedAt());

        return terms;
    }

    @Override
    public TermsEntity reverseTransform(Terms terms) {

        // The reverse direction has the same null rule and copies the same seven fields, so a
        // round trip keeps them all.
        if (terms == null) {
            return null;
        }

        TermsEntity termsEntity = new TermsEntity();
        termsEntity.setCreatedAt(terms.getCreatedAt());
        termsEntity.setFile(terms.getFile());
        termsEntity.setFullFile(terms.getFullFile());
        termsEntity.setId(terms.getId());
        termsEntity.setName(terms.getName());
        termsEntity.setType(terms.getType());
        termsEntity.setUpdatedAt(terms.getUpdatedAt());

        return termsEntity;
    }
}
