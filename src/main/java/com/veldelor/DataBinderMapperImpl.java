/*
 * Maps layout resource ids and root-view tags to the binding classes that wrap inflated views, as
 * the data binding library's DataBinderMapper requires. A static SparseIntArray turns each
 * R.layout id into a dense internal number from 1 to 79. getDataBinder uses that number to pick
 * one of two switch methods, which check the root view's tag string and construct the matching
 * binding class. getLayoutId goes the other way, from a tag string to an R.layout id, through a
 * HashMap built in a nested holder class. The dense numbers, the split at 50 and the tag strings
 * in both tables must stay in step, or a request yields null or 0 instead of a binding or id.
 */
package com.veldelor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.databinding.ActivityAccountSettingBindingImpl;
import com.veldelor.databinding.ActivityAddContactBindingImpl;
import com.veldelor.databinding.ActivityAddMobileNoBindingImpl;
import com.veldelor.databinding.ActivityBankAccountInformationBindingImpl;
import com.veldelor.databinding.ActivityBookMarkBindingImpl;
import com.veldelor.databinding.ActivityCarryPackageBindingImpl;
import com.veldelor.databinding.ActivityCarryPackageNewBindingImpl;
import com.veldelor.databinding.ActivityChangeLanguageBindingImpl;
import com.veldelor.databinding.ActivityChangePasswordBindingImpl;
import com.veldelor.databinding.ActivityChatBindingImpl;
import com.veldelor.databinding.ActivityCompleteProfileBindingImpl;
import com.veldelor.databinding.ActivityContactSupportBindingImpl;
import com.veldelor.databinding.ActivityCurrencyListBindingImpl;
import com.veldelor.databinding.ActivityDocumentListBindingImpl;
import com.veldelor.databinding.ActivityFilterBindingImpl;
import com.veldelor.databinding.ActivityForgotPasswordBindingImpl;
import com.veldelor.databinding.ActivityItemAndShipmentDetailBindingImpl;
import com.veldelor.databinding.ActivityLoginBindingImpl;
import com.veldelor.databinding.ActivityMainBindingImpl;
import com.veldelor.databinding.ActivityMapBindingImpl;
import com.veldelor.databinding.ActivityMobileNoVerificationBindingImpl;
import com.veldelor.databinding.ActivityMyReviewAndRatingsBindingImpl;
import com.veldelor.databinding.ActivityNotificationBindingImpl;
import com.veldelor.databinding.ActivityNotificationSettingBindingImpl;
import com.veldelor.databinding.ActivityPaymentBindingImpl;
import com.veldelor.databinding.ActivityPaypalAccountInformationBindingImpl;
import com.veldelor.databinding.ActivityPromoCodeListBindingImpl;
import com.veldelor.databinding.ActivityRequestAnItemBindingImpl;
import com.veldelor.databinding.ActivityReviewAndRatingsBindingImpl;
import com.veldelor.databinding.ActivitySavedContactListBindingImpl;
import com.veldelor.databinding.ActivitySelectAirportBindingImpl;
import com.veldelor.databinding.ActivityShipPackageBindingImpl;
import com.veldelor.databinding.ActivitySignUpBindingImpl;
import com.veldelor.databinding.ActivitySplashBindingImpl;
import com.veldelor.databinding.ActivityTripDetailBindingImpl;
import com.veldelor.databinding.ActivityUploadDocumentBindingImpl;
import com.veldelor.databinding.ActivityWalkthroughBindingImpl;
import com.veldelor.databinding.CommonDialogMessageBindingImpl;
import com.veldelor.databinding.ContactSupportDialogBindingImpl;
import com.veldelor.databinding.EnterPinDialogBindingImpl;
import com.veldelor.databinding.FragmentBrowseBindingImpl;
import com.veldelor.databinding.FragmentCarrierBindingImpl;
import com.veldelor.databinding.FragmentHomeBindingImpl;
import com.veldelor.databinding.FragmentItemBindingArImpl;
import com.veldelor.databinding.FragmentItemBindingImpl;
import com.veldelor.databinding.FragmentItemPopUpBindingImpl;
import com.veldelor.databinding.FragmentLocalStoreBindingImpl;
import com.veldelor.databinding.FragmentMessageItemBindingImpl;
import com.veldelor.databinding.FragmentMessageShipmentBindingImpl;
import com.veldelor.databinding.FragmentMessageTripBindingImpl;
import com.veldelor.databinding.FragmentMessagesBindingImpl;
import com.veldelor.databinding.FragmentMoreBindingImpl;
import com.veldelor.databinding.FragmentMyRequestBindingImpl;
import com.veldelor.databinding.FragmentOnlineStoreBindingImpl;
import com.veldelor.databinding.FragmentShipmentBindingArImpl;
import com.veldelor.databinding.FragmentShipmentBindingImpl;
import com.veldelor.databinding.GiveRatingDialogBindingImpl;
import com.veldelor.databinding.ItemViewAirportlistBindingImpl;
import com.veldelor.databinding.ItemViewChatBindingImpl;
import com.veldelor.databinding.ItemViewContactSupportBindingImpl;
import com.veldelor.databinding.ItemViewCurrencyBindingImpl;
import com.veldelor.databinding.ItemViewDocumentListBindingImpl;
import com.veldelor.databinding.ItemViewImageListBindingImpl;
import com.veldelor.databinding.ItemViewMessageAcceptRejectBindingImpl;
import com.veldelor.databinding.ItemViewMessageAfterAcceptBindingImpl;
import com.veldelor.databinding.ItemViewMyRequestCarriersBindingImpl;
import com.veldelor.databinding.ItemViewMyRequestItemsBindingImpl;
import com.veldelor.databinding.ItemViewNotificationListBindingImpl;
import com.veldelor.databinding.ItemViewPromoCodeListBindingImpl;
import com.veldelor.databinding.ItemViewReviewAndRatingBindingImpl;
import com.veldelor.databinding.ItemViewSelectRequestBindingImpl;
import com.veldelor.databinding.ItemViewTicketInfoBindingImpl;
import com.veldelor.databinding.ItemviewContactBindingImpl;
import com.veldelor.databinding.ItemviewTripBindingImpl;
import com.veldelor.databinding.PaggerItemBindingImpl;
import com.veldelor.databinding.RatingLayoutBindingImpl;
import com.veldelor.databinding.SelectContactPopUpBindingImpl;
import com.veldelor.databinding.SelectRequestPopUpBindingImpl;
import com.veldelor.databinding.SelectTripPopUpBindingImpl;
import com.veldelor.databinding.ToolBarBindingImpl;
import com.veldelor.databinding.ToolBarWithProfilePicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own: every table is static, so any number of mapper instances
 * read the same lookups, and the instance methods only read them after class initialization has
 * filled INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 79 in this order, and getDataBinder picks the switch
   * method from the number alone, so renumbering a constant can move its layout into the other
   * method. Zero is never used, because SparseIntArray.get reports an absent key as 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYADDCONTACT = 2;

  private static final int LAYOUT_ACTIVITYADDMOBILENO = 3;

  private static final int LAYOUT_ACTIVITYBANKACCOUNTINFORMATION = 4;

  /**
   * This layout is tagged only from the layout-v17 directory, so its case and its reverse-lookup
   * key both use that prefix instead of the plain layout/ one.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARK = 5;

  private static final int LAYOUT_ACTIVITYCARRYPACKAGE = 6;

  private static final int LAYOUT_ACTIVITYCARRYPACKAGENEW = 7;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 11;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 12;

  private static final int LAYOUT_ACTIVITYCURRENCYLIST = 13;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 14;

  private static final int LAYOUT_ACTIVITYFILTER = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYITEMANDSHIPMENTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMAP = 20;

  private static final int LAYOUT_ACTIVITYMOBILENOVERIFICATION = 21;

  private static final int LAYOUT_ACTIVITYMYREVIEWANDRATINGS = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 24;

  private static final int LAYOUT_ACTIVITYPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYPAYPALACCOUNTINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYPROMOCODELIST = 27;

  private static final int LAYOUT_ACTIVITYREQUESTANITEM = 28;

  private static final int LAYOUT_ACTIVITYREVIEWANDRATINGS = 29;

  private static final int LAYOUT_ACTIVITYSAVEDCONTACTLIST = 30;

  private static final int LAYOUT_ACTIVITYSELECTAIRPORT = 31;

  private static final int LAYOUT_ACTIVITYSHIPPACKAGE = 32;

  private static final int LAYOUT_ACTIVITYSIGNUP = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 35;

  private static final int LAYOUT_ACTIVITYUPLOADDOCUMENT = 36;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 37;

  private static final int LAYOUT_COMMONDIALOGMESSAGE = 38;

  private static final int LAYOUT_CONTACTSUPPORTDIALOG = 39;

  private static final int LAYOUT_ENTERPINDIALOG = 40;

  private static final int LAYOUT_FRAGMENTBROWSE = 41;

  private static final int LAYOUT_FRAGMENTCARRIER = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  /**
   * One internal number covers two binding classes here, chosen by tag: the layout-ar tag gives
   * FragmentItemBindingArImpl and the plain layout tag gives FragmentItemBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTITEM = 44;

  private static final int LAYOUT_FRAGMENTITEMPOPUP = 45;

  private static final int LAYOUT_FRAGMENTLOCALSTORE = 46;

  private static final int LAYOUT_FRAGMENTMESSAGEITEM = 47;

  private static final int LAYOUT_FRAGMENTMESSAGESHIPMENT = 48;

  private static final int LAYOUT_FRAGMENTMESSAGETRIP = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 50;

  /**
   * Number 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMORE = 51;

  private static final int LAYOUT_FRAGMENTMYREQUEST = 52;

  private static final int LAYOUT_FRAGMENTONLINESTORE = 53;

  /**
   * Like LAYOUT_FRAGMENTITEM, this number is shared by a layout-ar binding and a default binding,
   * told apart only by the view's tag.
   */
  private static final int LAYOUT_FRAGMENTSHIPMENT = 54;

  private static final int LAYOUT_GIVERATINGDIALOG = 55;

  private static final int LAYOUT_ITEMVIEWAIRPORTLIST = 56;

  private static final int LAYOUT_ITEMVIEWCHAT = 57;

  private static final int LAYOUT_ITEMVIEWCONTACTSUPPORT = 58;

  private static final int LAYOUT_ITEMVIEWCURRENCY = 59;

  private static final int LAYOUT_ITEMVIEWDOCUMENTLIST = 60;

  private static final int LAYOUT_ITEMVIEWIMAGELIST = 61;

  private static final int LAYOUT_ITEMVIEWMESSAGEACCEPTREJECT = 62;

  private static final int LAYOUT_ITEMVIEWMESSAGEAFTERACCEPT = 63;

  private static final int LAYOUT_ITEMVIEWMYREQUESTCARRIERS = 64;

  private static final int LAYOUT_ITEMVIEWMYREQUESTITEMS = 65;

  private static final int LAYOUT_ITEMVIEWNOTIFICATIONLIST = 66;

  private static final int LAYOUT_ITEMVIEWPROMOCODELIST = 67;

  private static final int LAYOUT_ITEMVIEWREVIEWANDRATING = 68;

  private static final int LAYOUT_ITEMVIEWSELECTREQUEST = 69;

  private static final int LAYOUT_ITEMVIEWTICKETINFO = 70;

  /**
   * The constant's spelling matches the item_view_ family, but its case and reverse-lookup key use
   * the itemview_contact tag; only the tag string decides what matches.
   */
  private static final int LAYOUT_ITEMVIEWCONTACT = 71;

  private static final int LAYOUT_ITEMVIEWTRIP = 72;

  private static final int LAYOUT_PAGGERITEM = 73;

  private static final int LAYOUT_RATINGLAYOUT = 74;

  private static final int LAYOUT_SELECTCONTACTPOPUP = 75;

  private static final int LAYOUT_SELECTREQUESTPOPUP = 76;

  private static final int LAYOUT_SELECTTRIPPOPUP = 77;

  private static final int LAYOUT_TOOLBAR = 78;

  /**
   * Highest internal number, 79. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of entries put into it below.
   */
  private static final int LAYOUT_TOOLBARWITHPROFILEPIC = 79;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. An id that was
   * never put comes back as 0 from SparseIntArray.get, and getDataBinder treats that as an unknown
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once during class initialization, so the table is full before any getDataBinder call
    // reads it. Each layout has one resource id and so one entry, even fragment_item and
    // fragment_shipment with their two directory variants; the variant is chosen later from the
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mobile_no, LAYOUT_ACTIVITYADDMOBILENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account_information, LAYOUT_ACTIVITYBANKACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_mark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carry_package, LAYOUT_ACTIVITYCARRYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carry_package_new, LAYOUT_ACTIVITYCARRYPACKAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_list, LAYOUT_ACTIVITYCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_and_shipment_detail, LAYOUT_ACTIVITYITEMANDSHIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_no_verification, LAYOUT_ACTIVITYMOBILENOVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review_and_ratings, LAYOUT_ACTIVITYMYREVIEWANDRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypal_account_information, LAYOUT_ACTIVITYPAYPALACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_code_list, LAYOUT_ACTIVITYPROMOCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_an_item, LAYOUT_ACTIVITYREQUESTANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_and_ratings, LAYOUT_ACTIVITYREVIEWANDRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_contact_list, LAYOUT_ACTIVITYSAVEDCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_airport, LAYOUT_ACTIVITYSELECTAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_package, LAYOUT_ACTIVITYSHIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_document, LAYOUT_ACTIVITYUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_message, LAYOUT_COMMONDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_support_dialog, LAYOUT_CONTACTSUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_pin_dialog, LAYOUT_ENTERPINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carrier, LAYOUT_FRAGMENTCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item, LAYOUT_FRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_pop_up, LAYOUT_FRAGMENTITEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_store, LAYOUT_FRAGMENTLOCALSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item, LAYOUT_FRAGMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_shipment, LAYOUT_FRAGMENTMESSAGESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_trip, LAYOUT_FRAGMENTMESSAGETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_request, LAYOUT_FRAGMENTMYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_store, LAYOUT_FRAGMENTONLINESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment, LAYOUT_FRAGMENTSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.give_rating_dialog, LAYOUT_GIVERATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_airportlist, LAYOUT_ITEMVIEWAIRPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_chat, LAYOUT_ITEMVIEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_contact_support, LAYOUT_ITEMVIEWCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_currency, LAYOUT_ITEMVIEWCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_document_list, LAYOUT_ITEMVIEWDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_image_list, LAYOUT_ITEMVIEWIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_message_accept_reject, LAYOUT_ITEMVIEWMESSAGEACCEPTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_message_after_accept, LAYOUT_ITEMVIEWMESSAGEAFTERACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_my_request_carriers, LAYOUT_ITEMVIEWMYREQUESTCARRIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_my_request_items, LAYOUT_ITEMVIEWMYREQUESTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification_list, LAYOUT_ITEMVIEWNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_promo_code_list, LAYOUT_ITEMVIEWPROMOCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_review_and_rating, LAYOUT_ITEMVIEWREVIEWANDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_select_request, LAYOUT_ITEMVIEWSELECTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ticket_info, LAYOUT_ITEMVIEWTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_contact, LAYOUT_ITEMVIEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_trip, LAYOUT_ITEMVIEWTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagger_item, LAYOUT_PAGGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_layout, LAYOUT_RATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_contact_pop_up, LAYOUT_SELECTCONTACTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_request_pop_up, LAYOUT_SELECTREQUESTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_trip_pop_up, LAYOUT_SELECTTRIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_with_profile_pic, LAYOUT_TOOLBARWITHPROFILEPIC);
  }

  /**
   * Serves internal numbers 1 to 50. Each case compares its literal tag to the view's tag with the
   * literal as receiver, so a tag that is not a String simply fails to match. A mismatch throws
   * IllegalArgumentException naming the layout and echoing the tag. Component and view go
   * unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a request for R.layout.activity_account_setting finds 1 in the lookup, computes
      // (1 - 1) / 50 = 0 and lands here. A root view tagged "layout/activity_account_setting_0"
      // yields a new ActivityAccountSettingBindingImpl; any other tag, including another layout's,
      // reaches the throw.
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBindingImpl(component, view);
        }
        // This is reached when a view inflated from another layout is passed with this layout's
        // id. The tag is concatenated into the message, so the received value shows which layout
        // the view really came from.
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCONTACT: {
        if ("layout/activity_add_contact_0".equals(tag)) {
          return new ActivityAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMOBILENO: {
        if ("layout/activity_add_mobile_no_0".equals(tag)) {
          return new ActivityAddMobileNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mobile_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKACCOUNTINFORMATION: {
        if ("layout/activity_bank_account_information_0".equals(tag)) {
          return new ActivityBankAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account_information is invalid. Received: " + tag);
      }
      // Only the layout-v17 tag is accepted, the Android resource qualifier for API level 17. A
      // view whose tag has the plain layout/ prefix is rejected here even though its layout name
      // matches.
      case  LAYOUT_ACTIVITYBOOKMARK: {
        if ("layout-v17/activity_book_mark_0".equals(tag)) {
          return new ActivityBookMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARRYPACKAGE: {
        if ("layout/activity_carry_package_0".equals(tag)) {
          return new ActivityCarryPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carry_package is invalid. Received: " + tag);
      }
      // The check is exact equality, not a prefix test, so a view tagged for
      // activity_carry_package (number 6) can never be taken for activity_carry_package_new
      // (number 7), and the reverse is also true.
      case  LAYOUT_ACTIVITYCARRYPACKAGENEW: {
        if ("layout/activity_carry_package_new_0".equals(tag)) {
          return new ActivityCarryPackageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carry_package_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
        if ("layout/activity_contact_support_0".equals(tag)) {
          return new ActivityContactSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYLIST: {
        if ("layout/activity_currency_list_0".equals(tag)) {
          return new ActivityCurrencyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTLIST: {
        if ("layout/activity_document_list_0".equals(tag)) {
          return new ActivityDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMANDSHIPMENTDETAIL: {
        if ("layout/activity_item_and_shipment_detail_0".equals(tag)) {
          return new ActivityItemAndShipmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_and_shipment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Example: a request for R.layout.activity_main maps to 19, and (19 - 1) / 50 = 0 routes it
      // to this method. A view with a null tag never gets here, because getDataBinder throws
      // first.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENOVERIFICATION: {
        if ("layout/activity_mobile_no_verification_0".equals(tag)) {
          return new ActivityMobileNoVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_no_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREVIEWANDRATINGS: {
        if ("layout/activity_my_review_and_ratings_0".equals(tag)) {
          return new ActivityMyReviewAndRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review_and_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPALACCOUNTINFORMATION: {
        if ("layout/activity_paypal_account_information_0".equals(tag)) {
          return new ActivityPaypalAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypal_account_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOCODELIST: {
        if ("layout/activity_promo_code_list_0".equals(tag)) {
          return new ActivityPromoCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTANITEM: {
        if ("layout/activity_request_an_item_0".equals(tag)) {
          return new ActivityRequestAnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_an_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWANDRATINGS: {
        if ("layout/activity_review_and_ratings_0".equals(tag)) {
          return new ActivityReviewAndRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_and_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDCONTACTLIST: {
        if ("layout/activity_saved_contact_list_0".equals(tag)) {
          return new ActivitySavedContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAIRPORT: {
        if ("layout/activity_select_airport_0".equals(tag)) {
          return new ActivitySelectAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPPACKAGE: {
        if ("layout/activity_ship_package_0".equals(tag)) {
          return new ActivityShipPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ship_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPDETAIL: {
        if ("layout/activity_trip_detail_0".equals(tag)) {
          return new ActivityTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADDOCUMENT: {
        if ("layout/activity_upload_document_0".equals(tag)) {
          return new ActivityUploadDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new ActivityWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGMESSAGE: {
        if ("layout/common_dialog_message_0".equals(tag)) {
          return new CommonDialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSUPPORTDIALOG: {
        if ("layout/contact_support_dialog_0".equals(tag)) {
          return new ContactSupportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_support_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTERPINDIALOG: {
        if ("layout/enter_pin_dialog_0".equals(tag)) {
          return new EnterPinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARRIER: {
        if ("layout/fragment_carrier_0".equals(tag)) {
          return new FragmentCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Two exact checks select between binding classes for one layout. The layout-ar tag,
      // Android's Arabic-language resource qualifier, gives the Ar class; the default tag gives
      // the plain class. The tags differ, so the order of the checks does not change the result,
      // and any third tag still throws.
      case  LAYOUT_FRAGMENTITEM: {
        if ("layout-ar/fragment_item_0".equals(tag)) {
          return new FragmentItemBindingArImpl(component, view);
        }
        if ("layout/fragment_item_0".equals(tag)) {
          return new FragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMPOPUP: {
        if ("layout/fragment_item_pop_up_0".equals(tag)) {
          return new FragmentItemPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALSTORE: {
        if ("layout/fragment_local_store_0".equals(tag)) {
          return new FragmentLocalStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEM: {
        if ("layout/fragment_message_item_0".equals(tag)) {
          return new FragmentMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESHIPMENT: {
        if ("layout/fragment_message_shipment_0".equals(tag)) {
          return new FragmentMessageShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGETRIP: {
        if ("layout/fragment_message_trip_0".equals(tag)) {
          return new FragmentMessageTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_trip is invalid. Received: " + tag);
      }
      // Internal number 50, the last in this method. Moving a layout across the 50/51 boundary
      // means moving its case into the other method as well, or getDataBinder will send it to a
      // switch that lacks it.
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
    }
    // getDataBinder only passes numbers 1 to 50 here, and each has a case above that returns or
    // throws. So this line is reached only for a number outside that range.
    return null;
  }

  /**
   * Serves internal numbers 51 to 79 with the same exact-match tag rules as
   * internalGetViewDataBinding0. Any number from 51 to 100 is routed here by (id - 1) / 50 = 1, so
   * a new layout numbered 80 would need its case in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.fragment_more maps to 51, and (51 - 1) / 50 = 1, so the request arrives
      // here rather than in the first method.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYREQUEST: {
        if ("layout/fragment_my_request_0".equals(tag)) {
          return new FragmentMyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINESTORE: {
        if ("layout/fragment_online_store_0".equals(tag)) {
          return new FragmentOnlineStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_store is invalid. Received: " + tag);
      }
      // As with fragment_item, one internal number serves two bindings. A layout-ar tag gives
      // FragmentShipmentBindingArImpl, the default tag gives FragmentShipmentBindingImpl, and
      // anything else throws.
      case  LAYOUT_FRAGMENTSHIPMENT: {
        if ("layout-ar/fragment_shipment_0".equals(tag)) {
          return new FragmentShipmentBindingArImpl(component, view);
        }
        if ("layout/fragment_shipment_0".equals(tag)) {
          return new FragmentShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_GIVERATINGDIALOG: {
        if ("layout/give_rating_dialog_0".equals(tag)) {
          return new GiveRatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for give_rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWAIRPORTLIST: {
        if ("layout/item_view_airportlist_0".equals(tag)) {
          return new ItemViewAirportlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_airportlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWCHAT: {
        if ("layout/item_view_chat_0".equals(tag)) {
          return new ItemViewChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWCONTACTSUPPORT: {
        if ("layout/item_view_contact_support_0".equals(tag)) {
          return new ItemViewContactSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_contact_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWCURRENCY: {
        if ("layout/item_view_currency_0".equals(tag)) {
          return new ItemViewCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWDOCUMENTLIST: {
        if ("layout/item_view_document_list_0".equals(tag)) {
          return new ItemViewDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWIMAGELIST: {
        if ("layout/item_view_image_list_0".equals(tag)) {
          return new ItemViewImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMESSAGEACCEPTREJECT: {
        if ("layout/item_view_message_accept_reject_0".equals(tag)) {
          return new ItemViewMessageAcceptRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_message_accept_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMESSAGEAFTERACCEPT: {
        if ("layout/item_view_message_after_accept_0".equals(tag)) {
          return new ItemViewMessageAfterAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_message_after_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMYREQUESTCARRIERS: {
        if ("layout/item_view_my_request_carriers_0".equals(tag)) {
          return new ItemViewMyRequestCarriersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_my_request_carriers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMYREQUESTITEMS: {
        if ("layout/item_view_my_request_items_0".equals(tag)) {
          return new ItemViewMyRequestItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_my_request_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWNOTIFICATIONLIST: {
        if ("layout/item_view_notification_list_0".equals(tag)) {
          return new ItemViewNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPROMOCODELIST: {
        if ("layout/item_view_promo_code_list_0".equals(tag)) {
          return new ItemViewPromoCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_promo_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWREVIEWANDRATING: {
        if ("layout/item_view_review_and_rating_0".equals(tag)) {
          return new ItemViewReviewAndRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_review_and_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSELECTREQUEST: {
        if ("layout/item_view_select_request_0".equals(tag)) {
          return new ItemViewSelectRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_select_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTICKETINFO: {
        if ("layout/item_view_ticket_info_0".equals(tag)) {
          return new ItemViewTicketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_ticket_info is invalid. Received: " + tag);
      }
      // The expected tag is spelled itemview_contact, with no underscore after item, unlike the
      // item_view_ layouts above. A tag must match this spelling exactly.
      case  LAYOUT_ITEMVIEWCONTACT: {
        if ("layout/itemview_contact_0".equals(tag)) {
          return new ItemviewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTRIP: {
        if ("layout/itemview_trip_0".equals(tag)) {
          return new ItemviewTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGGERITEM: {
        if ("layout/pagger_item_0".equals(tag)) {
          return new PaggerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pagger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGLAYOUT: {
        if ("layout/rating_layout_0".equals(tag)) {
          return new RatingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCONTACTPOPUP: {
        if ("layout/select_contact_pop_up_0".equals(tag)) {
          return new SelectContactPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTREQUESTPOPUP: {
        if ("layout/select_request_pop_up_0".equals(tag)) {
          return new SelectRequestPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_request_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTRIPPOPUP: {
        if ("layout/select_trip_pop_up_0".equals(tag)) {
          return new SelectTripPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_trip_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      // Number 79, the highest in use: (79 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_TOOLBARWITHPROFILEPIC: {
        if ("layout/tool_bar_with_profile_pic_0".equals(tag)) {
          return new ToolBarWithProfilePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_with_profile_pic is invalid. Received: " + tag);
      }
    }
    // Like the first method's fallback, this is reached only for a number with no case above,
    // which getDataBinder can produce only for a number between 80 and 100 that has been
    // registered in the lookup.
    return null;
  }

  /**
   * Builds the binding for a single root view in three steps: translate the layout id to an
   * internal number, insist on a non-null tag, then dispatch by block of 50. An unknown layout id
   * returns null without reading the tag, so untagged views of unknown layouts do not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, which fails the test below and leads
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout id alone cannot tell fragment_item's or fragment_shipment's two variants apart,
      // so the root view's tag is what picks the concrete binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here before any dispatch. This RuntimeException carries no layout
        // name, unlike the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over two methods in blocks of 50 ids, starting at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Examples: number 50 gives (50 - 1) / 50 = 0, numbers 51 and 79 give 1. No case exists for
      // index 2 or higher, so such a number would fall through to the null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id, or for a block index with no matching method.
    return null;
  }

  /**
   * Overload for several root views. A null or empty array returns null before the lookup is read.
   * For a registered layout, only the first view's tag is read, and it must be non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of any later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag returns 0 without touching the
   * map, and an unknown tag also returns 0, so 0 is the one not-found value. Both the default and
   * layout-ar tags of fragment_item and fragment_shipment resolve to the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer under Java
    // class-initialization rules. The map is therefore built once, on first use, and not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing the Integer, or an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only key 0, mapped to "_all", is present. SparseArray.get returns null for any other id, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the data binding
   * library's base-adapters mapper. No instance is cached, so callers that keep the list own it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is written in full because that mapper shares the simple name DataBinderMapperImpl
    // with this class, and the unqualified name would refer to this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is filled only when convertBrIdToString first touches it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The single entry, id 0 mapped to "_all". convertBrIdToString can return a non-null string
      // for no other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. Its static initializer runs on
   * first access, once, under the JVM's class-initialization locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 81 keys: one tag for each of the 79 layouts, plus a second, layout-ar tag for
     * fragment_item and for fragment_shipment.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key must equal, character for character, the tag literal in the matching switch case.
      // Otherwise getLayoutId and getDataBinder disagree about which tags belong to which layout.
      // Insertion order has no effect on a HashMap.
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_mobile_no_0", R.layout.activity_add_mobile_no);
      sKeys.put("layout/activity_bank_account_information_0", R.layout.activity_bank_account_information);
      // Keyed with the layout-v17 prefix to match the only tag its switch case accepts; a plain
      // layout/ tag for this layout returns 0 from getLayoutId.
      sKeys.put("layout-v17/activity_book_mark_0", R.layout.activity_book_mark);
      sKeys.put("layout/activity_carry_package_0", R.layout.activity_carry_package);
      sKeys.put("layout/activity_carry_package_new_0", R.layout.activity_carry_package_new);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_complete_profile_0", R.layout.activity_complete_profile);
      sKeys.put("layout/activity_contact_support_0", R.layout.activity_contact_support);
      sKeys.put("layout/activity_currency_list_0", R.layout.activity_currency_list);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_item_and_shipment_detail_0", R.layout.activity_item_and_shipment_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_mobile_no_verification_0", R.layout.activity_mobile_no_verification);
      sKeys.put("layout/activity_my_review_and_ratings_0", R.layout.activity_my_review_and_ratings);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_paypal_account_information_0", R.layout.activity_paypal_account_information);
      sKeys.put("layout/activity_promo_code_list_0", R.layout.activity_promo_code_list);
      sKeys.put("layout/activity_request_an_item_0", R.layout.activity_request_an_item);
      sKeys.put("layout/activity_review_and_ratings_0", R.layout.activity_review_and_ratings);
      sKeys.put("layout/activity_saved_contact_list_0", R.layout.activity_saved_contact_list);
      sKeys.put("layout/activity_select_airport_0", R.layout.activity_select_airport);
      sKeys.put("layout/activity_ship_package_0", R.layout.activity_ship_package);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_trip_detail_0", R.layout.activity_trip_detail);
      sKeys.put("layout/activity_upload_document_0", R.layout.activity_upload_document);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/common_dialog_message_0", R.layout.common_dialog_message);
      sKeys.put("layout/contact_support_dialog_0", R.layout.contact_support_dialog);
      sKeys.put("layout/enter_pin_dialog_0", R.layout.enter_pin_dialog);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_carrier_0", R.layout.fragment_carrier);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // Two keys lead to R.layout.fragment_item, this one and the default below, so getLayoutId
      // gives the same id whichever variant was inflated.
      sKeys.put("layout-ar/fragment_item_0", R.layout.fragment_item);
      sKeys.put("layout/fragment_item_0", R.layout.fragment_item);
      sKeys.put("layout/fragment_item_pop_up_0", R.layout.fragment_item_pop_up);
      sKeys.put("layout/fragment_local_store_0", R.layout.fragment_local_store);
      sKeys.put("layout/fragment_message_item_0", R.layout.fragment_message_item);
      sKeys.put("layout/fragment_message_shipment_0", R.layout.fragment_message_shipment);
      sKeys.put("layout/fragment_message_trip_0", R.layout.fragment_message_trip);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_request_0", R.layout.fragment_my_request);
      sKeys.put("layout/fragment_online_store_0", R.layout.fragment_online_store);
      // As with fragment_item, both the layout-ar and default tags resolve to the single
      // R.layout.fragment_shipment id.
      sKeys.put("layout-ar/fragment_shipment_0", R.layout.fragment_shipment);
      sKeys.put("layout/fragment_shipment_0", R.layout.fragment_shipment);
      sKeys.put("layout/give_rating_dialog_0", R.layout.give_rating_dialog);
      sKeys.put("layout/item_view_airportlist_0", R.layout.item_view_airportlist);
      sKeys.put("layout/item_view_chat_0", R.layout.item_view_chat);
      sKeys.put("layout/item_view_contact_support_0", R.layout.item_view_contact_support);
      sKeys.put("layout/item_view_currency_0", R.layout.item_view_currency);
      sKeys.put("layout/item_view_document_list_0", R.layout.item_view_document_list);
      sKeys.put("layout/item_view_image_list_0", R.layout.item_view_image_list);
      sKeys.put("layout/item_view_message_accept_reject_0", R.layout.item_view_message_accept_reject);
      sKeys.put("layout/item_view_message_after_accept_0", R.layout.item_view_message_after_accept);
      sKeys.put("layout/item_view_my_request_carriers_0", R.layout.item_view_my_request_carriers);
      sKeys.put("layout/item_view_my_request_items_0", R.layout.item_view_my_request_items);
      sKeys.put("layout/item_view_notification_list_0", R.layout.item_view_notification_list);
      sKeys.put("layout/item_view_promo_code_list_0", R.layout.item_view_promo_code_list);
      sKeys.put("layout/item_view_review_and_rating_0", R.layout.item_view_review_and_rating);
      sKeys.put("layout/item_view_select_request_0", R.layout.item_view_select_request);
      sKeys.put("layout/item_view_ticket_info_0", R.layout.item_view_ticket_info);
      sKeys.put("layout/itemview_contact_0", R.layout.itemview_contact);
      sKeys.put("layout/itemview_trip_0", R.layout.itemview_trip);
      sKeys.put("layout/pagger_item_0", R.layout.pagger_item);
      sKeys.put("layout/rating_layout_0", R.layout.rating_layout);
      sKeys.put("layout/select_contact_pop_up_0", R.layout.select_contact_pop_up);
      sKeys.put("layout/select_request_pop_up_0", R.layout.select_request_pop_up);
      sKeys.put("layout/select_trip_pop_up_0", R.layout.select_trip_pop_up);
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
      // Last key. It matches LAYOUT_TOOLBARWITHPROFILEPIC, number 79, in the forward table, so a
      // round trip from tag to id to binding ends at ToolBarWithProfilePicBindingImpl.
      sKeys.put("layout/tool_bar_with_profile_pic_0", R.layout.tool_bar_with_profile_pic);
    }
  }
}
