package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldelor.R;

/**
 * Binding for item_view_notification_list. It exposes just tvNotification, assigned once in the
 * constructor.
 */
public abstract class ItemViewNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNotification;

    /**
     * The view is resolved by the subclass. localFieldCount passes to ViewDataBinding; this layout
     * uses 0.
     */
    protected ItemViewNotificationListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvNotification
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvNotification = tvNotification;
    }

    /**
     * Uses the default binding component.
     */
    public static ItemViewNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewNotificationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of an item_view_notification_list layout, since the result is cast to
     * this type.
     */
    @Deprecated
    public static ItemViewNotificationListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemViewNotificationListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_notification_list);
    }
    @Deprecated
    @NonNull
    public static ItemViewNotificationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return (ItemViewNotificationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_notification_list,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewNotificationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so layout params for the root are not generated.
        return (ItemViewNotificationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_notification_list, null, false, bindingComponent);
    }
}
