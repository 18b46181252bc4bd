/*
 * Gives typed access to four views of the benefits_pager_adapter layout: a card, an image, a
 * LinearLayout and a text view. It also provides the static factories for the binding. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.benefits_pager_adapter. bind
 * wraps a root already inflated from that layout. A subclass supplies the four views through the
 * protected constructor, and each field keeps its view for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for benefits_pager_adapter.
 */
public abstract class BenefitsPagerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivImage;

  /**
   * The LinearLayout with id ly_rounded_content.
   */
  @NonNull
  public final LinearLayout lyRoundedContent;

  /**
   * The TextView with id tv_movis.
   */
  @NonNull
  public final TextView tvMovis;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The four views follow
   * in field order.
   */
  protected BenefitsPagerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, ImageView ivImage, LinearLayout lyRoundedContent, TextView tvMovis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.ivImage = ivImage;
    this.lyRoundedContent = lyRoundedContent;
    this.tvMovis = tvMovis;
  }

  @NonNull
  public static BenefitsPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsPagerAdapterBinding>inflateInternal(inflater, R.layout.benefits_pager_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsPagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenefitsPagerAdapterBinding>inflateInternal(inflater, R.layout.benefits_pager_adapter, null, false, component);
  }

  public static BenefitsPagerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsPagerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a benefits_pager_adapter layout; the lookup is keyed on that layout
    // id.
    return (BenefitsPagerAdapterBinding)bind(component, view, R.layout.benefits_pager_adapter);
  }
}
