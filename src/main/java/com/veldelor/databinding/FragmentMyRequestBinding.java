/*
 * Exposes the views of the fragment_my_request layout as typed fields: a floating action button,
 * the included toolbar's binding, a tab layout and a view pager. The static inflate and bind
 * methods either inflate that layout or wrap a view already inflated from it. Each short overload
 * only adds DataBindingUtil's default binding component before delegating to the overload that
 * takes one.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;

public abstract class FragmentMyRequestBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabFilterList;
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final TabLayout tbRequestTabBar;
    @NonNull
    public final ViewPager vpMyRequest;

    /**
     * Parameter order follows the field declarations, so the button comes first even though
     * FragmentMyRequestBindingImpl finds it in the last slot.
     */
    protected FragmentMyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabFilterList, ToolBarBinding includeToolbar, TabLayout tbRequestTabBar, ViewPager vpMyRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFilterList = fabFilterList;
        this.includeToolbar = includeToolbar;
        // Records this binding as the container of the included toolbar binding.
        setContainedBinding(this.includeToolbar);
        this.tbRequestTabBar = tbRequestTabBar;
        this.vpMyRequest = vpMyRequest;
    }

    @NonNull
    public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, because the component overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyRequestBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_my_request instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding type, so the result is cast down to
        // this layout's binding.
        return (FragmentMyRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_request, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated

    public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMyRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_request, null, false, component);
    }

    @Deprecated

    public static FragmentMyRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for the given view.
        return (FragmentMyRequestBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_request);
    }
}
