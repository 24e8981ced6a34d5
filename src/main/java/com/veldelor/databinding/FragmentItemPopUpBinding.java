/*
 * Holds the three views of the fragment_item_pop_up layout, a ProgressBar, a RecyclerView and a
 * CustomTextView, as final fields set once by the constructor. The static inflate overloads create
 * a new tree from that layout, and the bind overloads attach to a tree that was already inflated.
 * The shorter forms fill in the default binding component from DataBindingUtil and delegate to the
 * longer ones, which call ViewDataBinding.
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
import android.widget.ProgressBar;

import com.veldelor.widget.CustomTextView;

public abstract class FragmentItemPopUpBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final CustomTextView tvNoData;
    /**
     * A subclass supplies the views in this parameter order, and the local field count is passed
     * straight to ViewDataBinding.
     */
    protected FragmentItemPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbProgress
        , RecyclerView rvItemList
        , CustomTextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgress = pbProgress;
        this.rvItemList = rvItemList;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static FragmentItemPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach choice pass through unchanged; only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentItemPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and attachToRoot false, so the returned root is not added
        // to any ViewGroup and the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentItemPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Still used by the one-argument inflate above, so removing this overload would break that
        // call.
        return (FragmentItemPopUpBinding) ViewDataBinding.<com.veldelor.databinding.FragmentItemPopUpBinding>inflate(inflater, com.veldelor.R.layout.fragment_item_pop_up, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentItemPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentItemPopUpBinding)ViewDataBinding.<com.veldelor.databinding.FragmentItemPopUpBinding>inflate(inflater, com.veldelor.R.layout.fragment_item_pop_up, root, attachToRoot, bindingComponent);
    }

    public static FragmentItemPopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentItemPopUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding mapper which concrete binding class to build for
        // the given view.
        return (FragmentItemPopUpBinding)bind(bindingComponent, view, com.veldelor.R.layout.fragment_item_pop_up);
    }
}
