/*
 * Converts between RateViewModel and the domain Rate by copying application, comments, phone
 * number, rating and email, with null input giving null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Rate;
import com.callarix.presentation.model.RateViewModel;

import mx.torravio.core.rxextensions.Transform;

/**
 * Type parameters put the view model first, so transform builds a Rate from a RateViewModel and
 * reverseTransform goes the other way.
 */
public class RateToRateViewModelTransform extends
		Transform<RateViewModel, Rate> {

	@Override
	public Rate transform(RateViewModel in) {

		Rate rate = null;
		if (in != null) {

			rate = new Rate();

			rate.setApplication(in.getApplication());
			rate.setComments(in.getComments());
			rate.setPhoneNumber(in.getPhoneNumber());
			rate.setRating(in.getRating());
            rate.setEmail(in.getEmail());
		}

		return rate;
	}

	@Override
	public RateViewModel reverseTransform(Rate in) {

		RateViewModel viewModel = null;
		if (in != null) {

			viewModel = new RateViewModel();

			viewModel.setApplication(in.getApplication());
			viewModel.setComments(in.getComments());
			viewModel.setPhoneNumber(in.getPhoneNumber());
			viewModel.setRating(in.getRating());
            viewModel.setEmail(in.getEmail());
		}

		return viewModel;
	}
}
