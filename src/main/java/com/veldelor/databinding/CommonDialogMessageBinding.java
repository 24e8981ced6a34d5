/*
 * Declares the four text views of the common message dialog layout and static factories that
 * produce its binding. Overloads without a component pass DataBindingUtil's default one to the
 * overloads that take a component. Those ask the data binding library to inflate or bind
 * R.layout.common_dialog_message. A subclass constructor supplies the views, which then stay
 * fixed.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class CommonDialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvMessage;
    @NonNull
    public final CustomTextView tvNegativeButton;
    @NonNull
    public final CustomTextView tvPositiveButton;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Parameters follow alphabetical field order (message, negative, positive, title), not the
     * layout's order, so a subclass must pass its slots in this sequence.
     */
    protected CommonDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView tvMessage, CustomTextView tvNegativeButton, CustomTextView tvPositiveButton
        , CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
    }
    /**
     * Forwards with attachToRoot as given; when it is true, the inflated dialog view is added to
     * root.
     */
    @NonNull
    public static CommonDialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: the root passed on is null and attachToRoot is false, so the caller
     * places the view itself.
     */
    @NonNull
    public static CommonDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static CommonDialogMessageBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_message, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CommonDialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_message, null, false, component);
    }
    @Deprecated
    public static CommonDialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of R.layout.common_dialog_message.
        return (CommonDialogMessageBinding)ViewDataBinding.bind(component, view, R.layout.common_dialog_message);
    }
}
