/*
 * Holds the two text views of layout_search_item, one for a name and one for an address. Bindings
 * are created by inflating that layout or by wrapping an already inflated row. The convenience
 * overloads take the default component from DataBindingUtil and forward to deprecated overloads
 * that carry the layout id into the base class.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for layout_search_item.
 */
public abstract class LayoutSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCacAddress;

  @NonNull
  public final TextView tvCacName;

  /**
   * Parameter order is address, then name. The subclass must pass the matching slots, because both
   * are TextView and a swap would still compile.
   */
  protected LayoutSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCacAddress, TextView tvCacName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCacAddress = tvCacAddress;
    this.tvCacName = tvCacName;
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchItemBinding>inflateInternal(inflater, R.layout.layout_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchItemBinding>inflateInternal(inflater, R.layout.layout_search_item, null, false, component);
  }

  public static LayoutSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view passed in should be the root of a layout_search_item row.
    return (LayoutSearchItemBinding)bind(component, view, R.layout.layout_search_item);
  }
}
