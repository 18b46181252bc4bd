/*
 * Abstract data-binding class for the activity_contac layout, exposing its content frame and
 * Toolbar as final fields. inflate builds new views from this layout id, and bind wraps views
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent,
 * and all of them finish in ViewDataBinding. ActivityContacBindingImpl gives the concrete
 * constructor that assigns both views.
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

public abstract class ActivityContacBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityContacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is not added.
    return ViewDataBinding.<ActivityContacBinding>inflateInternal(inflater, R.layout.activity_contac, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view is returned on its own.
    return ViewDataBinding.<ActivityContacBinding>inflateInternal(inflater, R.layout.activity_contac, null, false, component);
  }

  public static ActivityContacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContacBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contac layout.
    return (ActivityContacBinding)bind(component, view, R.layout.activity_contac);
  }
}
