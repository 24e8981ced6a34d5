/*
 * Gives typed references to the views of the activity_document_list layout, plus static factories
 * that either inflate that layout or bind it to a view that already exists. The included toolbar
 * is held as a nested binding and registered with this one as soon as the constructor assigns it.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding's bind or inflate with
 * R.layout.activity_document_list and cast the result to this type.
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
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnUploadMoreDocument;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final CustomTextView tvNoData;

  protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnUploadMoreDocument, ToolBarBinding includeToolbar, ProgressBar pbProgress,
      RecyclerView rvDocumentList, SwipeRefreshLayout swipeRefreshThings,
      CustomTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadMoreDocument = btnUploadMoreDocument;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained by this one; it comes after the assignment
    // because it reads the field just set.
    setContainedBinding(this.includeToolbar);
    this.pbProgress = pbProgress;
    this.rvDocumentList = rvDocumentList;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvNoData = tvNoData;
  }

  @Deprecated
  public static ActivityDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentListBinding)bind(component, view, R.layout.activity_document_list);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with DataBindingUtil's default component, so
    // the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocumentListBinding)inflate(inflater, R.layout.activity_document_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag inflate the layout without a parent; the cast holds
    // because ViewDataBinding returns the binding class registered for this layout id.
    return (ActivityDocumentListBinding)inflate(inflater, R.layout.activity_document_list, null, false, component);
  }

  public static ActivityDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
