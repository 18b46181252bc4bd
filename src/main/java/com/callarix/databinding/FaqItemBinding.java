/*
 * Gives typed access to five views of the faq_item layout: a RelativeLayout, two images and two
 * text views. It also provides the static methods that build or attach the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.faq_item. bind wraps a view
 * already inflated from that layout. A subclass passes the five views to the protected
 * constructor, and they stay fixed afterwards.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for faq_item.
 */
public abstract class FaqItemBinding extends ViewDataBinding {
  /**
   * The RelativeLayout with id cl_question. It is a child view, distinct from the layout's root.
   */
  @NonNull
  public final RelativeLayout clQuestion;

  @NonNull
  public final ImageView ivImage;

  /**
   * The ImageView with id iv_status, separate from ivImage.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The parameters follow alphabetical field order. A subclass must cast each mapped slot to the
   * parameter of the same view.
   */
  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clQuestion, ImageView ivImage, ImageView ivStatus, TextView tvAnswer,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestion = clQuestion;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout params. With true, the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, as in the one-argument overload.
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, null, false, component);
  }

  public static FaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a faq_item layout for the lookup by layout id to return this
    // type.
    return (FaqItemBinding)bind(component, view, R.layout.faq_item);
  }
}
