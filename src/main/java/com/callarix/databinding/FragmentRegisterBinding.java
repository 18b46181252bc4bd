/*
 * Typed handle for the fragment_register layout: a Button and six EditTexts as final fields, plus
 * one bindable RegisterViewModel variable. The subclass implements setRegisterInfo, which stores
 * the model in mRegisterInfo, and getRegisterInfo reads it back. Static inflate and bind overloads
 * obtain the binding. The forms without a component use DataBindingUtil's default component and
 * delegate to deprecated forms that name the layout id.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;
import com.callarix.presentation.model.RegisterViewModel;

/**
 * Binding for fragment_register.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText editConfirmEmail;

  @NonNull
  public final EditText editConfirmPass;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editTelephone;

  @Bindable
  protected RegisterViewModel mRegisterInfo;

  /**
   * The six EditTexts share a type, so the argument order must match the subclass casts:
   * editConfirmEmail, editConfirmPass, editEmail, editName, editPass, editTelephone.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btRegister, EditText editConfirmEmail, EditText editConfirmPass, EditText editEmail, EditText editName, EditText editPass, EditText editTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.editConfirmEmail = editConfirmEmail;
    this.editConfirmPass = editConfirmPass;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPass = editPass;
    this.editTelephone = editTelephone;
  }

  /**
   * Implementations must store the value in mRegisterInfo, since getRegisterInfo returns that
   * field.
   */
  public abstract void setRegisterInfo(@Nullable RegisterViewModel registerInfo);

  @Nullable
  public RegisterViewModel getRegisterInfo() {
    // Returns null if no model has been set.
    return mRegisterInfo;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without attaching; add getRoot() to a container afterwards.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
