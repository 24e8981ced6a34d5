/*
 * Declares the saved contact list screen's binding: public fields for the included toolbar, a
 * progress bar, a contact list, a swipe layout, a no-data text view and a divider view. A subclass
 * constructor fills them once from the mapped layout and registers the toolbar as a child binding.
 * The static inflate and bind methods resolve to activity_saved_contact_list, and the short
 * overloads supply the default binding component.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivitySavedContactListBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final View viewLine;

  protected ActivitySavedContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarBinding includeToolbar, ProgressBar pbProgress,
      RecyclerView rvContactList, SwipeRefreshLayout swipeRefreshThings, CustomTextView tvNoData,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Once the toolbar is registered as a child, its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeToolbar);
    this.pbProgress = pbProgress;
    this.rvContactList = rvContactList;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvNoData = tvNoData;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivitySavedContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, ending in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySavedContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavedContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySavedContactListBinding>inflateInternal(inflater, R.layout.activity_saved_contact_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySavedContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ActivitySavedContactListBinding>inflateInternal(inflater, R.layout.activity_saved_contact_list, null, false, component);
  }

  public static ActivitySavedContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from activity_saved_contact_list.
    return (ActivitySavedContactListBinding)bind(component, view, R.layout.activity_saved_contact_list);
  }
}
