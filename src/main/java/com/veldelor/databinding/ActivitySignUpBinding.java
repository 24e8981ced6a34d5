/*
 * Declares the sign-up screen's binding. Public final fields give typed access to the name, email
 * and two password inputs with their TextInputLayouts, the password toggles, the sign-up button
 * and the footer links. A concrete subclass maps the views and passes them to the protected
 * constructor, which only stores them. Each static inflate and bind overload settles on a binding
 * component, by default DataBindingUtil's, and hands the activity_sign_up layout id to the base
 * class, which builds the concrete binding; the result is cast back to this type.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySignUpBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.veldelor.widget.CustomButton btnSignUp;
    @NonNull
    public final android.widget.LinearLayout emailLoginForm;
    @NonNull
    public final com.veldelor.widget.CustomEditText etEmail;
    @NonNull
    public final com.veldelor.widget.CustomEditText etFirstName;
    @NonNull
    public final com.veldelor.widget.CustomEditText etLastName;
    @NonNull
    public final com.veldelor.widget.CustomEditText etPassword;
    @NonNull
    public final com.veldelor.widget.CustomEditText etReEnterPaasword;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final android.widget.ScrollView loginForm;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilEmail;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilFirstName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilLastName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilPassword;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilReEnterPassword;
    @NonNull
    public final com.veldelor.widget.CustomTextView tvPasswordToggle;
    @NonNull
    public final com.veldelor.widget.CustomTextView tvPrivacyPolicy;
    @NonNull
    public final com.veldelor.widget.CustomTextView tvReEnterPasswordToggle;
    @NonNull
    public final com.veldelor.widget.CustomTextView tvSignIn;
    @NonNull
    public final com.veldelor.widget.CustomTextView tvTermsAndCondition;

    /**
     * _localFieldCount is the number of observed fields the subclass registers;
     * ActivitySignUpBindingImpl passes 0. Each view argument is kept in its public final field, so
     * callers reach views without findViewById.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.veldelor.widget.CustomButton btnSignUp
        , android.widget.LinearLayout emailLoginForm
        , com.veldelor.widget.CustomEditText etEmail
        , com.veldelor.widget.CustomEditText etFirstName
        , com.veldelor.widget.CustomEditText etLastName
        , com.veldelor.widget.CustomEditText etPassword
        , com.veldelor.widget.CustomEditText etReEnterPaasword
        , android.widget.LinearLayout llFooter
        , android.widget.ScrollView loginForm
        , android.support.design.widget.TextInputLayout tilEmail
        , android.support.design.widget.TextInputLayout tilFirstName
        , android.support.design.widget.TextInputLayout tilLastName
        , android.support.design.widget.TextInputLayout tilPassword
        , android.support.design.widget.TextInputLayout tilReEnterPassword
        , com.veldelor.widget.CustomTextView tvPasswordToggle
        , com.veldelor.widget.CustomTextView tvPrivacyPolicy
        , com.veldelor.widget.CustomTextView tvReEnterPasswordToggle
        , com.veldelor.widget.CustomTextView tvSignIn
        , com.veldelor.widget.CustomTextView tvTermsAndCondition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.emailLoginForm = emailLoginForm;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
        this.etReEnterPaasword = etReEnterPaasword;
        this.llFooter = llFooter;
        this.loginForm = loginForm;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilPassword = tilPassword;
        this.tilReEnterPassword = tilReEnterPassword;
        this.tvPasswordToggle = tvPasswordToggle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvReEnterPasswordToggle = tvReEnterPasswordToggle;
        this.tvSignIn = tvSignIn;
        this.tvTermsAndCondition = tvTermsAndCondition;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root; with false, root only supplies layout params.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both parented inflate paths end here. The cast relies on the base class building a binding
     * of this type for activity_sign_up.
     */
    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySignUpBinding) inflateInternal(inflater, com.veldelor.R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySignUpBinding) inflateInternal(inflater, com.veldelor.R.layout.activity_sign_up, null, false, bindingComponent);
    }
    /**
     * Binds views that are already inflated instead of creating new ones; view should be the root
     * of activity_sign_up.
     */
    public static ActivitySignUpBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base bind which binding class to build for view.
     */
    @Deprecated
    public static ActivitySignUpBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySignUpBinding)bind(bindingComponent, view, com.veldelor.R.layout.activity_sign_up);
    }
}
