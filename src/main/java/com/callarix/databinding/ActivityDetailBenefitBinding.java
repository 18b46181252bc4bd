/*
 * Abstract data-binding class for the activity_detail_benefit layout, exposing four views as final
 * fields: the content frame, two ImageViews named ivTopbgLeft and ivTopbgRigth, and the Toolbar.
 * Each field is assigned once from the constructor arguments. The static inflate methods build the
 * views from this layout id, and bind wraps an already inflated root. Overloads without a
 * component use DataBindingUtil.getDefaultComponent, and every path ends in ViewDataBinding.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

public abstract class ActivityDetailBenefitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivTopbgLeft;

  @NonNull
  public final ImageView ivTopbgRigth;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass must pass the views in this parameter order: frame, left image, right image,
   * toolbar.
   */
  protected ActivityDetailBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, ImageView ivTopbgLeft,
      ImageView ivTopbgRigth, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.ivTopbgLeft = ivTopbgLeft;
    this.ivTopbgRigth = ivTopbgRigth;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDetailBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<ActivityDetailBenefitBinding>inflateInternal(inflater, R.layout.activity_detail_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the view is returned detached.
    return ViewDataBinding.<ActivityDetailBenefitBinding>inflateInternal(inflater, R.layout.activity_detail_benefit, null, false, component);
  }

  public static ActivityDetailBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_detail_benefit layout for the cast to hold.
    return (ActivityDetailBenefitBinding)bind(component, view, R.layout.activity_detail_benefit);
  }
}
