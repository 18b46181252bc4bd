/*
 * Exposes the five TextViews of the contact layout as final fields and creates the binding by
 * inflating fragment_contact or by binding a view tree already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default one and delegate to those that take it.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_contact.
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
 * Binding for fragment_contact.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView facebookContent;

  @NonNull
  public final TextView instagramContent;

  @NonNull
  public final TextView linkedContent;

  @NonNull
  public final TextView twitterContent;

  @NonNull
  public final TextView youtubeContent;

  /**
   * Fields are assigned in parameter order (facebook, instagram, linked, twitter, youtube), which
   * differs from the slot order in which the subclass finds them. All five share the TextView
   * type, so swapping two arguments would still compile and silently mix up the fields.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebookContent, TextView instagramContent, TextView linkedContent,
      TextView twitterContent, TextView youtubeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookContent = facebookContent;
    this.instagramContent = instagramContent;
    this.linkedContent = linkedContent;
    this.twitterContent = twitterContent;
    this.youtubeContent = youtubeContent;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_contact view tree; the base bind's result is cast to this
    // type.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
