/*
 * Holds a typed reference to the single ImageView of the pagger_item layout and offers static ways
 * to get one, by binding an inflated view or by inflating the layout. Overloads without a
 * component argument fill in DataBindingUtil's default component and pass the call on. The
 * overloads that take a component ask ViewDataBinding for the binding of R.layout.pagger_item and
 * cast it to this type.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldelor.R;

public abstract class PaggerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * imageView is final and set only here, so a subclass must supply it when calling super.
   */
  protected PaggerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static PaggerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaggerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view be the root of a pagger_item layout.
    return (PaggerItemBinding)ViewDataBinding.bind(component, view, R.layout.pagger_item);
  }

  @NonNull
  public static PaggerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaggerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaggerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return (PaggerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pagger_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaggerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view with no parent layout parameters and leave it
    // unattached.
    return (PaggerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pagger_item, null, false, component);
  }
}
