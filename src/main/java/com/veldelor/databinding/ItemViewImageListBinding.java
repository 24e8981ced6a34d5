/*
 * Holds typed references to the views of the item_view_image_list layout: the image and its cancel
 * icon, an add-image container, an image wrapper, and the root RelativeLayout. The static inflate
 * and bind methods resolve to ViewDataBinding work on R.layout.item_view_image_list and cast the
 * result to this type. The concrete subclass fills all five fields through the protected
 * constructor. The root itself is exposed as llMain, and it is the same view that getRoot()
 * returns.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldelor.R;

public abstract class ItemViewImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCancle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llAddimage;
    /**
     * Although named like a LinearLayout, this is the root RelativeLayout of the layout, and the
     * subclass fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    public final RelativeLayout rlImage;

    /**
     * A subclass must pass the views in the declared order. The two ImageView parameters, and
     * likewise the two RelativeLayout parameters, can be swapped without a compile error.
     */
    protected ItemViewImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancle, ImageView ivImage, LinearLayout llAddimage, RelativeLayout llMain, RelativeLayout rlImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancle = ivCancle;
        this.ivImage = ivImage;
        this.llAddimage = llAddimage;
        this.llMain = llMain;
        this.rlImage = rlImage;
    }

    @NonNull
    public static ItemViewImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The public overloads pass DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewImageListBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemViewImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_image_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a container.
        return (ItemViewImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_image_list, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewImageListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast succeeds only for a view inflated from item_view_image_list.
        return (ItemViewImageListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_image_list);
    }
}
