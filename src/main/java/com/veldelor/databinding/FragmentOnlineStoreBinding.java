/*
 * Defines the typed view handles for the fragment_online_store layout and the static ways to
 * obtain them. A caller either inflates the layout through an inflate overload or wraps an already
 * inflated view with bind. Both routes end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_online_store, which returns a concrete subclass that
 * fills the fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so each path
 * picks its component in a single place.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.widget.CustomAutoCompleteTextView;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

/**
 * Holds one final, non-null reference for each view the concrete subclass located by id. Fragment
 * code reads these public fields directly instead of searching the hierarchy, and being final they
 * cannot be reassigned after construction.
 */
public abstract class FragmentOnlineStoreBinding extends ViewDataBinding {
    /**
     * The fields are declared in the same order as the constructor parameters, which subclasses
     * follow when they pass positional arguments.
     */
    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final CustomAutoCompleteTextView etAddress;
    @NonNull
    public final CustomAutoCompleteTextView etCountry;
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
    public final CustomAutoCompleteTextView etMoreAddressInfo;
    @NonNull
    public final CustomEditText etPackageSize;
    @NonNull
    public final CustomEditText etPackageWeight;
    @NonNull
    public final CustomEditText etTitle;
    @NonNull
    public final CustomEditText etWebLink;
    @NonNull
    public final FrameLayout itemCategory;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivContactUserPic;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivShipmentCostInfoCLose;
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
    @NonNull
    public final RadioButton rbMe;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final Spinner spItemCategory;
    @NonNull
    public final Spinner spPackageSize;
    @NonNull
    public final TextInputLayout tilAddress;
    @NonNull
    public final TextInputLayout tilCountry;
    @NonNull
    public final TextInputLayout tilDeliveryBy;
    @NonNull
    public final TextInputLayout tilDescription;
    @NonNull
    public final TextInputLayout tilDropOffAirport;
    @NonNull
    public final TextInputLayout tilItemPrice;
    @NonNull
    public final TextInputLayout tilMoreAddressInfo;
    @NonNull
    public final TextInputLayout tilPackageWeight;
    @NonNull
    public final TextInputLayout tilTitle;
    @NonNull
    public final TextInputLayout tilWebLink;
    @NonNull
    public final TextInputLayout tillItemCategory;
    @NonNull
    public final TextInputLayout tillPackageSize;
    @NonNull
    public final TextView tvContactUserName;
    @NonNull
    public final CustomTextView tvShipmentCost;

    /**
     * Hands the component, root view and count of observed local fields to ViewDataBinding, then
     * copies each view argument into its like-named field. Arguments are positional and many share
     * a type: eight CustomEditText, four CustomAutoCompleteTextView, twelve TextInputLayout and
     * five ImageView. A subclass that swaps two arguments of the same type still compiles but
     * points the fields at the wrong views.
     */
    protected FragmentOnlineStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSubmit, CustomAutoCompleteTextView etAddress,
        CustomAutoCompleteTextView etCountry, CustomEditText etDeliveryBy,
        CustomEditText etDescription, CustomAutoCompleteTextView etDropOffAirport,
        CustomEditText etItemCategory, CustomEditText etItemPrice,
        CustomAutoCompleteTextView etMoreAddressInfo, CustomEditText etPackageSize,
        CustomEditText etPackageWeight, CustomEditText etTitle, CustomEditText etWebLink,
        FrameLayout itemCategory, ImageView ivCancel, ImageView ivContactUserPic, ImageView ivInfo,
        ImageView ivShipmentCostInfoCLose, ImageView ivShipmentPriceInfo, LinearLayout llMe,
        LinearLayout llOther, LinearLayout llShipmentCostInfo, ScrollView loginForm,
        FrameLayout packageSize, RadioButton rbMe, RadioButton rbOther, RelativeLayout rlContact,
        Spinner spItemCategory, Spinner spPackageSize, TextInputLayout tilAddress,
        TextInputLayout tilCountry, TextInputLayout tilDeliveryBy, TextInputLayout tilDescription,
        TextInputLayout tilDropOffAirport, TextInputLayout tilItemPrice,
        TextInputLayout tilMoreAddressInfo, TextInputLayout tilPackageWeight,
        TextInputLayout tilTitle, TextInputLayout tilWebLink, TextInputLayout tillItemCategory,
        TextInputLayout tillPackageSize, TextView tvContactUserName, CustomTextView tvShipmentCost) {
        // The subclasses shown pass 0 as the local field count because this layout has no
        // observable objects to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etCountry = etCountry;
        this.etDeliveryBy = etDeliveryBy;
        this.etDescription = etDescription;
        this.etDropOffAirport = etDropOffAirport;
        this.etItemCategory = etItemCategory;
        this.etItemPrice = etItemPrice;
        this.etMoreAddressInfo = etMoreAddressInfo;
        this.etPackageSize = etPackageSize;
        this.etPackageWeight = etPackageWeight;
        this.etTitle = etTitle;
        this.etWebLink = etWebLink;
        this.itemCategory = itemCategory;
        this.ivCancel = ivCancel;
        this.ivContactUserPic = ivContactUserPic;
        this.ivInfo = ivInfo;
        this.ivShipmentCostInfoCLose = ivShipmentCostInfoCLose;
        this.ivShipmentPriceInfo = ivShipmentPriceInfo;
        this.llMe = llMe;
        this.llOther = llOther;
        this.llShipmentCostInfo = llShipmentCostInfo;
        this.loginForm = loginForm;
        this.packageSize = packageSize;
        this.rbMe = rbMe;
        this.rbOther = rbOther;
        this.rlContact = rlContact;
        this.spItemCategory = spItemCategory;
        this.spPackageSize = spPackageSize;
        this.tilAddress = tilAddress;
        this.tilCountry = tilCountry;
        this.tilDeliveryBy = tilDeliveryBy;
        this.tilDescription = tilDescription;
        this.tilDropOffAirport = tilDropOffAirport;
        this.tilItemPrice = tilItemPrice;
        this.tilMoreAddressInfo = tilMoreAddressInfo;
        this.tilPackageWeight = tilPackageWeight;
        this.tilTitle = tilTitle;
        this.tilWebLink = tilWebLink;
        this.tillItemCategory = tillItemCategory;
        this.tillPackageSize = tillPackageSize;
        this.tvContactUserName = tvContactUserName;
        this.tvShipmentCost = tvShipmentCost;
    }

    /**
     * Wraps a view already inflated from fragment_online_store, using the process-wide default
     * component. The view passed in should be that layout's root.
     */
    public static FragmentOnlineStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout under an optional parent. With attachToRoot true the new hierarchy is
     * added to root. Otherwise root only supplies layout parameters for the new root view, and the
     * caller adds it.
     */
    @NonNull
    public static com.veldelor.databinding.FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever the base bind returns for this layout id. The cast depends on the view having
     * come from fragment_online_store.
     */
    @Deprecated
    public static com.veldelor.databinding.FragmentOnlineStoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentOnlineStoreBinding)bind(component, view, R.layout.fragment_online_store);
    }

    /**
     * Same inflation as the three-argument overload, but with an explicit component. The layout id
     * fixes which concrete binding the base class builds, so the cast matches that subclass.
     */
    @Deprecated
    @NonNull
    public static com.veldelor.databinding.FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnlineStoreBinding)inflateInternal(inflater, R.layout.fragment_online_store, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes are not
     * resolved against a container. The caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent and false for attachment with the given component, giving the same
     * unattached result as the single-argument overload.
     */
    @Deprecated
    @NonNull
    public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentOnlineStoreBinding)inflateInternal(inflater, R.layout.fragment_online_store, null, false, component);
    }
}
