/*
 * Declares typed handles for the main activity layout and static ways to obtain one. Every
 * convenience overload takes the library's default component and funnels into the deprecated
 * overloads. Those pass R.layout.activity_main to the library and cast the result to this type.
 * The two fields are final and are set once, from views the concrete subclass has already located.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldelor.R;

/**
 * Typed view references for R.layout.activity_main: the fragment container and the bottom
 * navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout container;

    /**
     * Subclasses pass views they have already found, so this constructor does no lookups and the
     * fields can stay final.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigation, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set globally through
        // DataBindingUtil.setDefaultComponent, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns the new tree unattached, so the caller
        // must add the root view itself, for example through setContentView.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id is fixed, so the library is asked for the activity_main binding of this
        // view.
        return (ActivityMainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_main);
    }
}
