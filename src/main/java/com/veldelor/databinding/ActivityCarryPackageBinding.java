/*
 * Holds typed references to the carry-package layout's 29 id-bearing views and its nested toolbar
 * binding, plus static factories that inflate that layout or bind a view that is already inflated.
 * A subclass passes the resolved views to the protected constructor, which stores each one in a
 * final field and registers the toolbar as a contained binding. The overloads without a component
 * argument add DataBindingUtil's default component, then reach inflateInternal or the base bind
 * helper with R.layout.activity_carry_package.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

/**
 * Abstract, so instances come only from the factories below or from a subclass built for this
 * layout.
 */
public abstract class ActivityCarryPackageBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSubmit;
    /**
     * Seven CustomEditText fields cover airlines plus departure and arrival city, date and time;
     * each has a till-prefixed TextInputLayout field with the same suffix further down.
     */
    @NonNull
    public final CustomEditText etAirlines;
    @NonNull
    public final CustomEditText etArrivalCity;
    @NonNull
    public final CustomEditText etArrivalDate;
    @NonNull
    public final CustomEditText etArrivalTime;
    @NonNull
    public final CustomEditText etDepartureCity;
    @NonNull
    public final CustomEditText etDepartureDate;
    @NonNull
    public final CustomEditText etDepartureTime;
    @NonNull
    public final ToolBarBinding includeToolbar;
    /**
     * Two ImageViews and five LinearLayouts are held only as references, and this class attaches
     * no listeners to them.
     */
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivSelectedImage;
    @NonNull
    public final LinearLayout llAddFlight;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llUploadFromCamera;
    @NonNull
    public final LinearLayout llUploadFromGallery;
    @NonNull
    public final LinearLayout llUploadImage;
    @NonNull
    public final ScrollView loginForm;
    /**
     * No adapter is set here, so the RecyclerView shows nothing until its owner supplies one.
     */
    @NonNull
    public final RecyclerView rvTicketInfoList;
    @NonNull
    public final TextInputLayout tillAirlines;
    @NonNull
    public final TextInputLayout tillArrivalCity;
    @NonNull
    public final TextInputLayout tillArrivalDate;
    @NonNull
    public final TextInputLayout tillArrivalTime;
    @NonNull
    public final TextInputLayout tillDepartureCity;
    @NonNull
    public final TextInputLayout tillDepartureDate;
    @NonNull
    public final TextInputLayout tillDepartureTime;
    /**
     * Five CustomTextView fields; nothing in this class sets their text.
     */
    @NonNull
    public final CustomTextView tvArrivalCityCode;
    @NonNull
    public final CustomTextView tvArrivalTime;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvDepartureCityCode;
    @NonNull
    public final CustomTextView tvDepartureTime;

    /**
     * Parameters follow the field declaration order, which is alphabetical by name. A subclass
     * that swaps two arguments of the same type, such as etArrivalDate and etArrivalTime, would
     * still compile but store the wrong views.
     */
    protected ActivityCarryPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CustomButton btnSubmit, CustomEditText etAirlines, CustomEditText etArrivalCity, CustomEditText etArrivalDate,
                                          CustomEditText etArrivalTime, CustomEditText etDepartureCity, CustomEditText etDepartureDate,
                                          CustomEditText etDepartureTime, ToolBarBinding includeToolbar, ImageView ivCancel, ImageView ivSelectedImage, LinearLayout llAddFlight,
                                          LinearLayout llSearch, LinearLayout llUploadFromCamera, LinearLayout llUploadFromGallery,
                                          LinearLayout llUploadImage, ScrollView loginForm, RecyclerView rvTicketInfoList,
                                          TextInputLayout tillAirlines, TextInputLayout tillArrivalCity, TextInputLayout tillArrivalDate, TextInputLayout tillArrivalTime,
                                          TextInputLayout tillDepartureCity, TextInputLayout tillDepartureDate, TextInputLayout tillDepartureTime,
                                          CustomTextView tvArrivalCityCode, CustomTextView tvArrivalTime, CustomTextView tvDate, CustomTextView tvDepartureCityCode, CustomTextView tvDepartureTime) {
        // Sets up the base binding state before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAirlines = etAirlines;
        this.etArrivalCity = etArrivalCity;
        this.etArrivalDate = etArrivalDate;
        this.etArrivalTime = etArrivalTime;
        this.etDepartureCity = etDepartureCity;
        this.etDepartureDate = etDepartureDate;
        this.etDepartureTime = etDepartureTime;
        this.includeToolbar = includeToolbar;
        // Links the toolbar binding to this one as its container; it is the only argument that is
        // itself a binding.
        setContainedBinding(this.includeToolbar);
        this.ivCancel = ivCancel;
        this.ivSelectedImage = ivSelectedImage;
        this.llAddFlight = llAddFlight;
        this.llSearch = llSearch;
        this.llUploadFromCamera = llUploadFromCamera;
        this.llUploadFromGallery = llUploadFromGallery;
        this.llUploadImage = llUploadImage;
        this.loginForm = loginForm;
        this.rvTicketInfoList = rvTicketInfoList;
        this.tillAirlines = tillAirlines;
        this.tillArrivalCity = tillArrivalCity;
        this.tillArrivalDate = tillArrivalDate;
        this.tillArrivalTime = tillArrivalTime;
        this.tillDepartureCity = tillDepartureCity;
        this.tillDepartureDate = tillDepartureDate;
        this.tillDepartureTime = tillDepartureTime;
        this.tvArrivalCityCode = tvArrivalCityCode;
        this.tvArrivalTime = tvArrivalTime;
        this.tvDate = tvDate;
        this.tvDepartureCityCode = tvDepartureCityCode;
        this.tvDepartureTime = tvDepartureTime;
    }

    @NonNull
    public static ActivityCarryPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) uses parent only for layout params and returns
        // an unattached root, while passing true adds the root to parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarryPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarryPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Takes an explicit component; otherwise equal to the four-argument overload called with
        // null and false.
        return (ActivityCarryPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_carry_package, null, false, component);
    }

    public static ActivityCarryPackageBinding bind(@NonNull View view) {
        // For a view already inflated from activity_carry_package, such as an activity's content
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarryPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Pairs the layout id with inflation; each inflate overload ends either here or at the
        // component overload above.
        return (ActivityCarryPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_carry_package, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCarryPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; the base helper is given
        // R.layout.activity_carry_package to resolve the binding.
        return (ActivityCarryPackageBinding)bind(component, view, R.layout.activity_carry_package);
    }
}
