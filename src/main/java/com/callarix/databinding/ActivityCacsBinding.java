/*
 * Abstract data-binding class for the activity_cacs layout, holding its content frame and Toolbar
 * as final fields. The static inflate methods build the views from this layout id, and the bind
 * methods wrap an existing root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent, and every path ends in ViewDataBinding.
 * ActivityCacsBindingImpl supplies the concrete constructor.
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

public abstract class ActivityCacsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields; ActivityCacsBindingImpl passes 0.
   */
  protected ActivityCacsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCacsBinding>inflateInternal(inflater, R.layout.activity_cacs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCacsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the view comes back detached.
    return ViewDataBinding.<ActivityCacsBinding>inflateInternal(inflater, R.layout.activity_cacs, null, false, component);
  }

  public static ActivityCacsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCacsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cacs layout.
    return (ActivityCacsBinding)bind(component, view, R.layout.activity_cacs);
  }
}
