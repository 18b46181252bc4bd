/*
 * Gives typed access to the fragment_profile layout: one Button, the ivProfile ImageView and six
 * TextViews, all final fields fixed by the subclass constructor. Static inflate overloads create
 * the tree, and bind overloads adopt an existing one. The overloads without a component argument
 * supply DataBindingUtil's default component before delegating to the deprecated ones, which name
 * the layout id.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btSignOut;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvCedule;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMovis;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTerms;

  /**
   * Six of the parameters are TextViews, so their order must match the subclass's casts exactly:
   * tvCedule, tvEmail, tvMovis, tvName, tvPhone, tvTerms. A swap compiles and silently mislabels
   * the fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSignOut, ImageView ivProfile, TextView tvCedule, TextView tvEmail, TextView tvMovis, TextView tvName, TextView tvPhone, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSignOut = btSignOut;
    this.ivProfile = ivProfile;
    this.tvCedule = tvCedule;
    this.tvEmail = tvEmail;
    this.tvMovis = tvMovis;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the tree
    // is not added to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Shorthand for inflating with no parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that was looked up or created for view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
