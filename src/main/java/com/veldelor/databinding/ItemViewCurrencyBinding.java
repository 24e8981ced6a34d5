/*
 * Gives typed access to the selection icon and the currency label of the item_view_currency
 * layout. Callers get an instance through the static inflate or bind methods. Each of these casts
 * the result of ViewDataBinding inflating or binding R.layout.item_view_currency. The concrete
 * subclass then fills the two public view fields through the protected constructor, so after
 * construction the fields point straight into the inflated view tree.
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
import android.widget.TextView;

import com.veldelor.R;

public abstract class ItemViewCurrencyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvCurrency;

    /**
     * Only a subclass calls this, passing views it has already located in the layout.
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
     * binding tracks.
     */
    protected ItemViewCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, TextView tvCurrency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvCurrency = tvCurrency;
    }

    @NonNull
    public static ItemViewCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The public overloads supply DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated variants, so every path ends at inflateInternal or ViewDataBinding.bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewCurrencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemViewCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_currency, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the new view is attached nowhere and the caller must
        // add getRoot() to a container itself.
        return (ItemViewCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_currency, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewCurrencyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Works on a view that already exists rather than inflating a new one. The cast fails if
        // the view was not inflated from item_view_currency.
        return (ItemViewCurrencyBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_currency);
    }
}
