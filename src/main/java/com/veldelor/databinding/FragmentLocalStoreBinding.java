/*
 * Holds the views of the fragment_local_store layout as public final fields, so callers reach each
 * one directly. The protected constructor receives every view as a positional argument from a
 * subclass and stores it. The static inflate and bind methods create or attach such a binding
 * through ViewDataBinding, filling in the default component when none is given. The fields cover
 * editors, TextInputLayout wrappers, spinners with frame layouts, radio buttons with linear
 * layouts, image views and text views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veldelor.widget.CustomAutoCompleteTextView;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;
import com.hbb20.CountryCodePicker;

/**
 * Public and abstract: the static factories return this type, while the concrete subclass chosen
 * by the mapper supplies the views.
 */
public abstract class FragmentLocalStoreBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSubmit;
    /**
     * CountryCodePicker comes from the com.hbb20 library rather than from the platform or the
     * app's widget package.
     */
    @NonNull
    public final CountryCodePicker countryCode;
    @NonNull
    public final CustomAutoCompleteTextView etAddress;
    @NonNull
    public final CustomEditText etDeliveryBy;
    @NonNull
    public final CustomEditText etDescription;
    @NonNull
    public final CustomAutoCompleteTextView etDropOffAirport;
    @NonNull
    public final CustomEditText etItemCategory;
    @NonNull
    public final CustomEditText etItemPrice;
    @NonNull
    public final CustomAutoCompleteTextView etItemStoreOrName;
    @NonNull
    public final CustomAutoCompleteTextView etMoreAddressInfo;
    @NonNull
    public final CustomAutoCompleteTextView etMoreStoreAddressInfo;
    @NonNull
    public final CustomEditText etPackageSize;
    @NonNull
    public final CustomEditText etPackageWeight;
    @NonNull
    public final CustomAutoCompleteTextView etPickUpAirport;
    @NonNull
    public final CustomAutoCompleteTextView etStoreAddress;
    @NonNull
    public final CustomEditText etStoreContact;
    @NonNull
    public final CustomEditText etTitle;
    @NonNull
    public final FrameLayout itemCategory;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivCloseInfo;
    @NonNull
    public final ImageView ivContactUserPic;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivShipmentPriceInfo;
    @NonNull
    public final LinearLayout llMe;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final LinearLayout llShipmentCostInfo;
    @NonNull
    public final ScrollView loginForm;
    @NonNull
    public final FrameLayout packageSize;
    /**
     * rbMe and rbOther sit beside llMe and llOther with matching names, but nothing in this class
     * links a button to its layout.
     */
    @NonNull
    public final RadioButton rbMe;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RelativeLayout rlContact;
    /**
     * Like every field here it is final, so an adapter can be set on this list, but the field
     * cannot be pointed at another view.
     */
    @NonNull
    public final RecyclerView rvImageList;
    @NonNull
    public final Spinner spItemCategory;
    @NonNull
    public final Spinner spPackageSize;
    @NonNull
    public final TextInputLayout tilAddress;
    @NonNull
    public final TextInputLayout tilDeliveryBy;
    @NonNull
    public final TextInputLayout tilDescription;
    @NonNull
    public final TextInputLayout tilDropOffUpAirport;
    @NonNull
    public final TextInputLayout tilItemPrice;
    @NonNull
    public final TextInputLayout tilItemStoreOrName;
    @NonNull
    public final TextInputLayout tilMoreAddressInfo;
    @NonNull
    public final TextInputLayout tilMoreStoreAddressInfo;
    @NonNull
    public final TextInputLayout tilPackageWeight;
    @NonNull
    public final TextInputLayout tilPickUpAirport;
    @NonNull
    public final TextInputLayout tilStoreAddress;
    @NonNull
    public final TextInputLayout tilTitle;
    @NonNull
    public final TextInputLayout tillItemCategory;
    @NonNull
    public final TextInputLayout tillPackageSize;
    @NonNull
    public final TextView tvContactUserName;
    @NonNull
    public final CustomTextView tvShipmentCost;
    /**
     * Arguments are matched to fields by position only, and many neighbours share a type, such as
     * the long run of TextInputLayout parameters. A subclass that passes two of them in swapped
     * order still compiles but wires each field to the other's view.
     */
    protected FragmentLocalStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnSubmit
        , CountryCodePicker countryCode
        , CustomAutoCompleteTextView etAddress
        , CustomEditText etDeliveryBy
        , CustomEditText etDescription
        , CustomAutoCompleteTextView etDropOffAirport
        , CustomEditText etItemCategory
        , CustomEditText etItemPrice
        , CustomAutoCompleteTextView etItemStoreOrName
        , CustomAutoCompleteTextView etMoreAddressInfo
        , CustomAutoCompleteTextView etMoreStoreAddressInfo
        , CustomEditText etPackageSize
        , CustomEditText etPackageWeight
        , CustomAutoCompleteTextView etPickUpAirport
        , CustomAutoCompleteTextView etStoreAddress
        , CustomEditText etStoreContact
        , CustomEditText etTitle
        , FrameLayout itemCategory
        , ImageView ivCancel
        , ImageView ivCloseInfo
        , ImageView ivContactUserPic
        , ImageView ivInfo
        , ImageView ivShipmentPriceInfo
        , LinearLayout llMe
        , LinearLayout llOther
        , LinearLayout llShipmentCostInfo
        , ScrollView loginForm
        , FrameLayout packageSize
        , RadioButton rbMe
        , RadioButton rbOther
        , RelativeLayout rlContact
        , RecyclerView rvImageList
        , Spinner spItemCategory
        , Spinner spPackageSize
        , TextInputLayout tilAddress
        , TextInputLayout tilDeliveryBy
        , TextInputLayout tilDescription
        , TextInputLayout tilDropOffUpAirport
        , TextInputLayout tilItemPrice
        , TextInputLayout tilItemStoreOrName
        , TextInputLayout tilMoreAddressInfo
        , TextInputLayout tilMoreStoreAddressInfo
        , TextInputLayout tilPackageWeight
        , TextInputLayout tilPickUpAirport
        , TextInputLayout tilStoreAddress
        , TextInputLayout tilTitle
        , TextInputLayout tillItemCategory
        , TextInputLayout tillPackageSize
        , TextView tvContactUserName
        , CustomTextView tvShipmentCost
        ) {
        // _localFieldCount is passed through untouched; ViewDataBinding uses it to size its
        // tracking of observable fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores a reference to the view object. Because the fields are final,
        // they keep pointing at the same views for the life of the binding.
        this.btnSubmit = btnSubmit;
        this.countryCode = countryCode;
        this.etAddress = etAddress;
        this.etDeliveryBy = etDeliveryBy;
        this.etDescription = etDescription;
        this.etDropOffAirport = etDropOffAirport;
        this.etItemCategory = etItemCategory;
        this.etItemPrice = etItemPrice;
        this.etItemStoreOrName = etItemStoreOrName;
        this.etMoreAddressInfo = etMoreAddressInfo;
        this.etMoreStoreAddressInfo = etMoreStoreAddressInfo;
        this.etPackageSize = etPackageSize;
        this.etPackageWeight = etPackageWeight;
        this.etPickUpAirport = etPickUpAirport;
        this.etStoreAddress = etStoreAddress;
        this.etStoreContact = etStoreContact;
        this.etTitle = etTitle;
        this.itemCategory = itemCategory;
        this.ivCancel = ivCancel;
        this.ivCloseInfo = ivCloseInfo;
        this.ivContactUserPic = ivContactUserPic;
        this.ivInfo = ivInfo;
        this.ivShipmentPriceInfo = ivShipmentPriceInfo;
        this.llMe = llMe;
        this.llOther = llOther;
        this.llShipmentCostInfo = llShipmentCostInfo;
        this.loginForm = loginForm;
        this.packageSize = packageSize;
        this.rbMe = rbMe;
        this.rbOther = rbOther;
        this.rlContact = rlContact;
        this.rvImageList = rvImageList;
        this.spItemCategory = spItemCategory;
        this.spPackageSize = spPackageSize;
        this.tilAddress = tilAddress;
        this.tilDeliveryBy = tilDeliveryBy;
        this.tilDescription = tilDescription;
        this.tilDropOffUpAirport = tilDropOffUpAirport;
        this.tilItemPrice = tilItemPrice;
        this.tilItemStoreOrName = tilItemStoreOrName;
        this.tilMoreAddressInfo = tilMoreAddressInfo;
        this.tilMoreStoreAddressInfo = tilMoreStoreAddressInfo;
        this.tilPackageWeight = tilPackageWeight;
        this.tilPickUpAirport = tilPickUpAirport;
        this.tilStoreAddress = tilStoreAddress;
        this.tilTitle = tilTitle;
        this.tillItemCategory = tillItemCategory;
        this.tillPackageSize = tillPackageSize;
        this.tvContactUserName = tvContactUserName;
        this.tvShipmentCost = tvShipmentCost;
    }
    @NonNull
    public static FragmentLocalStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in here, from DataBindingUtil.getDefaultComponent; the
        // parent and attach choice pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocalStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this form inflates detached: it ends in a null root and
        // attachToRoot false, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLocalStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Still called by the one-argument inflate, so removing this overload would break that
        // call even though it is marked deprecated.
        return (FragmentLocalStoreBinding) ViewDataBinding.<com.veldelor.databinding.FragmentLocalStoreBinding>inflate(inflater, com.veldelor.R.layout.fragment_local_store, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLocalStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLocalStoreBinding)ViewDataBinding.<com.veldelor.databinding.FragmentLocalStoreBinding>inflate(inflater, com.veldelor.R.layout.fragment_local_store, root, attachToRoot, bindingComponent);
    }

    public static FragmentLocalStoreBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_local_store instead of creating a new
        // tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocalStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding mapper which concrete binding class to create for
        // this view.
        return (FragmentLocalStoreBinding)bind(bindingComponent, view, com.veldelor.R.layout.fragment_local_store);
    }
}
