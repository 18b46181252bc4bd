/*
 * Gives typed access to twelve views of the fragment_benefit_detail layout: four image or
 * container views and eight text views. It also provides the static methods that create or attach
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_benefit_detail. bind casts the result of the base bind for a view already
 * inflated from that layout. A subclass passes all twelve views through the protected constructor,
 * in the same alphabetical order as the fields, and each reference is final from then on.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_benefit_detail.
 */
public abstract class FragmentBenefitDetailBinding extends ViewDataBinding {
  /**
   * An ImageView; tvCodeQr below is a separate TextView.
   */
  @NonNull
  public final ImageView ivCodeQr;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDetailImage;

  /**
   * The only LinearLayout among the fields.
   */
  @NonNull
  public final LinearLayout lyTitleContent;

  @NonNull
  public final TextView tvBenefitDescription;

  @NonNull
  public final TextView tvBenefitSubtitle;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvBenefitType;

  @NonNull
  public final TextView tvChangeMovis;

  @NonNull
  public final TextView tvCodeQr;

  @NonNull
  public final TextView tvGoApp;

  @NonNull
  public final TextView tvSendApp;

  /**
   * The twelve views arrive in alphabetical field order, not layout order. A subclass must match
   * each argument to the view with the corresponding id, because a swap between two TextViews
   * compiles and runs but fills the wrong field.
   */
  protected FragmentBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCodeQr, ImageView ivCopy, ImageView ivDetailImage, LinearLayout lyTitleContent,
      TextView tvBenefitDescription, TextView tvBenefitSubtitle, TextView tvBenefitTitle,
      TextView tvBenefitType, TextView tvChangeMovis, TextView tvCodeQr, TextView tvGoApp,
      TextView tvSendApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCodeQr = ivCodeQr;
    this.ivCopy = ivCopy;
    this.ivDetailImage = ivDetailImage;
    this.lyTitleContent = lyTitleContent;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitSubtitle = tvBenefitSubtitle;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBenefitType = tvBenefitType;
    this.tvChangeMovis = tvChangeMovis;
    this.tvCodeQr = tvCodeQr;
    this.tvGoApp = tvGoApp;
    this.tvSendApp = tvSendApp;
  }

  @NonNull
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_benefit_detail, null, false, component);
  }

  public static FragmentBenefitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_benefit_detail layout, because the base bind
    // resolves the binding by that layout id.
    return (FragmentBenefitDetailBinding)bind(component, view, R.layout.fragment_benefit_detail);
  }
}
