package com.callarix.presentation.ui.activities;

import mx.torravio.core.mvp.Presenter;
import mx.torravio.core.mvp.View;

/**
 * An MvpBinderActivity without a presenter, so that fragments can cast any host to either type.
 */
public class BinderActivity<T> extends MvpBinderActivity<T, View, Presenter<View>> implements View {
}
