/*
 * Abstract data-binding class for the activity_benefit_obtained layout, exposing its content frame
 * and its Toolbar as final fields. The inflate overloads create the views from this layout id, and
 * the bind overloads attach to an existing root. Variants that take no component fall back to
 * DataBindingUtil.getDefaultComponent, and all of them end in ViewDataBinding.
 * ActivityBenefitObtainedBindingImpl provides the constructor call that fills both fields.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

public abstract class ActivityBenefitObtainedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Impl passes the views in this parameter order, frame then toolbar, whatever their slots in
   * its bindings array.
   */
  protected ActivityBenefitObtainedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends layout params.
    return ViewDataBinding.<ActivityBenefitObtainedBinding>inflateInternal(inflater, R.layout.activity_benefit_obtained, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityBenefitObtainedBinding>inflateInternal(inflater, R.layout.activity_benefit_obtained, null, false, component);
  }

  public static ActivityBenefitObtainedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitObtainedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_benefit_obtained layout.
    return (ActivityBenefitObtainedBinding)bind(component, view, R.layout.activity_benefit_obtained);
  }
}
