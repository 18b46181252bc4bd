/*
 * Base binding for a benefits list page with a filter row, exposing the empty-state text view, the
 * filter layout and its text, the RecyclerView and its SwipeRefreshLayout. Each field is final and
 * set once by the subclass constructor. Inflate and bind overloads fill in the default component
 * when none is given, and they hand the layout id fragment_benefits_pager to the ViewDataBinding
 * helpers.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callarix.R;

/**
 * Binding for fragment_benefits_pager.
 */
public abstract class FragmentBenefitsPagerBinding extends ViewDataBinding {
  /**
   * Unlike the obtained-benefits page, the empty-state field here is a TextView, so text can be
   * set on it directly.
   */
  @NonNull
  public final TextView emtyContent;

  /**
   * The filter layout and tvFilter are the two views this page has beyond the obtained-benefits
   * page's list views.
   */
  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFilter;

  protected FragmentBenefitsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emtyContent, LinearLayout lyFilter, RecyclerView rvBenefits,
      SwipeRefreshLayout swipeRefresh, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emtyContent = emtyContent;
    this.lyFilter = lyFilter;
    this.rvBenefits = rvBenefits;
    this.swipeRefresh = swipeRefresh;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsPagerBinding>inflateInternal(inflater, R.layout.fragment_benefits_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentBenefitsPagerBinding>inflateInternal(inflater, R.layout.fragment_benefits_pager, null, false, component);
  }

  public static FragmentBenefitsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout and casts the helper's result to this class.
    return (FragmentBenefitsPagerBinding)bind(component, view, R.layout.fragment_benefits_pager);
  }
}
