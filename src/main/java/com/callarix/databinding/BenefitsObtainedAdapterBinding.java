/*
 * Holds typed references to the six named views of the benefits_obtained_adapter layout: a card,
 * two image views and three text views. It also offers the static factories that create the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.benefits_obtained_adapter, while bind wraps a root view that already exists. The
 * subclass supplies all six views through the protected constructor, and each field is final once
 * assigned.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for benefits_obtained_adapter.
 */
public abstract class BenefitsObtainedAdapterBinding extends ViewDataBinding {
  /**
   * Set from the CardView with id card_item.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * An ImageView, filled from id view_status.
   */
  @NonNull
  public final ImageView viewStatus;

  /**
   * The parameters come in alphabetical field order, not layout order. A subclass must cast each
   * array slot to the parameter of the matching view.
   */
  protected BenefitsObtainedAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardItem, ImageView ivImage, TextView tvDate,
      TextView tvDescription, TextView tvTitle, ImageView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static BenefitsObtainedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If you pass a parent with attachToRoot false, the root gets layout params from that parent
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsObtainedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsObtainedAdapterBinding>inflateInternal(inflater, R.layout.benefits_obtained_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsObtainedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsObtainedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenefitsObtainedAdapterBinding>inflateInternal(inflater, R.layout.benefits_obtained_adapter, null, false, component);
  }

  public static BenefitsObtainedAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsObtainedAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for benefits_obtained_adapter. The view should be the root of that
    // layout.
    return (BenefitsObtainedAdapterBinding)bind(component, view, R.layout.benefits_obtained_adapter);
  }
}
