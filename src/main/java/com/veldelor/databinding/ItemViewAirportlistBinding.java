/*
 * Declares the public side of the airport row binding: two final TextView references plus static
 * factories that inflate R.layout.item_view_airportlist or wrap a view already inflated from it.
 * The overloads without a component argument forward to the deprecated ones and pass
 * DataBindingUtil's default component. The deprecated overloads hand the layout id to
 * ViewDataBinding and cast the binding it returns to this type. A concrete subclass finds the
 * views and supplies them through the protected constructor.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldelor.R;

/**
 * Typed view references for R.layout.item_view_airportlist, one row of the airport list.
 */
public abstract class ItemViewAirportlistBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAirportIata;
    @NonNull
    public final TextView tvAirportName;

    /**
     * Only subclasses call this, with the views already located; _localFieldCount tells the base
     * class how many observable fields the binding watches.
     */
    protected ItemViewAirportlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAirportIata, TextView tvAirportName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAirportIata = tvAirportIata;
        this.tvAirportName = tvAirportName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the row
     * itself, as a list adapter does when it creates a row.
     */
    @NonNull
    public static ItemViewAirportlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewAirportlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, such as a recycled row, instead of inflating
     * a new one.
     */
    public static ItemViewAirportlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAirportlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only when the binding ViewDataBinding builds for this layout id is this
        // class or a subclass; otherwise it throws ClassCastException.
        return (ItemViewAirportlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_airportlist, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewAirportlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemViewAirportlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_airportlist, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewAirportlistBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemViewAirportlistBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_airportlist);
    }
}
