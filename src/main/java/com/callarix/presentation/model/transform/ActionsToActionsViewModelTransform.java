/*
 * Converts between ActionsViewModel and the domain Actions by copying id, androidStore and
 * android, returning null for null input in both directions.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Actions;
import com.callarix.presentation.model.ActionsViewModel;

import mx.torravio.core.rxextensions.Transform;

/**
 * The type parameters put the view model first, so transform goes from view model to domain and
 * reverseTransform from domain to view model, the opposite of most mappers here.
 */
public class ActionsToActionsViewModelTransform extends
        Transform<ActionsViewModel, Actions> {

    @Override
    public Actions transform(ActionsViewModel in) {

        Actions actions = null;

        if (in != null) {

            actions = new Actions();

            actions.setId(in.getId());
            actions.setAndroidStore(in.getAndroidStore());
            actions.setAndroid(in.getAndroid());
        }

        return actions;
    }

    @Override
    public ActionsViewModel reverseTransform(Actions in) {

        ActionsViewModel viewModel = null;

        if (in != null) {

            viewModel = new ActionsViewModel();

            viewModel.setId(in.getId());
            viewModel.setAndroidStore(in.getAndroidStore());
            viewModel.setAndroid(in.getAndroid());
        }

        return viewModel;
    }
}
