/*
 * Declares the typed view fields for the fragment_message_shipment layout: a pull-to-refresh
 * container around a RecyclerView of shipment messages, an empty-state panel with its text and a
 * progress bar. Callers obtain an instance only through the static inflate and bind methods, which
 * hand the layout id to ViewDataBinding and cast what comes back to this type. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads that
 * do the work. A subclass supplies the five views through the protected constructor.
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
 * Abstract, so a concrete instance comes only from inflate or bind for this layout.
 */
public abstract class FragmentMessageShipmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvMessageShipmentList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshThings;

    @NonNull
    public final CustomTextView tvNoData;

    /**
     * The base class receives the component, root and observed-field count; the five views follow
     * in the order that a subclass must pass them.
     */
    protected FragmentMessageShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llNoData
    , ProgressBar pbProgress
    , RecyclerView rvMessageShipmentList
    , SwipeRefreshLayout swipeRefreshThings
    , CustomTextView tvNoData


    ) {
        // Runs first, so the view fields are assigned only after the base class exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.pbProgress = pbProgress;
        this.rvMessageShipmentList = rvMessageShipmentList;
        this.swipeRefreshThings = swipeRefreshThings;
        this.tvNoData = tvNoData;
    }

    /**
     * No parent and no attach, with the default component.
     */
    @NonNull
    public static FragmentMessageShipmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent and attach flag pass through; when attachToRoot is false the parent is used only
     * for layout parameters.
     */
    @NonNull
    public static FragmentMessageShipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageShipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates fragment_message_shipment without a parent and casts the binding.
        return (FragmentMessageShipmentBinding)android.databinding.ViewDataBinding.inflate(inflater, com.veldelor.R.layout.fragment_message_shipment, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMessageShipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Like the overload above, but with the caller's parent and attach flag.
        return (FragmentMessageShipmentBinding)android.databinding.ViewDataBinding.inflate(inflater, com.veldelor.R.layout.fragment_message_shipment, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageShipmentBinding bind(@NonNull View view) {
        // Binds an existing view using the default component instead of inflating one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageShipmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view as fragment_message_shipment and casts the result to this type.
        return (FragmentMessageShipmentBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.veldelor.R.layout.fragment_message_shipment);
    }
}
