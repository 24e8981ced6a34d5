/*
 * Gives typed access to the nineteen views of the item_view_message_accept_reject layout. These
 * are grouped as an item picture and name, departure and arrival cities with codes and dates, a
 * total-time label, a user profile block with picture, name, verification and rating, and accept
 * and reject labels. The static inflate and bind methods run ViewDataBinding inflation or binding
 * for R.layout.item_view_message_accept_reject and cast the result. The concrete subclass fills
 * every field through the protected constructor. Callers set text, images and listeners through
 * these public final fields.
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

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ItemViewMessageAcceptRejectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemPic;
    @NonNull
    public final ImageView ivUserPic;
    /**
     * The root LinearLayout of the layout, the same view getRoot() returns. The subclass fills it
     * from slot 0.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llProfile;
    /**
     * The name is spelled llVIew, with a capital I, in both the field and the layout id.
     */
    @NonNull
    public final LinearLayout llVIew;
    /**
     * tvAccept and tvReject are CustomTextView fields. Any click handling is attached by whoever
     * holds the binding, because this class wires no listeners.
     */
    @NonNull
    public final CustomTextView tvAccept;
    /**
     * The departure and arrival groups each hold a city, a city code and a date, so code that
     * fills one side usually mirrors the other.
     */
    @NonNull
    public final CustomTextView tvArrivalCity;
    @NonNull
    public final CustomTextView tvArrivalCityCode;
    @NonNull
    public final CustomTextView tvArrivalDate;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvDepartureCity;
    @NonNull
    public final CustomTextView tvDepartureCityCode;
    @NonNull
    public final CustomTextView tvDepartureDate;
    @NonNull
    public final CustomTextView tvIdVerified;
    @NonNull
    public final CustomTextView tvItemName;
    @NonNull
    public final CustomTextView tvReject;
    @NonNull
    public final CustomTextView tvTotalTime;
    @NonNull
    public final CustomTextView tvUserName;
    @NonNull
    public final CustomTextView tvUserRating;

    /**
     * All nineteen views arrive in alphabetical field order. Fourteen of them share the
     * CustomTextView type, so passing them out of order compiles but shows text in the wrong
     * places.
     */
    protected ItemViewMessageAcceptRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemPic, ImageView ivUserPic, LinearLayout llMain, LinearLayout llProfile, LinearLayout llVIew, CustomTextView tvAccept, CustomTextView tvArrivalCity, CustomTextView tvArrivalCityCode, CustomTextView tvArrivalDate, CustomTextView tvDate, CustomTextView tvDepartureCity, CustomTextView tvDepartureCityCode, CustomTextView tvDepartureDate, CustomTextView tvIdVerified, CustomTextView tvItemName, CustomTextView tvReject, CustomTextView tvTotalTime, CustomTextView tvUserName, CustomTextView tvUserRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemPic = ivItemPic;
        this.ivUserPic = ivUserPic;
        this.llMain = llMain;
        this.llProfile = llProfile;
        this.llVIew = llVIew;
        this.tvAccept = tvAccept;
        this.tvArrivalCity = tvArrivalCity;
        this.tvArrivalCityCode = tvArrivalCityCode;
        this.tvArrivalDate = tvArrivalDate;
        this.tvDate = tvDate;
        this.tvDepartureCity = tvDepartureCity;
        this.tvDepartureCityCode = tvDepartureCityCode;
        this.tvDepartureDate = tvDepartureDate;
        this.tvIdVerified = tvIdVerified;
        this.tvItemName = tvItemName;
        this.tvReject = tvReject;
        this.tvTotalTime = tvTotalTime;
        this.tvUserName = tvUserName;
        this.tvUserRating = tvUserRating;
    }

    @NonNull
    public static ItemViewMessageAcceptRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The public overloads supply DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated variants, so every path ends at inflateInternal or ViewDataBinding.bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewMessageAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewMessageAcceptRejectBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one. The component defaults as in
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewMessageAcceptRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot decides whether the new view is added to root. When it is false, root only
        // supplies the layout parameters.
        return (ItemViewMessageAcceptRejectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_message_accept_reject, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewMessageAcceptRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Uses a null parent and false, so the view is left unattached and the caller must add
        // getRoot() to a container.
        return (ItemViewMessageAcceptRejectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_message_accept_reject, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewMessageAcceptRejectBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from item_view_message_accept_reject.
        return (ItemViewMessageAcceptRejectBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_message_accept_reject);
    }
}
