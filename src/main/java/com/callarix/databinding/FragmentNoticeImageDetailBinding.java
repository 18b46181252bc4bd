/*
 * Declares the typed handle for the fragment_notice_image_detail layout: three final view fields,
 * filled once by the subclass constructor. Static factories either inflate the layout or bind a
 * view that is already inflated. The non-deprecated overloads fetch DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
 * Binding for fragment_notice_image_detail.
 */
public abstract class FragmentNoticeImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewTuto;

  @NonNull
  public final TextView tvGoApp;

  @NonNull
  public final TextView tvGoCupon;

  /**
   * Only subclasses construct this, and the views arrive already cast. _localFieldCount sizes the
   * base class's table of observed fields and is 0 for this layout.
   */
  protected FragmentNoticeImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewTuto, TextView tvGoApp, TextView tvGoCupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewTuto = imageviewTuto;
    this.tvGoApp = tvGoApp;
    this.tvGoCupon = tvGoCupon;
  }

  @NonNull
  public static FragmentNoticeImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeImageDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is unattached and the caller
    // must add getRoot() to a container where needed.
    return ViewDataBinding.<FragmentNoticeImageDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_image_detail, null, false, component);
  }

  public static FragmentNoticeImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using this layout id, then casts it to this type.
    return (FragmentNoticeImageDetailBinding)bind(component, view, R.layout.fragment_notice_image_detail);
  }
}
