/*
 * Gives typed access to the id'd views of the activity_edit_profile layout, plus static factories
 * that inflate that layout or attach to a copy already inflated. Each public field is final and is
 * filled once through the protected constructor by a subclass. The overloads without a component
 * fetch DataBindingUtil's default component and forward it, so every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_profile.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.callarix.R;

/**
 * Binding for activity_edit_profile: profile photo, read-only labels and the edit form.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCamera;

  @NonNull
  public final EditText editCedule;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextInputLayout textInputCedule;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCedule;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Hands the component, root and observed-field count to the base constructor, then stores each
   * view as passed. Arguments must follow this parameter order, which is alphabetical by field
   * name. Several views share a type, such as the seven TextViews, so swapping two of them
   * compiles yet binds the wrong view.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCamera, EditText editCedule, EditText editEmail, EditText editName,
      ImageView profileImage, TextInputLayout textInputCedule, TextInputLayout textInputEmail,
      TextInputLayout textInputName, Toolbar toolbar, TextView tvCancel, TextView tvCedule,
      TextView tvEditTitle, TextView tvEmail, TextView tvName, TextView tvPhone, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCamera = btCamera;
    this.editCedule = editCedule;
    this.editEmail = editEmail;
    this.editName = editName;
    this.profileImage = profileImage;
    this.textInputCedule = textInputCedule;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCedule = tvCedule;
    this.tvEditTitle = tvEditTitle;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, a non-null root
   * only lends its layout params, as LayoutInflater does.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned getRoot()
   * view, for example through setContentView.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_edit_profile, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the downcast to this layout's binding.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
