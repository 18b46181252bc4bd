/*
 * Exposes the login layout's two Buttons, EditText and TextView, and holds the layout's one
 * variable, a SigninViewModel, in the @Bindable field mSignin. The concrete subclass supplies
 * setSignin, which stores the model and schedules a rebind; getSignin returns the field. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default one. They
 * delegate to the overloads that pass R.layout.fragment_login to ViewDataBinding.inflateInternal
 * or bind.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;
import com.callarix.presentation.model.SigninViewModel;

/**
 * Binding for fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCode;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written through setSignin and null until a model is set; the subclass's text watcher reads it
   * on every edit.
   */
  @Bindable
  protected SigninViewModel mSignin;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCode, Button buttonNext, EditText editPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCode = buttonCode;
    this.buttonNext = buttonNext;
    this.editPhone = editPhone;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations must store the model in mSignin so that getSignin returns it.
   */
  public abstract void setSignin(@Nullable SigninViewModel signin);

  @Nullable
  public SigninViewModel getSignin() {
    // Returns null before any model has been set.
    return mSignin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
