/*
 * Gives typed access to the single WebView of the fragment_notice_pdf_detail layout and the static
 * ways to obtain it. inflate creates a new tree from the layout, and bind wraps an existing one.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which does the work with the layout id.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

/**
 * Binding for fragment_notice_pdf_detail.
 */
public abstract class FragmentNoticePdfDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewViewer;

  /**
   * webviewViewer is final and set once here by the subclass, so it stays the same view for the
   * whole life of the binding.
   */
  protected FragmentNoticePdfDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webviewViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewViewer = webviewViewer;
  }

  @NonNull
  public static FragmentNoticePdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticePdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticePdfDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_pdf_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticePdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticePdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticePdfDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_pdf_detail, null, false, component);
  }

  public static FragmentNoticePdfDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticePdfDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; view is expected to be the root of this layout.
    return (FragmentNoticePdfDetailBinding)bind(component, view, R.layout.fragment_notice_pdf_detail);
  }
}
