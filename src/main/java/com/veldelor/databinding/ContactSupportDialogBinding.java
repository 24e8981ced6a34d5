/*
 * Declares the contact support dialog's input field, its TextInputLayout and three text views,
 * plus static factories for the binding. Overloads without a component supply DataBindingUtil's
 * default one and delegate to the overloads that take a component. Those inflate or bind
 * R.layout.contact_support_dialog through the data binding library. A subclass constructor fills
 * the five final handles once.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

public abstract class ContactSupportDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etIssue;
    @NonNull
    public final TextInputLayout tilIssue;
    @NonNull
    public final CustomTextView tvNegativeButton;
    @NonNull
    public final CustomTextView tvPositiveButton;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Parameters run in alphabetical field order (etIssue, tilIssue, negative, positive, title),
     * which differs from the layout's slot order, so a subclass must reorder its slots.
     */
    protected ContactSupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText etIssue, TextInputLayout tilIssue, CustomTextView tvNegativeButton, CustomTextView tvPositiveButton
        , CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIssue = etIssue;
        this.tilIssue = tilIssue;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates with the default component; the root and attachToRoot flag are passed through
     * unchanged.
     */
    @NonNull
    public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned view is not yet in any
     * hierarchy.
     */
    @NonNull
    public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing root view of this layout through the default component.
     */
    public static ContactSupportDialogBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contact_support_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contact_support_dialog, null, false, component);
    }
    @Deprecated
    public static ContactSupportDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view was inflated from R.layout.contact_support_dialog.
        return (ContactSupportDialogBinding)ViewDataBinding.bind(component, view, R.layout.contact_support_dialog);
    }
}
