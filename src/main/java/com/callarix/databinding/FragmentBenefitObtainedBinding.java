/*
 * Base binding for the obtained-benefits screen, holding a SmartTabLayout and a ViewPager as final
 * fields that the subclass constructor fills once. Inflate overloads without a component pick the
 * default one and pass through to the ViewDataBinding helper with fragment_benefit_obtained. The
 * bind overloads do the same for a view that already exists.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.callarix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binding for fragment_benefit_obtained.
 */
public abstract class FragmentBenefitObtainedBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpagerBenefits;

  protected FragmentBenefitObtainedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTabLayout tabLayout, ViewPager viewpagerBenefits) {
    // Both views are stored exactly as the subclass passes them; nothing in this class links the
    // tab layout to the pager.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpagerBenefits = viewpagerBenefits;
  }

  @NonNull
  public static FragmentBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is the one place the layout id is used for
    // inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitObtainedBinding>inflateInternal(inflater, R.layout.fragment_benefit_obtained, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitObtainedBinding>inflateInternal(inflater, R.layout.fragment_benefit_obtained, null, false, component);
  }

  public static FragmentBenefitObtainedBinding bind(@NonNull View view) {
    // Uses the default component; the returned binding's fields point into the given view's tree
    // rather than into newly inflated views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitObtainedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenefitObtainedBinding)bind(component, view, R.layout.fragment_benefit_obtained);
  }
}
