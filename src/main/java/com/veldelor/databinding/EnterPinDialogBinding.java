/*
 * Declares the PIN entry dialog's input field, its TextInputLayout and four text views, with
 * static factories for the binding. Overloads without a component take DataBindingUtil's default
 * one and delegate to the overloads that accept a component. Those inflate or bind
 * R.layout.enter_pin_dialog through the data binding library. A subclass constructor supplies all
 * six handles, and they never change afterwards.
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

public abstract class EnterPinDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etPin;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final CustomTextView tvMessage;
    @NonNull
    public final CustomTextView tvNegativeButton;
    @NonNull
    public final CustomTextView tvPositiveButton;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Parameters follow alphabetical field order (etPin, tilEmail, message, negative, positive,
     * title), not layout order, so a subclass must pass its slots in this sequence.
     */
    protected EnterPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText etPin, TextInputLayout tilEmail, CustomTextView tvMessage, CustomTextView tvNegativeButton
        , CustomTextView tvPositiveButton, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPin = etPin;
        this.tilEmail = tilEmail;
        this.tvMessage = tvMessage;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
    }
    /**
     * Uses the default component and hands root and attachToRoot through unchanged.
     */
    @NonNull
    public static EnterPinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and no attach, so the caller must add the view to a
     * parent.
     */
    @NonNull
    public static EnterPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static EnterPinDialogBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnterPinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_pin_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EnterPinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_pin_dialog, null, false, component);
    }
    @Deprecated
    public static EnterPinDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of R.layout.enter_pin_dialog.
        return (EnterPinDialogBinding)ViewDataBinding.bind(component, view, R.layout.enter_pin_dialog);
    }
}
