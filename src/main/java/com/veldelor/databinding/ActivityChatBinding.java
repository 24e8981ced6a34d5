/*
 * Holds typed references to every view with an id in the activity_chat layout, plus the nested
 * binding of its included toolbar, and supplies static factories that inflate that layout or bind
 * an existing view. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads give the
 * layout id to the ViewDataBinding helpers, which build the concrete subclass, and its constructor
 * fills the final fields through the protected constructor here. The toolbar binding is registered
 * as contained, so its invalidation and changes flow into this binding.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityChatBinding extends ViewDataBinding {

    @NonNull
    public final View devider;

    @NonNull
    public final CustomEditText etMessage;

    /**
     * Binding of the included toolbar-with-profile-picture layout, not a View; its views are
     * reached through this object.
     */
    @NonNull
    public final ToolBarWithProfilePicBinding includeToolbar;

    @NonNull
    public final ImageView ivCallUser;

    @NonNull
    public final ImageView ivItemPic;

    @NonNull
    public final ImageView ivPlane;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivUserPic;

    @NonNull
    public final LinearLayout llContactPerson;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvArrivalCity;

    @NonNull
    public final CustomTextView tvArrivalCityCode;

    @NonNull
    public final CustomTextView tvArrivalDate;

    @NonNull
    public final CustomTextView tvButtonStatus;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvDepartureCity;

    @NonNull
    public final CustomTextView tvDepartureCityCode;

    @NonNull
    public final CustomTextView tvDepartureDate;

    @NonNull
    public final CustomTextView tvItemName;

    @NonNull
    public final CustomTextView tvNoData;

    @NonNull
    public final CustomTextView tvStatus;

    @NonNull
    public final CustomTextView tvTotalTime;

    @NonNull
    public final CustomTextView tvUserName;

    /**
     * Takes 27 views and bindings in a fixed order that the subclass must match. Many parameters
     * share a type, such as the thirteen CustomTextView arguments, so a swap would compile yet
     * bind the wrong view.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View devider, CustomEditText etMessage, ToolBarWithProfilePicBinding includeToolbar,
        ImageView ivCallUser, ImageView ivItemPic, ImageView ivPlane, ImageView ivSend,
        ImageView ivUserPic, LinearLayout llContactPerson, LinearLayout llMain,
        LinearLayout llProfile, LinearLayout llSend, RecyclerView rvChat, NestedScrollView scrollView,
        CustomTextView tvArrivalCity, CustomTextView tvArrivalCityCode,
        CustomTextView tvArrivalDate, CustomTextView tvButtonStatus, CustomTextView tvDate,
        CustomTextView tvDepartureCity, CustomTextView tvDepartureCityCode,
        CustomTextView tvDepartureDate, CustomTextView tvItemName, CustomTextView tvNoData,
        CustomTextView tvStatus, CustomTextView tvTotalTime, CustomTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devider = devider;
        this.etMessage = etMessage;
        this.includeToolbar = includeToolbar;
        // Called right after the assignment so the non-null toolbar binding is registered with
        // this one; placed earlier, it would pass null.
        setContainedBinding(this.includeToolbar);
        this.ivCallUser = ivCallUser;
        this.ivItemPic = ivItemPic;
        this.ivPlane = ivPlane;
        this.ivSend = ivSend;
        this.ivUserPic = ivUserPic;
        this.llContactPerson = llContactPerson;
        this.llMain = llMain;
        this.llProfile = llProfile;
        this.llSend = llSend;
        this.rvChat = rvChat;
        this.scrollView = scrollView;
        this.tvArrivalCity = tvArrivalCity;
        this.tvArrivalCityCode = tvArrivalCityCode;
        this.tvArrivalDate = tvArrivalDate;
        this.tvButtonStatus = tvButtonStatus;
        this.tvDate = tvDate;
        this.tvDepartureCity = tvDepartureCity;
        this.tvDepartureCityCode = tvDepartureCityCode;
        this.tvDepartureDate = tvDepartureDate;
        this.tvItemName = tvItemName;
        this.tvNoData = tvNoData;
        this.tvStatus = tvStatus;
        this.tvTotalTime = tvTotalTime;
        this.tvUserName = tvUserName;
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been set, and forwards to the
        // two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same defaulting as bind: the default component goes to the four-argument inflate
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the activity_chat layout id to the base helper to bind the given view as that
        // layout, then casts the result to this type.
        return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_chat into root, attaching only when attachToRoot is true, and returns
        // its binding. With a null root, the inflater has no parent to resolve the top view's
        // layout params against.
        return (ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent and no attaching, so the caller places the returned root view itself.
        return (ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }
}
