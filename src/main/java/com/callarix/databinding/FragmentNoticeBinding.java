/*
 * Provides the notice layout's CardView and two ImageViews as final fields, and creates the
 * binding either by inflating fragment_notice or by binding a view tree already inflated from it.
 * Overloads without a component argument obtain DataBindingUtil's default component and pass it to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_notice.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_notice.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNotice;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  /**
   * ivPicture and ivPlay share a type, so swapping their arguments would compile yet mix up the
   * two fields.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNotice, ImageView ivPicture, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNotice = cardNotice;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a fragment_notice root; the base bind's result is cast to this type.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
