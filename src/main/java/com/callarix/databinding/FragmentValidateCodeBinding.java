/*
 * Exposes the validate button and code entry field of fragment_validate_code as final typed
 * fields. Bindings are built either from a LayoutInflater or from an existing root view. Each
 * public overload adds the library's default component and forwards to a deprecated overload that
 * names the layout id, and bind casts the base class result to this type.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_validate_code.
 */
public abstract class FragmentValidateCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btValidate;

  @NonNull
  public final EditText etCode;

  /**
   * Called only by the subclass, which passes zero observed fields and the two views it pulled
   * from its lookup array.
   */
  protected FragmentValidateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btValidate, EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidate = btValidate;
    this.etCode = etCode;
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater apply that parent's layout parameters; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateCodeBinding>inflateInternal(inflater, R.layout.fragment_validate_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateCodeBinding>inflateInternal(inflater, R.layout.fragment_validate_code, null, false, component);
  }

  public static FragmentValidateCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidateCodeBinding)bind(component, view, R.layout.fragment_validate_code);
  }
}
