/*
 * Gives typed access to the seven id'd views of the activity_select_airport layout, and creates
 * bindings for that layout. The public fields are set once by the protected constructor from views
 * that a subclass such as ActivitySelectAirportBindingImpl supplies, and they never change
 * afterwards. Each static bind and inflate method ends in a ViewDataBinding call keyed by
 * R.layout.activity_select_airport. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivitySelectAirportBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvCurrencyList;

    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final CustomTextView tvNodata;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order.
     * ivBackground and ivSearch are both ImageView, so swapping them still compiles but wires the
     * wrong view to each field.
     */
    protected ActivitySelectAirportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBackground, ImageView ivSearch, ProgressBar pbProgress, RecyclerView rvCurrencyList, LinearLayout searchView, CustomTextView tvNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBackground = ivBackground;
        this.ivSearch = ivSearch;
        this.pbProgress = pbProgress;
        this.rvCurrencyList = rvCurrencyList;
        this.searchView = searchView;
        this.tvNodata = tvNodata;
    }

    /**
     * The view must already be the root of an activity_select_airport layout, because the binding
     * is looked up by that layout id.
     */
    public static ActivitySelectAirportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectAirportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySelectAirportBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_airport);
    }

    @NonNull
    public static ActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns the root detached. Its XML layout_ attributes
        // are not resolved against any parent.
        return (ActivitySelectAirportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_airport, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, attachToRoot true also adds the inflated view to root. False only
        // uses root to build the view's layout params.
        return (ActivitySelectAirportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_airport, root, attachToRoot, bindingComponent);
    }
}
