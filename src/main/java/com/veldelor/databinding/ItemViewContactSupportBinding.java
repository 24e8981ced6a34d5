/*
 * Holds the single category TextView of R.layout.item_view_contact_support and the static
 * factories that create the binding. The non-deprecated overloads only add DataBindingUtil's
 * default component before forwarding. The deprecated ones pass the layout id to ViewDataBinding
 * and cast what it returns. The protected constructor is the only place the TextView reference is
 * set.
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
 * Typed view references for R.layout.item_view_contact_support, one support category row.
 */
public abstract class ItemViewContactSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSupportCategory;

    /**
     * Subclasses pass the TextView they located and the number of observed fields, which the base
     * class uses to size its tracking.
     */
    protected ItemViewContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSupportCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSupportCategory = tvSupportCategory;
    }

    /**
     * root may be null; when it is given and attachToRoot is true, the inflated row is added to
     * root as a child.
     */
    @NonNull
    public static ItemViewContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from this layout; the view has to be that layout's
     * root.
     */
    public static ItemViewContactSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemViewContactSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_contact_support, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemViewContactSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_contact_support, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewContactSupportBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemViewContactSupportBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_contact_support);
    }
}
