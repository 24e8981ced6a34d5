/*
 * Declares typed handles for the map activity layout, including the binding of its included
 * toolbar, plus static factories. Each factory overload ends in the library call that inflates or
 * binds R.layout.activity_map and casts the result to this type. The constructor stores the views
 * the subclass found and registers the toolbar binding as a child of this one.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;

/**
 * Typed view references for R.layout.activity_map: the toolbar, the address field and the
 * confirm button.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnConfirm;
    @NonNull
    public final EditText etAddress;
    /**
     * This field holds a binding, not a view: the included tool_bar layout gets its own binding
     * object, and its views are reached through it.
     */
    @NonNull
    public final ToolBarBinding includeToolbar;

    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnConfirm, EditText etAddress, ToolBarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAddress = etAddress;
        this.includeToolbar = includeToolbar;
        // Registering the toolbar as contained links it to this binding, so a rebind request from
        // the toolbar is passed up and served by this binding's pass.
        setContainedBinding(this.includeToolbar);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMapBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_map);
    }
}
