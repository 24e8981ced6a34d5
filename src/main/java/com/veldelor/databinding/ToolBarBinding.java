/*
 * Declares the abstract binding for the tool_bar layout, with final references to a Toolbar and
 * two CustomTextViews. Instances come from inflating tool_bar or from binding a view inflated from
 * it. The short overloads use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with the layout id and cast the result.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar transParentToolbar;

  @NonNull
  public final CustomTextView tvSkip;

  @NonNull
  public final CustomTextView tvToolBarTitle;

  /**
   * The views arrive in alphabetical field order and each is assigned once. tvSkip and
   * tvToolBarTitle share a type, so swapping them still compiles.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar transParentToolbar, CustomTextView tvSkip, CustomTextView tvToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transParentToolbar = transParentToolbar;
    this.tvSkip = tvSkip;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolBarBinding bind(@NonNull View view) {
    // The view must come from tool_bar, because the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToolBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ToolBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBarBinding)ViewDataBinding.bind(component, view, R.layout.tool_bar);
  }
}
