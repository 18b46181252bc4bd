/*
 * Wraps the confirm-chat layout, exposing its single TextView, and creates the binding either by
 * inflating fragment_confirm_chat or by binding a view already inflated from that layout. Every
 * overload lacking a component argument looks up DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload passes R.layout.fragment_confirm_chat to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for fragment_confirm_chat.
 */
public abstract class FragmentConfirmChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInitChat;

  /**
   * Stores the TextView the subclass found; _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected FragmentConfirmChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInitChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInitChat = tvInitChat;
  }

  @NonNull
  public static FragmentConfirmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<FragmentConfirmChatBinding>inflateInternal(inflater, R.layout.fragment_confirm_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmChatBinding>inflateInternal(inflater, R.layout.fragment_confirm_chat, null, false, component);
  }

  public static FragmentConfirmChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_confirm_chat; the result of the base bind
    // is cast to this type.
    return (FragmentConfirmChatBinding)bind(component, view, R.layout.fragment_confirm_chat);
  }
}
