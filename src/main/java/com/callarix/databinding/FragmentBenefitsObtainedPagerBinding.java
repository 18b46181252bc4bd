/*
 * Base binding for one page of obtained benefits. It exposes a LinearLayout named emtyContent, the
 * RecyclerView of benefits, its SwipeRefreshLayout and a text view, each final and set once by the
 * subclass constructor. Static inflate and bind overloads fill in the default component when none
 * is given. They pass the layout id fragment_benefits_obtained_pager to the ViewDataBinding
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
 * Binding for fragment_benefits_obtained_pager.
 */
public abstract class FragmentBenefitsObtainedPagerBinding extends ViewDataBinding {
  /**
   * Here emtyContent is a LinearLayout, unlike the TextView field of the same name in the benefits
   * pager binding, so code that handles both must treat it as a plain View.
   */
  @NonNull
  public final LinearLayout emtyContent;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvObtainBenefits;

  protected FragmentBenefitsObtainedPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emtyContent, RecyclerView rvBenefits,
      SwipeRefreshLayout swipeRefresh, TextView tvObtainBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emtyContent = emtyContent;
    this.rvBenefits = rvBenefits;
    this.swipeRefresh = swipeRefresh;
    this.tvObtainBenefits = tvObtainBenefits;
  }

  @NonNull
  public static FragmentBenefitsObtainedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag and root are passed through unchanged; only the component is filled in with
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsObtainedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsObtainedPagerBinding>inflateInternal(inflater, R.layout.fragment_benefits_obtained_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsObtainedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsObtainedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached, so the caller decides where it is
    // added.
    return ViewDataBinding.<FragmentBenefitsObtainedPagerBinding>inflateInternal(inflater, R.layout.fragment_benefits_obtained_pager, null, false, component);
  }

  public static FragmentBenefitsObtainedPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitsObtainedPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the helper's result to this
    // class.
    return (FragmentBenefitsObtainedPagerBinding)bind(component, view, R.layout.fragment_benefits_obtained_pager);
  }
}
