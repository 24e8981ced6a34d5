/*
 * Holds typed references to the forgot-password layout's submit button, form container, email
 * field, its input layout and the included toolbar binding. It also offers static factories that
 * inflate or bind that layout. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take a component. Those inflate or bind
 * R.layout.activity_forgot_password and cast the result to this type.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.veldelor.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final com.veldelor.widget.CustomButton btnSubmit;

    @NonNull
    public final android.widget.LinearLayout emailLoginForm;

    @NonNull
    public final com.veldelor.widget.CustomEditText etEmail;

    @NonNull
    public final com.veldelor.databinding.ToolBarBinding includeToolbar;

    @NonNull
    public final android.support.design.widget.TextInputLayout tilEmail;

    protected ActivityForgotPasswordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        com.veldelor.widget.CustomButton btnSubmit, android.widget.LinearLayout emailLoginForm,
        com.veldelor.widget.CustomEditText etEmail, com.veldelor.databinding.ToolBarBinding includeToolbar,
        android.support.design.widget.TextInputLayout tilEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.emailLoginForm = emailLoginForm;
        this.etEmail = etEmail;
        this.includeToolbar = includeToolbar;
        // Marks the toolbar binding as contained in this binding; the includeToolbar field is
        // assigned on the line above so the call receives it.
        setContainedBinding(this.includeToolbar);
        this.tilEmail = tilEmail;
    }

    /**
     * Inflates with no parent view: the delegate passes null as root and false for attachToRoot.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityForgotPasswordBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityForgotPasswordBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view tree that is already inflated. The result is cast to this type, so the view
     * must come from activity_forgot_password.
     */
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
    }
}
