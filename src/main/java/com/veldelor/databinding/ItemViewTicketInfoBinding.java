/*
 * Provides typed fields for the seven views of the item_view_ticket_info layout: two custom edit
 * texts, an image view, two TextInputLayout wrappers, a plain TextView and a custom text view.
 * Every static factory resolves to the data binding library's inflate or bind with this layout's
 * resource id, then casts the returned binding to this type. The overloads without a component
 * argument supply DataBindingUtil's default component first. Callers read the public final fields
 * directly, and nothing here sets text or listeners.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

public abstract class ItemViewTicketInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CustomEditText etFLightNo;
  @NonNull
  public final CustomEditText etFlightDate;
  @NonNull
  public final ImageView ivRemove;
  @NonNull
  public final TextInputLayout tilFlightNo;
  @NonNull
  public final TextInputLayout tillFlightDate;
  @NonNull
  public final TextView timeStamp;
  @NonNull
  public final CustomTextView tvFlightNo;

  /**
   * Each argument goes to the field of the same name, so the subclass must pass them in this
   * order. The two CustomEditText parameters, and likewise the two TextInputLayout parameters, can
   * be swapped without a compile error.
   */
  protected ItemViewTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etFLightNo, CustomEditText etFlightDate, ImageView ivRemove,
      TextInputLayout tilFlightNo, TextInputLayout tillFlightDate, TextView timeStamp,
      CustomTextView tvFlightNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFLightNo = etFLightNo;
    this.etFlightDate = etFlightDate;
    this.ivRemove = ivRemove;
    this.tilFlightNo = tilFlightNo;
    this.tillFlightDate = tillFlightDate;
    this.timeStamp = timeStamp;
    this.tvFlightNo = tvFlightNo;
  }

  @NonNull
  public static ItemViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemViewTicketInfoBinding)inflate(inflater, R.layout.item_view_ticket_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the library maps item_view_ticket_info to a subclass of this type. The
    // other inflate overloads all end here or at the null-parent version.
    return (ItemViewTicketInfoBinding)inflate(inflater, R.layout.item_view_ticket_info, root, attachToRoot, bindingComponent);
  }

  public static ItemViewTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTicketInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewTicketInfoBinding)bind(bindingComponent, view, R.layout.item_view_ticket_info);
  }
}
