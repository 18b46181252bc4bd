/*
 * Exposes the single TextView tvTerms of the fragment_privacity layout, along with the static
 * factories that produce the binding. The plain inflate and bind overloads add DataBindingUtil's
 * default component and forward to deprecated overloads. Those pass R.layout.fragment_privacity to
 * the ViewDataBinding helpers and cast the result.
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
 * Binding for fragment_privacity.
 */
public abstract class FragmentPrivacityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTerms;

  /**
   * tvTerms is assigned once here and cannot change afterwards.
   */
  protected FragmentPrivacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentPrivacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacityBinding>inflateInternal(inflater, R.layout.fragment_privacity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the result detached, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacityBinding>inflateInternal(inflater, R.layout.fragment_privacity, null, false, component);
  }

  public static FragmentPrivacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacityBinding)bind(component, view, R.layout.fragment_privacity);
  }
}
