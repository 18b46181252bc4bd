/*
 * Typed handle for the fragment_notice_text_detail layout, exposing its image view and three text
 * views as final fields assigned once by the subclass constructor. Static inflate overloads build
 * a fresh tree, and bind overloads attach to an existing root. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated forms, which name the
 * layout id and cast the base result.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_notice_text_detail.
 */
public abstract class FragmentNoticeTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvDescriptionNotice;

  @NonNull
  public final TextView tvGoApp;

  @NonNull
  public final TextView tvGoCupon;

  /**
   * The argument order must follow the casts in the subclass constructor: ivNotice,
   * tvDescriptionNotice, tvGoApp, tvGoCupon. The three TextViews share a type, so a swap would
   * still compile.
   */
  protected FragmentNoticeTextDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotice, TextView tvDescriptionNotice, TextView tvGoApp,
      TextView tvGoCupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.tvDescriptionNotice = tvDescriptionNotice;
    this.tvGoApp = tvGoApp;
    this.tvGoCupon = tvGoCupon;
  }

  @NonNull
  public static FragmentNoticeTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; when attachToRoot is true,
    // the tree is also added to root.
    return ViewDataBinding.<FragmentNoticeTextDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_text_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeTextDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_text_detail, null, false, component);
  }

  public static FragmentNoticeTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeTextDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view's layout, cast to this type.
    return (FragmentNoticeTextDetailBinding)bind(component, view, R.layout.fragment_notice_text_detail);
  }
}
