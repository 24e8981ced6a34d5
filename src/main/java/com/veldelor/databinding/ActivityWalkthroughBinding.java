/*
 * Declares typed handles to the walkthrough layout's views and included toolbar, plus static
 * factories that produce the binding. Each overload without a component supplies DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload asks the data
 * binding library to inflate or bind R.layout.activity_walkthrough. Only a subclass can call the
 * protected constructor, and it supplies all seven handles, which stay fixed for the binding's
 * life.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {
    @NonNull
    public final View devider;
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final LinearLayout llDone;
    @NonNull
    public final RelativeLayout rlImagePagger;
    @NonNull
    public final CustomTextView tvSkip;
    @NonNull
    public final ViewPager vpIntroslide;
    /**
     * View parameters come in alphabetical order of field name, not layout order, so a subclass
     * must reorder its mapped slots to match; _localFieldCount is the number of observable fields
     * the superclass tracks.
     */
    protected ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View devider, ToolBarBinding includeToolbar, CircleIndicator indicator, LinearLayout llDone
        , RelativeLayout rlImagePagger, CustomTextView tvSkip, ViewPager vpIntroslide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devider = devider;
        this.includeToolbar = includeToolbar;
        // This runs only after the field is assigned, so setContainedBinding receives the toolbar binding and not
        // null.
        setContainedBinding(this.includeToolbar);
        this.indicator = indicator;
        this.llDone = llDone;
        this.rlImagePagger = rlImagePagger;
        this.tvSkip = tvSkip;
        this.vpIntroslide = vpIntroslide;
    }
    @NonNull
    public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated, using the default component; the view must be the
     * root of this layout.
     */
    public static ActivityWalkthroughBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; component is passed through as given,
        // including null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_walkthrough, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_walkthrough, null, false, component);
    }
    @Deprecated
    public static ActivityWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from R.layout.activity_walkthrough.
        return (ActivityWalkthroughBinding)ViewDataBinding.bind(component, view, R.layout.activity_walkthrough);
    }
}
