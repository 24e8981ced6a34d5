/*
 * Declares the typed view fields for the activity_change_language layout, two labels with a
 * selection image each plus an included toolbar binding. It also provides static helpers that
 * inflate the layout or bind a view already inflated from it. The short overloads add the default
 * component and delegate to the forms that name R.layout.activity_change_language.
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

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArSelected;
    @NonNull
    public final ImageView ivEnSelected;
    @NonNull
    public final ToolBarBinding toolbar;
    @NonNull
    public final TextView tvArabic;
    @NonNull
    public final TextView tvEnglish;

    protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArSelected
        , ImageView ivEnSelected
        , ToolBarBinding toolbar
        , TextView tvArabic
        , TextView tvEnglish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArSelected = ivArSelected;
        this.ivEnSelected = ivEnSelected;
        this.toolbar = toolbar;
        // Marks this binding as the toolbar binding's container once the field is set.
        setContainedBinding(this.toolbar);
        this.tvArabic = tvArabic;
        this.tvEnglish = tvEnglish;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and uses the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
    }
    @Deprecated
    public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this view and layout id. The cast assumes the
        // view came from this layout.
        return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
    }

}
