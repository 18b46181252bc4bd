/*
 * Base type for the benefit-obtain screen's binding, exposing its five text views as final fields
 * that the subclass constructor sets once. Static factories either inflate the layout
 * fragment_benefit_obtain or attach to a view that is already inflated. Each short overload fills
 * in the default binding component and defers to a longer one, which calls the ViewDataBinding
 * helper with this layout's id.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_benefit_obtain.
 */
public abstract class FragmentBenefitObtainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCupon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleBenefit;

  @NonNull
  public final TextView tvTitleCongratulations;

  protected FragmentBenefitObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCupon, TextView tvDescription, TextView tvOk, TextView tvTitleBenefit,
      TextView tvTitleCongratulations) {
    // The local field count is passed on to the parent; the concrete subclass in this package
    // passes 0, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCupon = tvCupon;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvTitleBenefit = tvTitleBenefit;
    this.tvTitleCongratulations = tvTitleCongratulations;
  }

  @NonNull
  public static FragmentBenefitObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitObtainBinding>inflateInternal(inflater, R.layout.fragment_benefit_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentBenefitObtainBinding>inflateInternal(inflater, R.layout.fragment_benefit_obtain, null, false, component);
  }

  public static FragmentBenefitObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper's result is cast to this type, so the view given is expected to
    // be the root of this layout.
    return (FragmentBenefitObtainBinding)bind(component, view, R.layout.fragment_benefit_obtain);
  }
}
