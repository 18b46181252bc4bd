package com.callarix.presentation.ui.fragments;

import mx.torravio.core.mvp.Presenter;
import mx.torravio.core.mvp.View;

/**
 * An MvpBinderFragment without a presenter. T is the layout's binding class; getBinder returns
 * null before the view is created.
 */
public class BinderFragment<T> extends MvpBinderFragment<T, View, Presenter<View>> implements View {
}
