/*
 * Exposes the views of the fragment_messages layout as typed fields: the included toolbar's own
 * binding, a tab layout and a view pager. The static inflate and bind methods either inflate that
 * layout or wrap a view already inflated from it. Each short overload only fills in the default
 * binding component from DataBindingUtil, then delegates to the overload that takes a component.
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

public abstract class FragmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final TabLayout tbMessages;
    @NonNull
    public final ViewPager vpMessages;

    protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolBarBinding includeToolbar, TabLayout tbMessages, ViewPager vpMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Records this binding as the container of the included toolbar binding, right after the
        // field is set so that the same object is registered.
        setContainedBinding(this.includeToolbar);
        this.tbMessages = tbMessages;
        this.vpMessages = vpMessages;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, because the component overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view hierarchy instead of inflating a new one.
     */
    public static FragmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding type, so the result is cast down to
        // this layout's binding.
        return (FragmentMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated

    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
    }

    @Deprecated

    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick which binding class to create over the given view.
        return (FragmentMessagesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_messages);
    }
}
