/*
 * Exposes the views of the fragment_browse layout as final fields, with static factories that
 * either inflate that layout or attach to a view already inflated from it. The factories without a
 * component argument pass DataBindingUtil's default component on to the forms marked @Deprecated.
 * Those forms hand R.layout.fragment_browse to ViewDataBinding, and the library builds the
 * concrete binding, whose constructor fills the fields. The included toolbar is held as its own
 * ToolBarBinding, so it is managed alongside this binding rather than as a plain view.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabFilterList;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final TabLayout tbBrowseTabBar;

  @NonNull
  public final ViewPager vpBrowse;

  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabFilterList, ToolBarBinding includeToolbar, TabLayout tbBrowseTabBar,
      ViewPager vpBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFilterList = fabFilterList;
    this.includeToolbar = includeToolbar;
    // Marks this binding as the container of the toolbar binding, so the toolbar's rebinds go
    // through this one; the call reads the field, so it must follow the assignment above.
    setContainedBinding(this.includeToolbar);
    this.tbBrowseTabBar = tbBrowseTabBar;
    this.vpBrowse = vpBrowse;
  }

  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentBrowseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_browse);
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentBrowseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browse, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return (FragmentBrowseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }
}
