/*
 * Loads one item or shipment by id and type, fills the layout, and offers bookmark, offer and
 * accept/reject actions, each posted to the backend through NetworkCall. onCreate reads the intent
 * extras, wires the buttons and starts the detail request; its reply sets itemDetailModel and
 * bookMarkAction, which the options menu reads to draw the bookmark icon and to allow toggling.
 * Filling the views starts a second request that resolves the package size name. The offer, accept
 * and reject actions all go through callAndClose, which finishes the screen after success.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityItemAndShipmentDetailBinding;
import com.veldelor.model.ItemDetailModel.ItemDetail;
import com.veldelor.model.ItemDetailModel.ItemDetailModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.PackageSizeInfoModel.PackageSizeInfoModel;
import com.veldelor.model.PackageSizeInfoModel.PackageSizeList;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ImageViewPaggerForViewFishAdapter;
import com.veldelor.utils.TimeStamp;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one item request ("i") or shipment ("p") fetched from "item/getitemdetails". As in
 * TripDetailActivity, the user can bookmark it, offer own trips to carry it, or accept or reject
 * an offer when the screen is opened from a message.
 */
public class ItemDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by launch and onCreate; renaming one changes both the writer and the
     * reader.
     */
    public static final String itemIdIntentDataType = "itemId";
    public static final String offerIdIntentDataType = "offerId";
    public static final String itemTypeIntentDataType = "itemType";
    public static final String detailTypeIntentDataType = "detailType";
    public static final String isFromMessageIntentDataType = "isFromMessage";
    public static final String isFromMyRequestIntentDataType = "isFromMyRequest";

    ActivityItemAndShipmentDetailBinding binding;
    private String itemId;
    private String offerId;
    private String itemType;
    /**
     * Set once from the intent; it hides the offer button and, together with isMyPost, decides
     * whether accept and reject show.
     */
    private boolean isFromMessage;
    /**
     * Null until the detail request succeeds; the profile click and the options menu check it, so
     * both do nothing before then.
     */
    private ItemDetailModel itemDetailModel;
    /**
     * Action the next bookmark call sends: "a" when not bookmarked, "d" when bookmarked; the menu
     * draws a filled icon for "d". It stays null until the detail loads.
     */
    private String bookMarkAction;

    /**
     * itemType is "i" or "p"; detailType is "o" (online store), "l" (local store) or "s"
     * (shipment). The screen itself reads the store type and the owner from the loaded detail.
     */
    public static void launch(Activity a, String itemId, String offerId, String itemType, String detailType, boolean isFromMessage, boolean isFromMyRequest) {
        Intent i = new Intent(a, ItemDetailActivity.class);
        i.putExtra(itemIdIntentDataType, itemId);
        i.putExtra(offerIdIntentDataType, offerId);
        i.putExtra(itemTypeIntentDataType, itemType);
        i.putExtra(detailTypeIntentDataType, detailType);
        i.putExtra(isFromMessageIntentDataType, isFromMessage);
        i.putExtra(isFromMyRequestIntentDataType, isFromMyRequest);
        a.startActivity(i);
        a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_and_shipment_detail);
        Intent intent = getIntent();
        itemId = intent.getStringExtra(itemIdIntentDataType);
        offerId = intent.getStringExtra(offerIdIntentDataType);
        itemType = intent.getStringExtra(itemTypeIntentDataType);
        // Defaults to false when the extra is missing.
        isFromMessage = intent.getBooleanExtra(isFromMessageIntentDataType, false);

        setSupportActionBar(binding.includeToolbar.transParentToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // First guess from the intent alone; initData sets it again once it knows whether the post
        // is the user's own.
        binding.llAcceptReject.setVisibility(isFromMessage ? View.VISIBLE : View.GONE);
        // Hidden until initData knows the owner and the offer count.
        binding.btnOfferToShip.setVisibility(View.GONE);
        binding.btnAccept.setOnClickListener(view -> apiChangeStatus("A"));
        binding.btnReject.setOnClickListener(view -> apiChangeStatus("R"));
        binding.btnOfferToShip.setOnClickListener(view -> showSelectTripDialog());
        binding.llProfile.setOnClickListener(view -> {
            if (itemDetailModel != null)
                OtherUserReviewAndRatingsActivity.launchForId(ItemDetailActivity.this, String.valueOf(itemDetailModel.getItemDetail().getUserId()));
        });

        // With no item id no request is made and the screen keeps its empty layout.
        if (itemId != null)
            apiGetItemDetail();
    }

    private void apiGetItemDetail() {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("item_id", itemId);
        // A null type from the intent is dropped by setRequestParams, so item_type is then simply
        // not sent.
        apiMap.put("item_type", itemType);
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint("item/getitemdetails")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int responseCode, ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String message) {
                        stopProgress();
                        // String.valueOf turns the JSONObject back into text so Gson can map it
                        // onto the model.
                        itemDetailModel = new GsonBuilder().create().fromJson(String.valueOf(response), ItemDetailModel.class);
                        initData(itemDetailModel.getItemDetail());
                        // is_bookmark "y" in any case means bookmarked, so the next action is "d";
                        // anything else, including null, gives "a".
                        bookMarkAction = "y".equalsIgnoreCase(itemDetailModel.getItemDetail().getIsBookmark()) ? "d" : "a";
                        // Reruns onCreateOptionsMenu so the bookmark icon follows the new state.
                        invalidateOptionsMenu();
                    }
                }).makeCall();
    }

    /**
     * Fills the views from a loaded detail; store rows show for items, pick-up rows for shipments.
     */
    private void initData(ItemDetail detail) {
        binding.includeToolbar.tvToolBarTitle.setText(detail.getRequestUniqueId());
        binding.tvItemTitle.setText(detail.getItemName());
        binding.tvItemCategory.setText(detail.getCategory());
        // Price and cost are prefixed with the currency, e.g. "USD 25"; a null part is shown as
        // the text "null" by string concatenation.
        binding.tvItemPrice.setText(detail.getCurrency() + " " + detail.getItemPrice());
        binding.tvShipmentCost.setText(detail.getCurrency() + " " + detail.getShipmentCost());
        // Starts a second request, whose own progress and error handling run apart from this one.
        apiShowPackageSize(detail.getPackageSize());
        binding.tvPackageWeight.setText(detail.getPackageWeight());
        // The delivery date is treated as seconds and scaled by 1000 to milliseconds before
        // formatting; a null date leaves the view unchanged.
        if (detail.getDeliveryDate() != null)
            binding.tvDate.setText(TimeStamp.millisToFormat(detail.getDeliveryDate() * 1000, "EEE, dd MMM"));
        binding.tvStatus.setText(detail.getItemStatusString());
        binding.tvRequesterName.setText(detail.getRequesterName());
        binding.tvRequesterRating.setText(String.valueOf(detail.getRequesterRating()));
        glideLoader.loadImageForUser(detail.getRequesterImage(), binding.ivRequesterPic);
        // Only "y" in any case counts as verified; any other value, null included, shows the
        // not-verified text, color and icon.
        if ("y".equalsIgnoreCase(detail.getIsIdVerified())) {
            binding.tvIdVerified.setText(getString(R.string.id_verified));
            binding.tvIdVerified.setTextColor(getResources().getColor(R.color.colorGreen));
            binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green, 0, 0, 0);
        } else {
            binding.tvIdVerified.setText(getString(R.string.id_not_verified));
            binding.tvIdVerified.setTextColor(getResources().getColor(R.color.textSecondary));
            binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);
        }

        binding.tvPickUp.setText(detail.getDepartureAiport());
        binding.tvPickUpLocation.setText(detail.getPickupLocation());
        binding.tvDropOff.setText(detail.getArrivalAirpot());
        binding.tvDropOffLocation.setText(detail.getDeliverLocation());
        binding.tvPickUpContactUserName.setText(detail.getPickupByName());
        glideLoader.loadImageForUser(detail.getPickupByImage(), binding.ivPickUpContactUserPic);
        binding.tvDropOffContactUserName.setText(detail.getDeliverByName());
        glideLoader.loadImageForUser(detail.getDeliverByImage(), binding.ivDropOffContactUserPic);

        // Only "y" marks an online store; any other value is treated as a local store.
        boolean isOnline = "y".equalsIgnoreCase(detail.getIsOnlineStore());
        boolean isShipment = AppConstants.TYPE_SHIPMENT.equalsIgnoreCase(itemType);
        // Item requests send their description as notes; shipments send both (notes = special notes).
        binding.tvDescription.setText(isShipment ? detail.getDescription() : detail.getNotes());
        // Row visibility by case: an online item shows the link row; a local item shows store
        // details and the pick-up row; a shipment hides the store type and shows the pick-up row
        // and pick-up contact.
        binding.flStoreType.setVisibility(isShipment ? View.GONE : View.VISIBLE);
        binding.tvOnlineStore.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        binding.tvLocalStore.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        binding.llLink.setVisibility(!isShipment && isOnline ? View.VISIBLE : View.GONE);
        binding.tvStoreLink.setText(detail.getItemLink());
        binding.llStoreDetail.setVisibility(!isShipment && !isOnline ? View.VISIBLE : View.GONE);
        binding.tvStoreName.setText(detail.getStoreName());
        // The store contact is the country code, a space, then the number.
        binding.tvStoreContact.setText(detail.getStoreCountryCode() + " " + detail.getStoreContact());
        binding.tvStoreAddress.setText(detail.getStoreLocation());
        binding.llPickUp.setVisibility(isShipment || !isOnline ? View.VISIBLE : View.GONE);
        binding.rlPickUpContact.setVisibility(isShipment ? View.VISIBLE : View.GONE);

        // Collects image paths in order; a null or empty list gives no images and hides the pager
        // area.
        ArrayList<String> images = new ArrayList<>();
        if (detail.getImageList() != null) {
            for (int i = 0; i < detail.getImageList().size(); i++)
                images.add(detail.getImageList().get(i).getImagePath());
        }
        binding.rlImagePagger.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter is set even with no images, and the indicator is bound to the pager after
        // it.
        binding.mPager.setAdapter(new ImageViewPaggerForViewFishAdapter(this, images));
        binding.indicator.setViewPager(binding.mPager);

        // The offer button follows TripDetailActivity: own posts and message views hide it; on
        // another user's post it shows while no offer was made ("0").
        boolean isMyPost = "y".equalsIgnoreCase(detail.getIsMyPost());
        if (isMyPost || isFromMessage) {
            binding.btnOfferToShip.setVisibility(View.GONE);
        } else {
            // Shows only when the request count is exactly "0"; e.g. "2" or null hides it.
            binding.btnOfferToShip.setVisibility("0".equalsIgnoreCase(detail.getRequestCount()) ? View.VISIBLE : View.GONE);
        }
        // Replaces the visibility set in onCreate: viewing one's own post from a message hides
        // accept and reject.
        binding.llAcceptReject.setVisibility(isFromMessage && !isMyPost ? View.VISIBLE : View.GONE);
        binding.btnOfferToShip.setText(getString(isShipment ? R.string.offer_to_carry : R.string.offer_to_ship));
    }

    /**
     * Shows the size's name from the list the forms load; the detail carries only its id.
     */
    private void apiShowPackageSize(Integer packageSizeId) {
        // No parameters are set, so the request carries only what the shared hook adds.
        NetworkCall.with(this)
                .setEndPoint("common/getpackagesizeinfo")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int responseCode, ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String message) {
                        stopProgress();
                        PackageSizeInfoModel model = new GsonBuilder().create().fromJson(String.valueOf(response), PackageSizeInfoModel.class);
                        // Every entry whose id matches sets the text, so the last match wins; with
                        // no match the view keeps its layout text.
                        for (PackageSizeList size : model.getPackageSizeList()) {
                            if (size.getId().equals(packageSizeId))
                                binding.tvPackageSize.setText(size.getPackageSize());
                        }
                    }
                }).makeCall();
    }

    private void showSelectTripDialog() {
        // The dialog is given the item id and type, so the trips it offers and the JSON it builds
        // refer to this item.
        new SelectTripDialog(this)
                .setActivity(this, sessionManager)
                .setID(itemId)
                .setItemType(itemType)
                .setIsFromDetailScreen(true)
                .setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismisses first, then reads the chosen trips as JSON from
                        // SelectTripDialog and sends them.
                        apiSendOfferToCarriers(SelectTripDialog.getTripSelectionJson());
                    }
                })
                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void apiSendOfferToCarriers(String tripSelectionJson) {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("trip_selection_json", tripSelectionJson);
        apiMap.put("item_id", itemId);
        apiMap.put("item_type", itemType);
        callAndClose("offer/offerfromcarrierlist", apiMap);
    }

    /**
     * Only "A" maps to status "1"; any other action sends "3".
     */
    private void apiChangeStatus(String action) {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("item_id", itemId);
        apiMap.put("offer_id", offerId);
        apiMap.put("item_type", itemType);
        apiMap.put("proposed_item_staus", action.equalsIgnoreCase("A") ? "1" : "3");
        // e.g. "R" sends "3" to offer/changestatus.
        callAndClose("offer/changestatus", apiMap);
    }

    /**
     * Shows the server message and closes the screen 1000 ms later.
     */
    private void callAndClose(String endPoint, HashMap<String, String> apiMap) {
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint(endPoint)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int responseCode, ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String message) {
                        stopProgress();
                        OnlyMessageModel model = new GsonBuilder().create().fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(model.getMessage());
                        // new Handler() binds to the main looper, since NetworkCall posts
                        // onSuccess there; the 1000 ms delay lets the snackbar show before the
                        // screen closes.
                        new Handler().postDelayed(() -> finish(), 1000);
                    }
                }).makeCall();
    }

    private void apiManageBookMark() {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("item_id", itemId);
        apiMap.put("item_type", itemType);
        apiMap.put("action", bookMarkAction);
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint("user/managebookmarks")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int responseCode, ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String message) {
                        stopProgress();
                        OnlyMessageModel model = new GsonBuilder().create().fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(model.getMessage());
                        // The action flips only after success, e.g. "a" becomes "d", so a failed
                        // call leaves the icon and the next action as they were.
                        bookMarkAction = bookMarkAction.equalsIgnoreCase("a") ? "d" : "a";
                        invalidateOptionsMenu();
                    }
                }).makeCall();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trip_detail, menu);
        if (itemDetailModel != null) {
            // Item 0 is taken to be the bookmark item; before the detail loads, its icon stays as
            // the menu file sets it.
            menu.getItem(0).setIcon(bookMarkAction.equalsIgnoreCase("d")
                    ? R.drawable.ic_vector_bookmark_filled : R.drawable.ic_vector_bookmark_out_line);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ignored until the detail loads, since bookMarkAction is null until then.
        if (item.getItemId() == R.id.add_book_mark && itemDetailModel != null) {
            apiManageBookMark();
        }
        // Returning false lets the usual menu handling go on after this.
        return false;
    }
}
