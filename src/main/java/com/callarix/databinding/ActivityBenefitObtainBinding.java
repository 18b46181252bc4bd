/*
 * Abstract data-binding class for the activity_benefit_obtain layout, holding its content_frame
 * view as contentFrame. Every static factory ends in ViewDataBinding with this layout's id:
 * inflate creates new views, and bind wraps views that are already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent. ActivityBenefitObtainBindingImpl supplies
 * the concrete constructor that fills contentFrame.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

public abstract class ActivityBenefitObtainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0 because its onFieldChange observes
   * nothing.
   */
  protected ActivityBenefitObtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityBenefitObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityBenefitObtainBinding>inflateInternal(inflater, R.layout.activity_benefit_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityBenefitObtainBinding>inflateInternal(inflater, R.layout.activity_benefit_obtain, null, false, component);
  }

  public static ActivityBenefitObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_benefit_obtain layout.
    return (ActivityBenefitObtainBinding)bind(component, view, R.layout.activity_benefit_obtain);
  }
}
