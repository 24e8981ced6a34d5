/*
 * Declares the typed view fields for the fragment_message_item layout, a list screen with a
 * pull-to-refresh container, a RecyclerView, an empty-state panel with a text view and a progress
 * bar. Static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which do the actual inflating
 * or binding. A concrete subclass supplies the views through the protected constructor.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.veldelor.widget.CustomTextView;

/**
 * Abstract so that the only way to obtain one is through inflate or bind, which produce the
 * concrete subclass for this layout.
 */
public abstract class FragmentMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvMessageItemList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshThings;

    @NonNull
    public final CustomTextView tvNoData;

    /**
     * Takes the binding component, the root view and the count of observed fields for the base
     * class, then the five views in a fixed order that a subclass must match.
     */
    protected FragmentMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llNoData
    , ProgressBar pbProgress
    , RecyclerView rvMessageItemList
    , SwipeRefreshLayout swipeRefreshThings
    , CustomTextView tvNoData


    ) {
        // The base class is set up before the view fields are assigned, so those fields are still
        // unset while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.pbProgress = pbProgress;
        this.rvMessageItemList = rvMessageItemList;
        this.swipeRefreshThings = swipeRefreshThings;
        this.tvNoData = tvNoData;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot false the root only
     * supplies layout parameters to the inflated view.
     */
    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates fragment_message_item with no parent; the cast assumes the library returns the
        // binding class for that layout.
        return (FragmentMessageItemBinding)android.databinding.ViewDataBinding.inflate(inflater, com.veldelor.R.layout.fragment_message_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as above but honours the caller's parent and attach flag.
        return (FragmentMessageItemBinding)android.databinding.ViewDataBinding.inflate(inflater, com.veldelor.R.layout.fragment_message_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageItemBinding bind(@NonNull View view) {
        // Binds an already-inflated view rather than inflating a new one, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks ViewDataBinding to bind the view as fragment_message_item and casts the result.
        return (FragmentMessageItemBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.veldelor.R.layout.fragment_message_item);
    }
}
