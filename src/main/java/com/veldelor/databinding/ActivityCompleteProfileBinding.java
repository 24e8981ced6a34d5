/*
 * Holds typed references to every named input, label, image and button of the profile-completion
 * layout, plus the included toolbar as its own nested binding. The static bind and inflate methods
 * resolve the layout by id through the data binding library and cast the result to this type. The
 * Impl subclass supplies the views by calling the protected constructor. Callers read and write
 * the form through the public fields once a factory method returns.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomAutoCompleteTextView;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;
import com.hbb20.CountryCodePicker;

public abstract class ActivityCompleteProfileBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;
  @NonNull
  public final CountryCodePicker countryCode;
  @NonNull
  public final CustomEditText etAddress;
  @NonNull
  public final CustomAutoCompleteTextView etCity;
  @NonNull
  public final CustomAutoCompleteTextView etCountry;
  @NonNull
  public final CustomEditText etDob;
  @NonNull
  public final CustomEditText etEmail;
  @NonNull
  public final CustomEditText etFirstName;
  @NonNull
  public final CustomEditText etLastName;
  @NonNull
  public final CustomEditText etMobile;
  @NonNull
  public final ToolBarBinding includeToolbar;
  @NonNull
  public final ImageView ivUserPic;
  @NonNull
  public final ScrollView loginForm;
  @NonNull
  public final RadioButton rbFemale;
  @NonNull
  public final RadioButton rbMale;
  @NonNull
  public final TextInputLayout tilAddress;
  @NonNull
  public final TextInputLayout tilCity;
  @NonNull
  public final TextInputLayout tilCountry;
  @NonNull
  public final TextInputLayout tilDob;
  @NonNull
  public final TextInputLayout tilEmail;
  @NonNull
  public final TextInputLayout tilFirstName;
  @NonNull
  public final TextInputLayout tilLastName;
  @NonNull
  public final CustomTextView tvUploadPicture;
  /**
   * Arguments come in alphabetical field order, not layout order. The Impl subclass reads each one
   * from a slot of its mapped array, for example btnSave from slot 23 and includeToolbar from slot
   * 1. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSave, CountryCodePicker countryCode, CustomEditText etAddress,
      CustomAutoCompleteTextView etCity, CustomAutoCompleteTextView etCountry,
      CustomEditText etDob, CustomEditText etEmail, CustomEditText etFirstName,
      CustomEditText etLastName, CustomEditText etMobile, ToolBarBinding includeToolbar,
      ImageView ivUserPic, ScrollView loginForm, RadioButton rbFemale, RadioButton rbMale,
      TextInputLayout tilAddress, TextInputLayout tilCity, TextInputLayout tilCountry,
      TextInputLayout tilDob, TextInputLayout tilEmail, TextInputLayout tilFirstName,
      TextInputLayout tilLastName, CustomTextView tvUploadPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.countryCode = countryCode;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained in this one, so its rebind requests are routed
    // through this parent instead of being scheduled on their own.
    setContainedBinding(this.includeToolbar);
    this.ivUserPic = ivUserPic;
    this.loginForm = loginForm;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvUploadPicture = tvUploadPicture;
  }
  /**
   * Shortcut that uses the application's default binding component; the view must be the root of
   * activity_complete_profile.
   */
  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding through the library's layout-id lookup; the cast holds only because
    // activity_complete_profile maps to this class.
    return (ActivityCompleteProfileBinding)bind(bindingComponent, view, R.layout.activity_complete_profile);
  }
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the root view comes back detached and
    // the caller must add getRoot() to a hierarchy or set it as content.
    return (ActivityCompleteProfileBinding)inflate(inflater, R.layout.activity_complete_profile, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityCompleteProfileBinding)inflate(inflater, R.layout.activity_complete_profile, root, attachToRoot, bindingComponent);
  }
}
