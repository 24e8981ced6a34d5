/*
 * Declares the splash screen's binding, with typed fields for the background and logo images and
 * the FrameLayout root, which a concrete subclass supplies through the protected constructor. The
 * static inflate overloads inflate activity_splash and the bind overloads wrap an existing view.
 * Each overload either uses DataBindingUtil's default component or takes one explicitly, and casts
 * what the base class returns.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.FrameLayout parent;

    /**
     * The parent field receives the layout root itself, not a child view.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackground
        , android.widget.ImageView ivLogo
        , android.widget.FrameLayout parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.parent = parent;
    }

    /**
     * attachToRoot true adds the inflated splash layout to root; false uses root only for layout
     * params.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent container.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    /**
     * view should be the root of activity_splash, since the layout id passed below selects the
     * binding class.
     */
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
