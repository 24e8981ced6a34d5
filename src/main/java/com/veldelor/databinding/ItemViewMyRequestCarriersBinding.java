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
 * A swipeable row whose root is swipeLayout. includeSurfaceView is the binding of an included
 * itemview_trip layout, typed as ItemviewTripBinding.
 */
public abstract class ItemViewMyRequestCarriersBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomWrapper;

    @NonNull
    public final ItemviewTripBinding includeSurfaceView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * localFieldCount is supplied by the subclass; here it must cover the slot used to observe
     * includeSurfaceView.
     */
    protected ItemViewMyRequestCarriersBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout bottomWrapper, ItemviewTripBinding includeSurfaceView, ImageView ivDelete
        , ImageView ivEdit, SwipeLayout swipeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomWrapper = bottomWrapper;
        this.includeSurfaceView = includeSurfaceView;
        // Links the nested binding to this one, so its rebind requests go up through this binding
        // instead of scheduling on their own.
        setContainedBinding(this.includeSurfaceView);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Uses the default binding component.
     */
    public static ItemViewMyRequestCarriersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewMyRequestCarriersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_view_my_request_carriers layout, since the result is
     * cast to this type.
     */
    @Deprecated
    public static ItemViewMyRequestCarriersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemViewMyRequestCarriersBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_my_request_carriers);
    }
    @Deprecated
    @NonNull
    public static ItemViewMyRequestCarriersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params; the view is not added.
        return (ItemViewMyRequestCarriersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_my_request_carriers,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewMyRequestCarriersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewMyRequestCarriersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so root layout params are not generated and must be set by whoever
        // adds the view.
        return (ItemViewMyRequestCarriersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_my_request_carriers, null, false, bindingComponent);
    }
}
