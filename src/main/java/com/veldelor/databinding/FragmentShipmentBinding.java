/*
 * Defines the typed view handles for the fragment_shipment layout and the static ways to obtain
 * them. Every inflate or bind overload ends in the base class with R.layout.fragment_shipment. The
 * concrete binding it returns fills the eight final fields through the protected constructor,
 * whose parameter order matches the field list. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class FragmentShipmentBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup llAirportSelection;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final RecyclerView rvShipmentList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshThings;
    @NonNull
    public final RadioButton tvAllAirport;
    @NonNull
    public final RadioButton tvMatchedAirport;
    @NonNull
    public final CustomTextView tvNoData;

    /**
     * Copies each positional view argument into its field. tvAllAirport and tvMatchedAirport are
     * both RadioButton, so swapping them at a call site compiles but crosses the two fields.
     */
    protected FragmentShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup llAirportSelection, LinearLayout llNoData, ProgressBar pbProgress,
        RecyclerView rvShipmentList, SwipeRefreshLayout swipeRefreshThings,
        RadioButton tvAllAirport, RadioButton tvMatchedAirport, CustomTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAirportSelection = llAirportSelection;
        this.llNoData = llNoData;
        this.pbProgress = pbProgress;
        this.rvShipmentList = rvShipmentList;
        this.swipeRefreshThings = swipeRefreshThings;
        this.tvAllAirport = tvAllAirport;
        this.tvMatchedAirport = tvMatchedAirport;
        this.tvNoData = tvNoData;
    }

    /**
     * Wraps an already inflated fragment_shipment root using the default component. The result is
     * cast to this type.
     */
    public static FragmentShipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new hierarchy is added to root. Otherwise root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static com.veldelor.databinding.FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.veldelor.databinding.FragmentShipmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentShipmentBinding)bind(component, view, R.layout.fragment_shipment);
    }

    @Deprecated
    @NonNull
    public static com.veldelor.databinding.FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentShipmentBinding)inflateInternal(inflater, R.layout.fragment_shipment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentShipmentBinding)inflateInternal(inflater, R.layout.fragment_shipment, null, false, component);
    }
}
