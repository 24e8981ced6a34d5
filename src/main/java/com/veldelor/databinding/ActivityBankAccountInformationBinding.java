/*
 * Holds typed references to every view the bank-account form layout exposes by id, plus the nested
 * toolbar binding. It also offers static factories that either inflate that layout or wrap a view
 * that is already inflated. Each factory ends in inflateInternal or in the base bind helper with
 * R.layout.activity_bank_account_information, so a subclass instance fills the final fields once
 * through the protected constructor. The overloads without a component argument only add
 * DataBindingUtil's default component before delegating.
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
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.hbb20.CountryCodePicker;

/**
 * Abstract, so callers get instances only through inflate or bind, or from a subclass built for
 * this layout.
 */
public abstract class ActivityBankAccountInformationBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSave;
    @NonNull
    public final CountryCodePicker countryCode;
    @NonNull
    public final CustomEditText etBankAccountNumber;
    @NonNull
    public final CustomEditText etIFSCCode;
    @NonNull
    public final CustomEditText etMobileNumberLinked;
    @NonNull
    public final CustomEditText etNameOfAccountHolder;
    @NonNull
    public final CustomEditText etPayPalIdNumber;
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final ScrollView loginForm;
    @NonNull
    public final TextInputLayout tilBankAccountNo;
    @NonNull
    public final TextInputLayout tilIFSCCode;
    @NonNull
    public final TextInputLayout tilNameOfAccountHolder;
    @NonNull
    public final TextInputLayout tilPaypalIdNo;

    protected ActivityBankAccountInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    CustomButton btnSave, CountryCodePicker countryCode, CustomEditText etBankAccountNumber, CustomEditText etIFSCCode, CustomEditText etMobileNumberLinked,
                                                    CustomEditText etNameOfAccountHolder, CustomEditText etPayPalIdNumber, ToolBarBinding includeToolbar, ScrollView loginForm,
                                                    TextInputLayout tilBankAccountNo, TextInputLayout tilIFSCCode, TextInputLayout tilNameOfAccountHolder, TextInputLayout tilPaypalIdNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.countryCode = countryCode;
        this.etBankAccountNumber = etBankAccountNumber;
        this.etIFSCCode = etIFSCCode;
        this.etMobileNumberLinked = etMobileNumberLinked;
        this.etNameOfAccountHolder = etNameOfAccountHolder;
        this.etPayPalIdNumber = etPayPalIdNumber;
        this.includeToolbar = includeToolbar;
        // Links the toolbar binding to this one as its container; it is the only argument that is
        // itself a binding, so it is the only one that gets this call.
        setContainedBinding(this.includeToolbar);
        this.loginForm = loginForm;
        this.tilBankAccountNo = tilBankAccountNo;
        this.tilIFSCCode = tilIFSCCode;
        this.tilNameOfAccountHolder = tilNameOfAccountHolder;
        this.tilPaypalIdNo = tilPaypalIdNo;
    }

    @NonNull
    public static ActivityBankAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout attaches to root only when attachToRoot is true; with false, root only
        // supplies layout params and the caller adds getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must place getRoot() in a
        // hierarchy, for example as an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A fixed null parent and false give the same result as the four-argument overload called
        // with those values.
        return (ActivityBankAccountInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_account_information, null, false, component);
    }

    public static ActivityBankAccountInformationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; like the other short overloads, it
        // supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBankAccountInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_account_information, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityBankAccountInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the base helper, which resolves the binding for the view; the
        // cast assumes the view came from activity_bank_account_information.
        return (ActivityBankAccountInformationBinding)bind(component, view, R.layout.activity_bank_account_information);
    }
}
