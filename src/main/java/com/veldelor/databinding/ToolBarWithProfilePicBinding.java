/*
 * Holds the three views of the tool_bar_with_profile_pic layout and offers static ways to obtain a
 * binding for it. The inflate overloads create the layout through inflateInternal, while bind
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Subclasses
 * supply the view references and the binding logic through the protected constructor.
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
import android.widget.ImageView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ToolBarWithProfilePicBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivUserPic;
  @NonNull
  public final Toolbar transParentToolbar;
  @NonNull
  public final CustomTextView tvToolBarTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are stored once here and stay final for the life of the binding.
   */
  protected ToolBarWithProfilePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserPic, Toolbar transParentToolbar, CustomTextView tvToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPic = ivUserPic;
    this.transParentToolbar = transParentToolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @NonNull
  public static ToolBarWithProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarWithProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolBarWithProfilePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarWithProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create, so
    // the cast relies on that layout mapping to this class.
    return (ToolBarWithProfilePicBinding)inflateInternal(inflater, R.layout.tool_bar_with_profile_pic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolBarWithProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller must place it.
    return (ToolBarWithProfilePicBinding)inflateInternal(inflater, R.layout.tool_bar_with_profile_pic, null, false, component);
  }

  @Deprecated
  public static ToolBarWithProfilePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of tool_bar_with_profile_pic; the layout id tells the
    // library which binding class to build.
    return (ToolBarWithProfilePicBinding)ViewDataBinding.bind(component, view, R.layout.tool_bar_with_profile_pic);
  }
}
