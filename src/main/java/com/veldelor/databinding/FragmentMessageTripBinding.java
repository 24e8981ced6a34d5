/*
 * Declares the typed view fields for the fragment_message_trip layout: a pull-to-refresh container
 * around a RecyclerView of trip messages, an empty-state panel with text and a progress bar.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding and cast the binding it returns. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that perform the work. The
 * protected constructor receives the views from a concrete subclass.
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
 * Abstract, so an instance is obtained only through inflate or bind for this layout.
 */
public abstract class FragmentMessageTripBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvMessageTripList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshThings;

    @NonNull
    public final CustomTextView tvNoData;

    /**
     * After the component, root and observed-field count come the five views, in an order that the
     * subclass must follow.
     */
    protected FragmentMessageTripBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llNoData
    , ProgressBar pbProgress
    , RecyclerView rvMessageTripList
    , SwipeRefreshLayout swipeRefreshThings
    , CustomTextView tvNoData


    ) {
        // The base class is built first, and the view fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.pbProgress = pbProgress;
        this.rvMessageTripList = rvMessageTripList;
        this.swipeRefreshThings = swipeRefreshThings;
        this.tvNoData = tvNoData;
    }

    /**
     * No parent, not attached, with the default component.
     */
    @NonNull
    public static FragmentMessageTripBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The caller's parent and attach flag pass through; without attaching, the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentMessageTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates fragment_message_trip standalone and casts the result to this type.
        return (FragmentMessageTripBinding)android.databinding.ViewDataBinding.inflate(inflater, com.veldelor.R.layout.fragment_message_trip, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMessageTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same, but attaches to or sizes against the given parent as the flag says.
        return (FragmentMessageTripBinding)android.databinding.ViewDataBinding.inflate(inflater, com.veldelor.R.layout.fragment_message_trip, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageTripBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageTripBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view as fragment_message_trip and casts the result.
        return (FragmentMessageTripBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.veldelor.R.layout.fragment_message_trip);
    }
}
