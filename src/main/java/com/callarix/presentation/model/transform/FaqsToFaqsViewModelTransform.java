/*
 * Converts between the domain Faqs entry and FaqViewModel, copying id, question, response, both
 * timestamps, image and full image one to one, and returning null whenever the input is null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Faqs;
import com.callarix.presentation.model.FaqViewModel;

import mx.torravio.core.rxextensions.Transform;

public class FaqsToFaqsViewModelTransform extends
        Transform<Faqs, FaqViewModel> {

    @Override
    public FaqViewModel transform(Faqs in) {

        // Initialised to null so the null-input case needs no separate return.
        FaqViewModel viewModel = null;

        if (in != null) {

            viewModel = new FaqViewModel();

            viewModel.setId(in.getId());
            viewModel.setQuestion(in.getQuestion());
            viewModel.setResponse(in.getResponse());
            viewModel.setCreatedAt(in.getCreatedAt());
            viewModel.setUpdatedAt(in.getUpdatedAt());
            viewModel.setImage(in.getImage());
            viewModel.setFullImage(in.getFullImage());
        }

        return viewModel;
    }

    @Override
    public Faqs reverseTransform(FaqViewModel in) {

        // Mirror of transform; its seven properties must stay in step with that method so an entry
        // survives a round trip.
        Faqs faqs = null;

        if (in != null) {

            faqs = new Faqs();

            faqs.setId(in.getId());
            faqs.setQuestion(in.getQuestion());
            faqs.setResponse(in.getResponse());
            faqs.setCreatedAt(in.getCreatedAt());
            faqs.setUpdatedAt(in.getUpdatedAt());
            faqs.setImage(in.getImage());
            faqs.setFullImage(in.getFullImage());
        }

        return faqs;
    }
}
