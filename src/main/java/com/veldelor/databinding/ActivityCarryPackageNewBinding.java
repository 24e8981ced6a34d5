/*
 * Declares the typed view fields for the activity_carry_package_new layout and the static entry
 * points that inflate that layout or bind a view already inflated from it. The constructor only
 * stores the views it receives and registers the toolbar as a contained binding. A subclass such
 * as ActivityCarryPackageNewBindingImpl finds those views by id and supplies them. Each short
 * inflate or bind overload adds the default binding component and delegates to the overload that
 * names the layout resource.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;

public abstract class ActivityCarryPackageNewBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final CustomEditText etArrivalAirport;
    @NonNull
    public final CustomEditText etArrivalDate;
    @NonNull
    public final CustomEditText etArrivalTime;
    @NonNull
    public final CustomEditText etDepartureAirport;
    @NonNull
    public final CustomEditText etDepartureDate;
    @NonNull
    public final CustomEditText etDepartureTime;
    /**
     * The toolbar is held as its own binding object rather than as a view, so its bindings are
     * driven through that object.
     */
    @NonNull
    public final ToolBarBinding includeToolbar;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivSelectedImage;
    @NonNull
    public final LinearLayout llUploadFromCamera;
    @NonNull
    public final LinearLayout llUploadFromGallery;
    @NonNull
    public final LinearLayout llUploadImage;
    @NonNull
    public final ScrollView loginForm;
    @NonNull
    public final TextInputLayout tillArrivalAirport;
    @NonNull
    public final TextInputLayout tillArrivalDate;
    @NonNull
    public final TextInputLayout tillArrivalTime;
    @NonNull
    public final TextInputLayout tillDepartureAirport;
    @NonNull
    public final TextInputLayout tillDepartureDate;
    @NonNull
    public final TextInputLayout tillDepartureTime;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The view arguments
     * are stored as given in final fields, so they cannot be replaced after construction.
     */
    protected ActivityCarryPackageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnSubmit
        , CustomEditText etArrivalAirport
        , CustomEditText etArrivalDate
        , CustomEditText etArrivalTime
        , CustomEditText etDepartureAirport
        , CustomEditText etDepartureDate
        , CustomEditText etDepartureTime
        , ToolBarBinding includeToolbar
        , ImageView ivCancel
        , ImageView ivSelectedImage
        , LinearLayout llUploadFromCamera
        , LinearLayout llUploadFromGallery
        , LinearLayout llUploadImage
        , ScrollView loginForm
        , TextInputLayout tillArrivalAirport
        , TextInputLayout tillArrivalDate
        , TextInputLayout tillArrivalTime
        , TextInputLayout tillDepartureAirport
        , TextInputLayout tillDepartureDate
        , TextInputLayout tillDepartureTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etArrivalAirport = etArrivalAirport;
        this.etArrivalDate = etArrivalDate;
        this.etArrivalTime = etArrivalTime;
        this.etDepartureAirport = etDepartureAirport;
        this.etDepartureDate = etDepartureDate;
        this.etDepartureTime = etDepartureTime;
        this.includeToolbar = includeToolbar;
        // Marks this binding as the toolbar's container, right after the field is set, so the base
        // class treats the toolbar as a child of this binding.
        setContainedBinding(this.includeToolbar);
        this.ivCancel = ivCancel;
        this.ivSelectedImage = ivSelectedImage;
        this.llUploadFromCamera = llUploadFromCamera;
        this.llUploadFromGallery = llUploadFromGallery;
        this.llUploadImage = llUploadImage;
        this.loginForm = loginForm;
        this.tillArrivalAirport = tillArrivalAirport;
        this.tillArrivalDate = tillArrivalDate;
        this.tillArrivalTime = tillArrivalTime;
        this.tillDepartureAirport = tillDepartureAirport;
        this.tillDepartureDate = tillDepartureDate;
        this.tillDepartureTime = tillDepartureTime;
    }

    @NonNull
    public static ActivityCarryPackageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component registered through DataBindingUtil as the default, then uses the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarryPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarryPackageNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, again
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarryPackageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_carry_package_new and returns its binding.
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityCarryPackageNewBinding>inflateInternal(inflater, R.layout.activity_carry_package_new, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCarryPackageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the parented form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCarryPackageNewBinding>inflateInternal(inflater, R.layout.activity_carry_package_new, null, false, component);
    }
    @Deprecated
    public static ActivityCarryPackageNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this view and layout id. The cast assumes the
        // view came from this layout.
        return (ActivityCarryPackageNewBinding)bind(component, view, R.layout.activity_carry_package_new);
    }

}
