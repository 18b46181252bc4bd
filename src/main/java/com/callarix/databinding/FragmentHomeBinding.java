/*
 * Exposes five views of the home layout (a TextView, a LinearLayout, a CircleIndicator, a
 * SwipeRefreshLayout and a ViewPager) and builds the binding from a fresh inflation of
 * fragment_home or from an existing view tree. The overloads lacking a component argument fetch
 * DataBindingUtil's default one and forward it. The component-taking overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.callarix.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataLoad;

  @NonNull
  public final LinearLayout emtyContent;

  @NonNull
  public final CircleIndicator pageIndicatorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewpagerHome;

  /**
   * Assigns fields in parameter order: dataLoad, emtyContent, pageIndicatorView, swipeRefresh,
   * then viewpagerHome. This is not the order in which their slots are numbered in the subclass.
   * Each field is final, so the views cannot be replaced afterwards.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataLoad, LinearLayout emtyContent, CircleIndicator pageIndicatorView,
      SwipeRefreshLayout swipeRefresh, ViewPager viewpagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLoad = dataLoad;
    this.emtyContent = emtyContent;
    this.pageIndicatorView = pageIndicatorView;
    this.swipeRefresh = swipeRefresh;
    this.viewpagerHome = viewpagerHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_home; the base bind's result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
