/*
 * Gives typed access to the views of the activity_ship_package layout, plus the binding of an
 * included toolbar layout, and creates bindings for that layout. The protected constructor
 * receives every view from a subclass in one fixed order. It stores each in a final public field
 * and registers the toolbar binding as a contained child. The static bind and inflate overloads
 * all resolve to ViewDataBinding calls keyed by R.layout.activity_ship_package, and the shorter
 * forms fill in DataBindingUtil.getDefaultComponent(). Callers read the fields directly; nothing
 * here sets text, adapters or listeners on the views.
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

import com.veldelor.R;
import com.veldelor.widget.CustomAutoCompleteTextView;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityShipPackageBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnNext;

    /**
     * The six CustomAutoCompleteTextView fields and the eight CustomEditText fields are distinct
     * types, so code handling one group cannot cast a field from the other to the same type.
     */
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
    public final CustomAutoCompleteTextView etMoreAddressInfo;

    @NonNull
    public final CustomAutoCompleteTextView etMorePickUpAddressInfo;

    @NonNull
    public final CustomEditText etPackageSize;

    @NonNull
    public final CustomEditText etPackageWeight;

    @NonNull
    public final CustomAutoCompleteTextView etPickUpAddress;

    @NonNull
    public final CustomAutoCompleteTextView etPickUpAirport;

    @NonNull
    public final CustomEditText etSpecialNotes;

    @NonNull
    public final CustomEditText etTitle;

    @NonNull
    public final ToolBarBinding includeToolbar;

    /**
     * A FrameLayout, separate from the views in etItemCategory, spItemCategory and
     * tillItemCategory. Code that hides or shows one of these does not affect the others.
     */
    @NonNull
    public final FrameLayout itemCategory;

    /**
     * Seven ImageView fields sit side by side, so any change to their order must match the
     * constructor's parameter order exactly.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDropOffCancel;

    @NonNull
    public final ImageView ivDropOffContactUserPic;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivPickUpCancel;

    @NonNull
    public final ImageView ivPickUpContactUserPic;

    @NonNull
    public final ImageView ivShipmentPriceInfo;

    @NonNull
    public final LinearLayout llDropOffMe;

    @NonNull
    public final LinearLayout llDropOffOther;

    @NonNull
    public final LinearLayout llFirstPart;

    @NonNull
    public final LinearLayout llPickUpMe;

    @NonNull
    public final LinearLayout llPickUpOther;

    @NonNull
    public final LinearLayout llSecondPart;

    @NonNull
    public final LinearLayout llShipmentCostInfo;

    @NonNull
    public final ScrollView loginForm;

    @NonNull
    public final FrameLayout packageSize;

    /**
     * The four RadioButton fields are independent views. Nothing in this binding makes them
     * mutually exclusive or reads their checked state.
     */
    @NonNull
    public final RadioButton rbDropOffMe;

    @NonNull
    public final RadioButton rbDropOffOther;

    @NonNull
    public final RadioButton rbPickUpMe;

    @NonNull
    public final RadioButton rbPickUpOther;

    @NonNull
    public final RelativeLayout rlDropOffContact;

    @NonNull
    public final RelativeLayout rlPickUpContact;

    @NonNull
    public final RecyclerView rvImageList;

    /**
     * Only the Spinner views are held here. An adapter and any selection listener have to be
     * attached by the code that uses the binding.
     */
    @NonNull
    public final Spinner spItemCategory;

    @NonNull
    public final Spinner spPackageSize;

    /**
     * The fourteen TextInputLayout fields are separate objects from the et fields. Calls such as
     * setError or setHint go to these objects, while text is read from the edit fields.
     */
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
    public final TextInputLayout tilMoreAddressInfo;

    @NonNull
    public final TextInputLayout tilMoreStoreAddressInfo;

    @NonNull
    public final TextInputLayout tilPackageWeight;

    @NonNull
    public final TextInputLayout tilPickUpAddress;

    @NonNull
    public final TextInputLayout tilPickUpAirport;

    @NonNull
    public final TextInputLayout tilSpecialNotes;

    @NonNull
    public final TextInputLayout tilTitle;

    @NonNull
    public final TextInputLayout tillItemCategory;

    @NonNull
    public final TextInputLayout tillPackageSize;

    /**
     * A plain TextView, unlike tvShipmentCost, which is a CustomTextView. Methods that belong only
     * to the custom type are not available on this field.
     */
    @NonNull
    public final TextView tvDropOffContactUserName;

    @NonNull
    public final TextView tvPickUpContactUserName;

    @NonNull
    public final CustomTextView tvShipmentCost;

    /**
     * Arguments are positional and many neighbours share a type: fourteen TextInputLayout, eight
     * CustomEditText, seven ImageView, six CustomAutoCompleteTextView and seven LinearLayout. A
     * subclass passing two same-typed views in the wrong order compiles without error but binds
     * each field to the wrong view.
     */
    protected ActivityShipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnNext, CustomAutoCompleteTextView etAddress, CustomEditText etDeliveryBy, CustomEditText etDescription, CustomAutoCompleteTextView etDropOffAirport, CustomEditText etItemCategory, CustomEditText etItemPrice, CustomAutoCompleteTextView etMoreAddressInfo, CustomAutoCompleteTextView etMorePickUpAddressInfo, CustomEditText etPackageSize, CustomEditText etPackageWeight, CustomAutoCompleteTextView etPickUpAddress, CustomAutoCompleteTextView etPickUpAirport, CustomEditText etSpecialNotes, CustomEditText etTitle, ToolBarBinding includeToolbar, FrameLayout itemCategory, ImageView ivClose, ImageView ivDropOffCancel, ImageView ivDropOffContactUserPic, ImageView ivInfo, ImageView ivPickUpCancel, ImageView ivPickUpContactUserPic, ImageView ivShipmentPriceInfo, LinearLayout llDropOffMe, LinearLayout llDropOffOther, LinearLayout llFirstPart, LinearLayout llPickUpMe, LinearLayout llPickUpOther, LinearLayout llSecondPart, LinearLayout llShipmentCostInfo, ScrollView loginForm, FrameLayout packageSize, RadioButton rbDropOffMe, RadioButton rbDropOffOther, RadioButton rbPickUpMe, RadioButton rbPickUpOther, RelativeLayout rlDropOffContact, RelativeLayout rlPickUpContact, RecyclerView rvImageList, Spinner spItemCategory, Spinner spPackageSize, TextInputLayout tilAddress, TextInputLayout tilDeliveryBy, TextInputLayout tilDescription, TextInputLayout tilDropOffUpAirport, TextInputLayout tilItemPrice, TextInputLayout tilMoreAddressInfo, TextInputLayout tilMoreStoreAddressInfo, TextInputLayout tilPackageWeight, TextInputLayout tilPickUpAddress, TextInputLayout tilPickUpAirport, TextInputLayout tilSpecialNotes, TextInputLayout tilTitle, TextInputLayout tillItemCategory, TextInputLayout tillPackageSize, TextView tvDropOffContactUserName, TextView tvPickUpContactUserName, CustomTextView tvShipmentCost) {
        // Must run first by Java rules. The local field count sizes the base class's tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etDeliveryBy = etDeliveryBy;
        this.etDescription = etDescription;
        this.etDropOffAirport = etDropOffAirport;
        this.etItemCategory = etItemCategory;
        this.etItemPrice = etItemPrice;
        this.etMoreAddressInfo = etMoreAddressInfo;
        this.etMorePickUpAddressInfo = etMorePickUpAddressInfo;
        this.etPackageSize = etPackageSize;
        this.etPackageWeight = etPackageWeight;
        this.etPickUpAddress = etPickUpAddress;
        this.etPickUpAirport = etPickUpAirport;
        this.etSpecialNotes = etSpecialNotes;
        this.etTitle = etTitle;
        this.includeToolbar = includeToolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are scheduled through this binding instead of separately.
        setContainedBinding(this.includeToolbar);
        this.itemCategory = itemCategory;
        this.ivClose = ivClose;
        this.ivDropOffCancel = ivDropOffCancel;
        this.ivDropOffContactUserPic = ivDropOffContactUserPic;
        this.ivInfo = ivInfo;
        this.ivPickUpCancel = ivPickUpCancel;
        this.ivPickUpContactUserPic = ivPickUpContactUserPic;
        this.ivShipmentPriceInfo = ivShipmentPriceInfo;
        this.llDropOffMe = llDropOffMe;
        this.llDropOffOther = llDropOffOther;
        this.llFirstPart = llFirstPart;
        this.llPickUpMe = llPickUpMe;
        this.llPickUpOther = llPickUpOther;
        this.llSecondPart = llSecondPart;
        this.llShipmentCostInfo = llShipmentCostInfo;
        this.loginForm = loginForm;
        this.packageSize = packageSize;
        this.rbDropOffMe = rbDropOffMe;
        this.rbDropOffOther = rbDropOffOther;
        this.rbPickUpMe = rbPickUpMe;
        this.rbPickUpOther = rbPickUpOther;
        this.rlDropOffContact = rlDropOffContact;
        this.rlPickUpContact = rlPickUpContact;
        this.rvImageList = rvImageList;
        this.spItemCategory = spItemCategory;
        this.spPackageSize = spPackageSize;
        this.tilAddress = tilAddress;
        this.tilDeliveryBy = tilDeliveryBy;
        this.tilDescription = tilDescription;
        this.tilDropOffUpAirport = tilDropOffUpAirport;
        this.tilItemPrice = tilItemPrice;
        this.tilMoreAddressInfo = tilMoreAddressInfo;
        this.tilMoreStoreAddressInfo = tilMoreStoreAddressInfo;
        this.tilPackageWeight = tilPackageWeight;
        this.tilPickUpAddress = tilPickUpAddress;
        this.tilPickUpAirport = tilPickUpAirport;
        this.tilSpecialNotes = tilSpecialNotes;
        this.tilTitle = tilTitle;
        this.tillItemCategory = tillItemCategory;
        this.tillPackageSize = tillPackageSize;
        this.tvDropOffContactUserName = tvDropOffContactUserName;
        this.tvPickUpContactUserName = tvPickUpContactUserName;
        this.tvShipmentCost = tvShipmentCost;
    }

    /**
     * The view must be the root of an activity_ship_package layout. Binding any other view does
     * not yield this type.
     */
    public static ActivityShipPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShipPackageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is whatever subclass the library maps to this layout id, cast to this
        // abstract type.
        return (ActivityShipPackageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ship_package);
    }

    @NonNull
    public static ActivityShipPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShipPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null parent with attach false returns the root detached. Its XML layout_
        // attributes are ignored until the caller adds the view to a parent.
        return (ActivityShipPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ship_package, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityShipPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShipPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // For example, inflate(inflater, container, false) uses container only to build layout
        // params and leaves adding the view to the caller. With true, the inflated view is added
        // to container immediately.
        return (ActivityShipPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ship_package, root, attachToRoot, bindingComponent);
    }
}
