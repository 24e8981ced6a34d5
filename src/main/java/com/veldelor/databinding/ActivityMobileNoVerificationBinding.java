/*
 * Declares typed handles for the mobile number verification layout, including its included
 * toolbar, and the static factories that produce them. The convenience overloads add the library's
 * default component. The deprecated ones inflate or bind R.layout.activity_mobile_no_verification
 * and cast to this type. The constructor stores the seven references its subclass found and
 * registers the toolbar binding as a child, so the toolbar's updates run through this binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;

/**
 * Typed view references for R.layout.activity_mobile_no_verification.
 */
public abstract class ActivityMobileNoVerificationBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;
    /**
     * The toolbar is reached through its own binding object rather than as a single view.
     */
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final LinearLayout llResend;
    @NonNull
    public final EditText otpView;
    @NonNull
    public final TextView tvChangeMobileNO;
    @NonNull
    public final TextView tvResend;
    @NonNull
    public final TextView tvTimer;

    protected ActivityMobileNoVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, ToolBarBinding includeToolbar, LinearLayout llResend,
        EditText otpView, TextView tvChangeMobileNO, TextView tvResend, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.includeToolbar = includeToolbar;
        // Registration happens as soon as the toolbar field is set. The other fields are plain
        // views and need none.
        setContainedBinding(this.includeToolbar);
        this.llResend = llResend;
        this.otpView = otpView;
        this.tvChangeMobileNO = tvChangeMobileNO;
        this.tvResend = tvResend;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static ActivityMobileNoVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileNoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMobileNoVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMobileNoVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityMobileNoVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_no_verification, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMobileNoVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached tree that the caller
        // must attach, for example by setting it as an activity's content.
        return (ActivityMobileNoVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_no_verification, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityMobileNoVerificationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMobileNoVerificationBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_mobile_no_verification);
    }
}
