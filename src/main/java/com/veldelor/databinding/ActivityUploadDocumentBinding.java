/*
 * Holds typed references to the document upload screen's views: two edit texts, an auto-complete
 * text view, a spinner, three text input wrappers, image views, linear layouts, a button and an
 * included toolbar binding. The static bind and inflate methods tie every instance to
 * R.layout.activity_upload_document and cast ViewDataBinding's result back to this type. A
 * subclass locates the views and supplies them to the protected constructor, which keeps them in
 * final fields and links the toolbar as a child binding.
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
import android.widget.ScrollView;
import android.widget.Spinner;

import com.veldelor.R;
import com.veldelor.widget.CustomAutoCompleteTextView;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;

/**
 * Built only through a subclass that knows the slot layout; the public final fields give typed
 * access to views without further lookups.
 */
public abstract class ActivityUploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CustomEditText etDocumentNumber;

  @NonNull
  public final CustomEditText etDocumentType;

  @NonNull
  public final CustomAutoCompleteTextView etNationality;

  /**
   * A nested binding rather than a View; the constructor makes it a child of this binding, so
   * toolbar changes reach the subclass.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final FrameLayout itemCategory;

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
  public final Spinner spTypeOfDocument;

  @NonNull
  public final TextInputLayout tilDocumentNumber;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tillDocumentType;

  /**
   * Parameters follow field-name order, not layout order; for example btnDone is first here,
   * although the subclass reads it from the last slot, 16.
   */
  protected ActivityUploadDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDone, CustomEditText etDocumentNumber,
      CustomEditText etDocumentType, CustomAutoCompleteTextView etNationality,
      ToolBarBinding includeToolbar, FrameLayout itemCategory, ImageView ivCancel,
      ImageView ivSelectedImage, LinearLayout llUploadFromCamera, LinearLayout llUploadFromGallery,
      LinearLayout llUploadImage, ScrollView loginForm, Spinner spTypeOfDocument,
      TextInputLayout tilDocumentNumber, TextInputLayout tilNationality,
      TextInputLayout tillDocumentType) {
    // The super call must come first; the count it passes sizes the parent's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etDocumentNumber = etDocumentNumber;
    this.etDocumentType = etDocumentType;
    this.etNationality = etNationality;
    this.includeToolbar = includeToolbar;
    // Marks the toolbar binding as contained, so its rebind requests travel through this binding;
    // it is passed the field assigned just above.
    setContainedBinding(this.includeToolbar);
    this.itemCategory = itemCategory;
    this.ivCancel = ivCancel;
    this.ivSelectedImage = ivSelectedImage;
    this.llUploadFromCamera = llUploadFromCamera;
    this.llUploadFromGallery = llUploadFromGallery;
    this.llUploadImage = llUploadImage;
    this.loginForm = loginForm;
    this.spTypeOfDocument = spTypeOfDocument;
    this.tilDocumentNumber = tilDocumentNumber;
    this.tilNationality = tilNationality;
    this.tillDocumentType = tillDocumentType;
  }

  /**
   * Binds an existing view tree with the default component; the view must have been inflated from
   * activity_upload_document.
   */
  public static ActivityUploadDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind path with an explicit component; the cast assumes ViewDataBinding returns the subclass
   * tied to this layout id.
   */
  @Deprecated
  public static ActivityUploadDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadDocumentBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_document);
  }

  /**
   * Every inflate overload that takes a root ends here, with the layout id fixed.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUploadDocumentBinding)ViewDataBinding.inflate(inflater, R.layout.activity_upload_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload below, which passes a null root and false.
   */
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The new view has no parent and is not attached, so the caller must place it.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUploadDocumentBinding)ViewDataBinding.inflate(inflater, R.layout.activity_upload_document, null, false, component);
  }
}
