/*
 * Gives typed access to the bookmark layout's toolbar binding, TabLayout and ViewPager, plus
 * static factories that inflate that layout or wrap a view that is already inflated. Every factory
 * resolves to inflateInternal or the base bind helper with R.layout.activity_book_mark. The short
 * overloads only add DataBindingUtil's default component before delegating.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;

public abstract class ActivityBookMarkBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final TabLayout tbRequestTabBar;
    @NonNull
    public final ViewPager vpMyRequest;

    /**
     * Only subclasses call this, passing views already resolved; _localFieldCount sizes the base
     * class's local field slots.
     */
    protected ActivityBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ToolBarBinding includeToolbar, TabLayout tbRequestTabBar, ViewPager vpMyRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Links the toolbar binding to this one as its container right after it is stored.
        setContainedBinding(this.includeToolbar);
        this.tbRequestTabBar = tbRequestTabBar;
        this.vpMyRequest = vpMyRequest;
    }

    @NonNull
    public static ActivityBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as calling the four-argument overload with a null parent and false.
        return (ActivityBookMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_mark, null, false, component);
    }

    public static ActivityBookMarkBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_book_mark, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBookMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_mark, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookMarkBinding)bind(component, view, R.layout.activity_book_mark);
    }
}
