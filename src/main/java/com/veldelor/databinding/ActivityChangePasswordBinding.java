/*
 * Holds typed references to the views of the activity_change_password layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * overload. Those overloads give the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass and fill the fields through the protected constructor. The nested toolbar
 * binding is registered as a contained binding, so invalidation and change tracking also reach it.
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
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSave;

    @NonNull
    public final CustomEditText etConfirmPassword;

    @NonNull
    public final CustomEditText etNewPassword;

    @NonNull
    public final CustomEditText etOldPassword;

    /**
     * A nested binding for the included toolbar layout, not a View; the toolbar's own views are
     * reached through this object.
     */
    @NonNull
    public final ToolBarBinding includeToolbar;

    @NonNull
    public final TextInputLayout tilConfirmPassword;

    @NonNull
    public final TextInputLayout tilNewPassword;

    @NonNull
    public final TextInputLayout tilOldPassword;

    @NonNull
    public final CustomTextView tvConfirmPasswordToggle;

    @NonNull
    public final CustomTextView tvNewPasswordToggle;

    @NonNull
    public final CustomTextView tvOldPasswordToggle;

    /**
     * Receives the views the subclass already found, in this fixed parameter order. Several
     * parameters share a type, such as the three edit texts, so swapping two of them would still
     * compile but bind the wrong views.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSave, CustomEditText etConfirmPassword, CustomEditText etNewPassword,
        CustomEditText etOldPassword, ToolBarBinding includeToolbar,
        TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword,
        TextInputLayout tilOldPassword, CustomTextView tvConfirmPasswordToggle,
        CustomTextView tvNewPasswordToggle, CustomTextView tvOldPasswordToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.includeToolbar = includeToolbar;
        // Comes after the assignment so the non-null toolbar binding is the one registered; placed
        // earlier, it would pass null and toolbar changes would not reach this binding.
        setContainedBinding(this.includeToolbar);
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilOldPassword = tilOldPassword;
        this.tvConfirmPasswordToggle = tvConfirmPasswordToggle;
        this.tvNewPasswordToggle = tvNewPasswordToggle;
        this.tvOldPasswordToggle = tvOldPasswordToggle;
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null when none has been set, and forwards to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the layout id so the base helper binds the given view as
        // activity_change_password; the returned binding is then cast to this type.
        return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return (ActivityChangePasswordBinding)inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityChangePasswordBinding)inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
    }
}
