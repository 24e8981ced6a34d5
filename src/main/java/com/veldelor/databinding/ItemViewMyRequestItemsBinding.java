package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * A swipeable row rooted at swipeLayout. includeSurfaceView is the ItemViewSelectRequestBinding of
 * an included item_view_select_request layout.
 */
public abstract class ItemViewMyRequestItemsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomWrapper;

    @NonNull
    public final ItemViewSelectRequestBinding includeSurfaceView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * The subclass supplies localFieldCount; it must leave a slot for observing
     * includeSurfaceView.
     */
    protected ItemViewMyRequestItemsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout bottomWrapper, ItemViewSelectRequestBinding includeSurfaceView
        , ImageView ivDelete, ImageView ivEdit, SwipeLayout swipeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomWrapper = bottomWrapper;
        this.includeSurfaceView = includeSurfaceView;
        // Sets this binding as the container of the nested one, so the child's rebind requests are
        // routed through here.
        setContainedBinding(this.includeSurfaceView);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Same as the two-argument form with the default component.
     */
    public static ItemViewMyRequestItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewMyRequestItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_view_my_request_items layout; the result is cast to
     * this type.
     */
    @Deprecated
    public static ItemViewMyRequestItemsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemViewMyRequestItemsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_my_request_items);
    }
    @Deprecated
    @NonNull
    public static ItemViewMyRequestItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, the view is not added to root, which only supplies layout
        // params.
        return (ItemViewMyRequestItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_my_request_items,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewMyRequestItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewMyRequestItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent, so root layout params are not generated; the caller sets them
        // when adding the view.
        return (ItemViewMyRequestItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_my_request_items, null, false, bindingComponent);
    }
}
