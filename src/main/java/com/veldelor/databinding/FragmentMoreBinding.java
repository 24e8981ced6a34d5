/*
 * Exposes the views of the fragment_more layout as typed fields: the included toolbar's binding, a
 * ScrollView and fifteen CustomTextView rows. The static inflate and bind methods either inflate
 * that layout or wrap a view already inflated from it. The short overloads only add
 * DataBindingUtil's default binding component before delegating to the overload that takes one.
 * All fields are final and are set once by the protected constructor, which receives them in the
 * same order as they are declared.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final ScrollView loginForm;
    @NonNull
    public final CustomTextView tvAccountCredit;
    @NonNull
    public final CustomTextView tvAccountCreditAmount;
    @NonNull
    public final CustomTextView tvAccountSetting;
    @NonNull
    public final CustomTextView tvBankAccountInformation;
    @NonNull
    public final CustomTextView tvBookmark;
    @NonNull
    public final CustomTextView tvChangeCurrency;
    @NonNull
    public final CustomTextView tvChangeLanguage;
    @NonNull
    public final CustomTextView tvContactSupport;
    @NonNull
    public final CustomTextView tvFaq;
    @NonNull
    public final CustomTextView tvHowVeldelorWorks;
    @NonNull
    public final CustomTextView tvNotificationSetting;
    @NonNull
    public final CustomTextView tvPrivacyPolicy;
    @NonNull
    public final CustomTextView tvShare;
    @NonNull
    public final CustomTextView tvSignOut;
    @NonNull
    public final CustomTextView tvTermsAndCondition;

    /**
     * Parameters arrive in declaration order, which is alphabetical by name and not the slot order
     * FragmentMoreBindingImpl uses. Any subclass must pass each slot to its matching parameter.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolBarBinding includeToolbar, ScrollView loginForm, CustomTextView tvAccountCredit, CustomTextView tvAccountCreditAmount, CustomTextView tvAccountSetting, CustomTextView tvBankAccountInformation, CustomTextView tvBookmark, CustomTextView tvChangeCurrency, CustomTextView tvChangeLanguage, CustomTextView tvContactSupport, CustomTextView tvFaq, CustomTextView tvHowVeldelorWorks, CustomTextView tvNotificationSetting, CustomTextView tvPrivacyPolicy, CustomTextView tvShare, CustomTextView tvSignOut, CustomTextView tvTermsAndCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Records this binding as the container of the included toolbar binding, right after the
        // field is assigned.
        setContainedBinding(this.includeToolbar);
        this.loginForm = loginForm;
        this.tvAccountCredit = tvAccountCredit;
        this.tvAccountCreditAmount = tvAccountCreditAmount;
        this.tvAccountSetting = tvAccountSetting;
        this.tvBankAccountInformation = tvBankAccountInformation;
        this.tvBookmark = tvBookmark;
        this.tvChangeCurrency = tvChangeCurrency;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvContactSupport = tvContactSupport;
        this.tvFaq = tvFaq;
        this.tvHowVeldelorWorks = tvHowVeldelorWorks;
        this.tvNotificationSetting = tvNotificationSetting;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvShare = tvShare;
        this.tvSignOut = tvSignOut;
        this.tvTermsAndCondition = tvTermsAndCondition;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the caller still chooses the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, because the component overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_more instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding type, so the result is cast down to
        // this layout's binding.
        return (FragmentMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated

    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout parameters are not resolved against any parent, so
        // the caller must add the view itself.
        return (FragmentMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    @Deprecated

    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class to create for the given view.
        return (FragmentMoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more);
    }
}
