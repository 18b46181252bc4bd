/*
 * Maps FAQ records between FaqEntity and the domain Faqs, copying id, question, response, the
 * creation and update timestamps, image and full image in each direction; null input gives null.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.FaqEntity;
import com.callarix.domain.model.Faqs;

import mx.torravio.core.rxextensions.Transform;

public class FaqsEntityToFaqsTransform extends Transform<FaqEntity, Faqs> {

    @Override
    public Faqs transform(FaqEntity faqsEntity) {
        if (faqsEntity == null) return null;

        Faqs faqs = new Faqs();
        faqs.setId(faqsEntity.getId());
        faqs.setQuestion(faqsEntity.getQuestion());
        faqs.setResponse(faqsEntity.getResponse());
        faqs.setCreatedAt(faqsEntity.getCreatedAt());
        faqs.setUpdatedAt(faqsEntity.getUpdatedAt());
        faqs.setImage(faqsEntity.getImage());
        faqs.setFullImage(faqsEntity.getFullImage());

        return faqs;
    }

    @Override
    public FaqEntity reverseTransform(Faqs faqs) {
        if (faqs == null) return null;

        // The same seven fields as in transform are written, so a Faqs converted to an entity and
        // back keeps these values.
        FaqEntity faqsEntity = new FaqEntity();
        faqsEntity.setId(faqs.getId());
        faqsEntity.setQuestion(faqs.getQuestion());
        faqsEntity.setResponse(faqs.getResponse());
        faqsEntity.setCreatedAt(faqs.getCreatedAt());
        faqsEntity.setUpdatedAt(faqs.getUpdatedAt());
        faqsEntity.setImage(faqs.getImage());
        faqsEntity.setFullImage(faqs.getFullImage());

        return faqsEntity;
    }

}
