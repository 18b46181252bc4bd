/*
 * Base for the binding-based fragments: it inflates getLayoutId's layout with data binding and
 * exposes the binding as T through getBinder. The presenter, layout id and hooks default to null,
 * 0 and no-ops for subclasses to override.
 */
package com.callarix.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.torravio.core.mvp.MvpFragment;
import mx.torravio.core.mvp.Presenter;
import mx.torravio.core.mvp.View;

public class MvpBinderFragment<T,V extends View,P extends Presenter<V>> extends MvpFragment<V,P> {

	public ViewDataBinding binder;

	@Override
	protected P createPresenter() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected void onInitializeMembers() {
		
	}

	@Override
	protected void onInitializeUIComponents () {
		
	}

	@Override
	public android.view.View onCreateView (LayoutInflater layoutInflater, ViewGroup container, Bundle saveInstaceState) {
		// The view is not attached to the container here. The container only supplies layout
		// parameters, and a subclass must return a real layout id.
		binder = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false);
		return binder.getRoot();
	}

	@Override
	protected void onBindView(android.view.View view) {

	}

	@Override
	protected void onUnbindView() {

	}

	@SuppressWarnings("unchecked")
	public T getBinder() {
		return (T)binder;
	}
}
