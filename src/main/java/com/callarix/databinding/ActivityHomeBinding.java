/*
 * Exposes the seven id'd views of activity_home as final fields: two FrameLayouts, a LinearLayout
 * bar and four TextViews. Static factories inflate the layout or bind to an inflated copy. The
 * overloads without a component fetch DataBindingUtil's default component, so each path reaches
 * ViewDataBinding with R.layout.activity_home.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTabBenefits;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabObtained;

  /**
   * Views arrive in this alphabetical parameter order. appBar and contentFrame are both
   * FrameLayouts, so swapping them in a subclass compiles but binds the wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appBar, LinearLayout bottomBar, FrameLayout contentFrame, TextView tvBadge, TextView tvTabBenefits, TextView tvTabHome, TextView tvTabObtained) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
    this.tvBadge = tvBadge;
    this.tvTabBenefits = tvTabBenefits;
    this.tvTabHome = tvTabHome;
    this.tvTabObtained = tvTabObtained;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; the default component is
   * filled in.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places getRoot(), for example through setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home, since the lookup uses that layout id.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
