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
import com.veldelor.widget.CustomTextView;

/**
 * Holds a final reference to each view with an id in item_view_message_after_accept. All fields
 * are set once, in the constructor, and never reassigned.
 */
public abstract class ItemViewMessageAfterAcceptBinding extends ViewDataBinding {

    @NonNull
    public final View devider;

    @NonNull
    public final ImageView ivUserPic;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final CustomTextView tvButtonAfterAcceptOffer;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvNote;

    @NonNull
    public final CustomTextView tvRequestedItemTitle;

    @NonNull
    public final CustomTextView tvShipmentCost;

    @NonNull
    public final CustomTextView tvStatus;

    @NonNull
    public final CustomTextView tvUserName;

    /**
     * Views arrive already looked up by the subclass. localFieldCount goes to ViewDataBinding,
     * which sizes its observed-field slots from it; this layout passes 0.
     */
    protected ItemViewMessageAfterAcceptBinding(Object bindingComponent, View root, int localFieldCount
        , View devider, ImageView ivUserPic, LinearLayout llMain, CustomTextView tvButtonAfterAcceptOffer
        , CustomTextView tvDate, CustomTextView tvNote, CustomTextView tvRequestedItemTitle
        , CustomTextView tvShipmentCost, CustomTextView tvStatus, CustomTextView tvUserName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.devider = devider;
        this.ivUserPic = ivUserPic;
        this.llMain = llMain;
        this.tvButtonAfterAcceptOffer = tvButtonAfterAcceptOffer;
        this.tvDate = tvDate;
        this.tvNote = tvNote;
        this.tvRequestedItemTitle = tvRequestedItemTitle;
        this.tvShipmentCost = tvShipmentCost;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    /**
     * Uses the default binding component; same result as the two-argument form with that
     * component.
     */
    public static ItemViewMessageAfterAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewMessageAfterAcceptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_view_message_after_accept layout, since the result is
     * cast to this type.
     */
    @Deprecated
    public static ItemViewMessageAfterAcceptBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemViewMessageAfterAcceptBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_message_after_accept);
    }
    @Deprecated
    @NonNull
    public static ItemViewMessageAfterAcceptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when false, root only supplies layout params
        // and the view is not added to it.
        return (ItemViewMessageAfterAcceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_message_after_accept,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewMessageAfterAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewMessageAfterAcceptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the root element's layout params are not generated, so the caller must
        // set them when it adds the view.
        return (ItemViewMessageAfterAcceptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_message_after_accept, null, false, bindingComponent);
    }
}
