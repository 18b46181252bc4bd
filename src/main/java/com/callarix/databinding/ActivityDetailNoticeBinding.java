/*
 * Exposes the toolbar and content container as final fields that the subclass constructor sets
 * once. All the static inflate and bind overloads resolve to the same layout resource. The
 * non-deprecated ones fill in DataBindingUtil's default component and pass through to the
 * deprecated variants, which take the component explicitly.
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

/**
 * Binding for activity_detail_notice, with a toolbar and a content container.
 */
public abstract class ActivityDetailNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDetailNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, and attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailNoticeBinding>inflateInternal(inflater, R.layout.activity_detail_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so a container's layout params are not applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailNoticeBinding>inflateInternal(inflater, R.layout.activity_detail_notice, null, false, component);
  }

  public static ActivityDetailNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the view is bound as activity_detail_notice and the result can
    // be cast to this class.
    return (ActivityDetailNoticeBinding)bind(component, view, R.layout.activity_detail_notice);
  }
}
