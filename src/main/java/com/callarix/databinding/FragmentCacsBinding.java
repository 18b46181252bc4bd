/*
 * Base binding for the fragment_cacs screen, which combines a search field, a MapLayout, a
 * RecyclerView of search results, two image buttons and a description block of four text views.
 * All thirteen views are final fields, set once by the subclass constructor. The inflate and bind
 * overloads fill in the default component when none is given, and they pass fragment_cacs to the
 * ViewDataBinding helpers.
 */
package com.callarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.R;
import com.callarix.presentation.ui.views.maps.MapLayout;

/**
 * Binding for fragment_cacs.
 */
public abstract class FragmentCacsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentDescription;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibCenter;

  @NonNull
  public final ImageButton ibRoute;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * MapLayout is this program's own view class from the presentation package; this binding only
   * stores a reference to it.
   */
  @NonNull
  public final MapLayout mapLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Parameters come in field-name order, not layout order, so each argument must match by name as
   * well as by type. The two ImageButtons, three ImageViews and four TextViews sit side by side,
   * where a swap would still compile but bind the wrong view.
   */
  protected FragmentCacsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentDescription, EditText etSearch, ImageButton ibCenter, ImageButton ibRoute,
      ImageView ivBack, ImageView ivCancelSearch, ImageView ivSearch, MapLayout mapLayout,
      RecyclerView searchList, TextView tvAddress, TextView tvName, TextView tvTime,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDescription = contentDescription;
    this.etSearch = etSearch;
    this.ibCenter = ibCenter;
    this.ibRoute = ibRoute;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.mapLayout = mapLayout;
    this.searchList = searchList;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static FragmentCacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged, together with this layout's id.
    return ViewDataBinding.<FragmentCacsBinding>inflateInternal(inflater, R.layout.fragment_cacs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCacsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCacsBinding>inflateInternal(inflater, R.layout.fragment_cacs, null, false, component);
  }

  public static FragmentCacsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCacsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's result to this class; the view should be the root of fragment_cacs.
    return (FragmentCacsBinding)bind(component, view, R.layout.fragment_cacs);
  }
}
