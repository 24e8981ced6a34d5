/*
 * Shows the chat screen for one offer. It loads the offer details over the REST API, fills the
 * header views, builds a Firebase thread key from the two user ids, makes sure the thread metadata
 * exists, and streams the thread's messages into a RecyclerView through one ChildEventListener.
 * The status button runs one of three API actions: change status, generate PIN or verify PIN. Each
 * action reloads the offer details on success, and the reload runs the whole setup again through
 * initOfferData. The fields offerDetail, nodeId, sendStatusId and isStatusButtonClickable are
 * shared between these steps. Clicks that read them depend on the first details load having
 * finished.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.veldelor.R;
import com.veldelor.databinding.ActivityChatBinding;
import com.veldelor.model.MessageModel.messages;
import com.veldelor.model.OfferDetailModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ChatAdapter;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.TimeStamp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles its own clicks: onClick dispatches on the view id for the send, call, status and profile
 * views.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key; launch writes the offer id under it and handleBundleData reads it back.
     */
    public static final String offerIdItentDataType = "offerId";
    /**
     * Checked inside onClick before any status action. setStatus sets it false when the shipper's
     * button only displays the completion PIN.
     */
    private boolean isStatusButtonClickable = true;
    ActivityChatBinding binding;
    /**
     * nodeId is the child key under "Threads" and is built in setUpFireBaseData. It stays null
     * until the first offer details response arrives.
     */
    private String offerId, nodeId;
    /**
     * "first" and "second" follow the numeric order of the two user ids, not which side is
     * viewing, so both devices write the same metadata layout.
     */
    private String firstUserId, firstUserDeviceID, firstUserDeviceType;
    private String secondUserId, secondUserDeviceID, secondUserDeviceType;
    /**
     * Status code the action button will submit. setStatus assigns it, and onClick and
     * apiChangeStatus read it.
     */
    private String sendStatusId;
    /**
     * Names and notification flags written into the thread metadata. setUpFireBaseData assigns
     * them so they line up with the first/second user order.
     */
    private String fromUserName, toUserName, isNotificationOn, isOtherUserNotification;
    OfferDetailModel offerDetail;
    /**
     * Messages collected from child events. It is cleared before each listener attach, because
     * attaching replays every stored message.
     */
    private ArrayList<messages> chatMessagesList = new ArrayList<messages>();
    ChatAdapter chatAdapter;
    private DatabaseReference mDatabase;
    private boolean isPinGenerated = false;

    /**
     * A single listener reference is kept so the same instance can be detached on reload, in
     * onResume and in onStop.
     */
    ChildEventListener messagesListener;

    /**
     * Merges the thread metadata under Threads/id and then pushes the message map as a new child
     * of "messages". The sender's list is not updated here; the message shows up when
     * messagesListener reports the new child, the same way messages from the other user do.
     */
    private void addMessage(String id, Map<String, Object> map) {

        Map<String, Object> fullMap = new HashMap<>();
        fullMap.put("firstUserDeviceId", firstUserDeviceID);
        fullMap.put("firstUserDeviceType", firstUserDeviceType);
        fullMap.put("firstUserId", firstUserId);
        fullMap.put("from_user_name", fromUserName);
        fullMap.put("id", id);
        fullMap.put("isNotification", isNotificationOn);
        fullMap.put("isOtherUserNotification", isOtherUserNotification);
        fullMap.put("offerId", offerId);
        fullMap.put("secondUserDeviceId", secondUserDeviceID);
        fullMap.put("secondUserDeviceType", secondUserDeviceType);
        fullMap.put("secondUserId", secondUserId);
        fullMap.put("to_user_name", toUserName);

        // updateChildren only overwrites the listed keys, so the existing "messages" subtree under
        // the thread is kept.
        mDatabase.child("Threads").child(id).updateChildren(fullMap);
        DatabaseReference databaseRef = mDatabase.child("Threads").child(id);
        // push() generates a unique key that sorts by creation time, so children are replayed in
        // send order.
        DatabaseReference messageRef = databaseRef.child("messages").push();
        messageRef.setValue(map);
    }

    /**
     * Submits sendStatusId as the proposed status for this offer's item. On success it shows the
     * server's message text and reloads the details, so setStatus redraws the label and the button
     * from the new server status.
     */
    private void apiChangeStatus() {
        HashMap<String, String> requestMap = new HashMap<>();
        // offerDetail must already be loaded; the status button is only meaningful after
        // initOfferData has run.
        requestMap.put("item_id", offerDetail.getItemId());
        requestMap.put("offer_id", offerId);
        requestMap.put("item_type", offerDetail.getItemType());
        requestMap.put("proposed_item_staus", sendStatusId);

        NetworkCall.with(this)
                .setRequestParams(requestMap)
                .setEndPoint("offer/changestatus")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        // The response is parsed into OnlyMessageModel only to get the text for
                        // the snackbar.
                        OnlyMessageModel messageModel = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(messageModel.getMessage());
                        // Reloading runs initOfferData again, which rebuilds the Firebase setup
                        // and the message list along with the views.
                        apiGetOfferDetails();
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                })
                .makeCall();
    }

    /**
     * Used on the shipper side when the pending action is "7" (see onClick). No status is sent
     * here. If the reloaded offer is still status 8 and now has a non-empty completion PIN,
     * setStatus shows that PIN on the button and stops it from acting.
     */
    private void apiGeneratePin() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("offer_id", offerId);
        requestMap.put("item_id", offerDetail.getItemId());
        requestMap.put("item_type", offerDetail.getItemType());

        NetworkCall.with(this)
                .setRequestParams(requestMap)
                .setEndPoint("offer/generatepin")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        apiGetOfferDetails();
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                })
                .makeCall();
    }

    /**
     * Main data load for the screen, called from init and after every successful action. On
     * success it replaces the offerDetail field and hands it to initOfferData, which rebuilds all
     * the offer-dependent state.
     */
    private void apiGetOfferDetails() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("offer_id", offerId);
        NetworkCall.with(this)
                .setRequestParams(requestMap)
                .setEndPoint("offer/getofferdetails")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        // The parsed model replaces the field, so later clicks and Firebase writes
                        // use the newest ids and flags.
                        offerDetail = gson.fromJson(String.valueOf(response), OfferDetailModel.class);
                        initOfferData(offerDetail);
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                })
                .makeCall();
    }

    /**
     * Sends the PIN typed into the dialog together with the offer and item identifiers. This is
     * the path for the non-shipper "9" action.
     */
    private void apiVerifyPin(String value) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("offer_id", offerId);
        requestMap.put("PIN", value);
        requestMap.put("item_id", offerDetail.getItemId());
        requestMap.put("item_type", offerDetail.getItemType());

        NetworkCall.with(this)
                .setRequestParams(requestMap)
                .setEndPoint("offer/verifypin")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        // Reload the offer details to show the new status
                        apiGetOfferDetails();
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                })
                .makeCall();
    }

    /**
     * Writes the thread metadata without touching the messages. A one-time read checks whether the
     * node exists. An absent node is created with setValue. An existing one is merged with
     * updateChildren, because setValue would replace the whole node and drop its "messages" child.
     */
    private void checkOrCreateNewThread() {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("firstUserDeviceId", firstUserDeviceID);
        childUpdates.put("firstUserDeviceType", firstUserDeviceType);
        childUpdates.put("firstUserId", firstUserId);
        childUpdates.put("from_user_name", fromUserName);
        childUpdates.put("id", nodeId);
        childUpdates.put("isNotification", isNotificationOn);
        childUpdates.put("isOtherUserNotification", isOtherUserNotification);
        childUpdates.put("offerId", offerId);
        childUpdates.put("secondUserDeviceId", secondUserDeviceID);
        childUpdates.put("secondUserDeviceType", secondUserDeviceType);
        childUpdates.put("secondUserId", secondUserId);
        childUpdates.put("to_user_name", toUserName);

        // A single-value listener fires once and detaches itself, so this check adds no lasting
        // listener.
        mDatabase.child("Threads").child(nodeId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null) {
                    mDatabase.child("Threads").child(nodeId).setValue(childUpdates);
                } else {
                    mDatabase.child("Threads").child(nodeId).updateChildren(childUpdates);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * offerId stays null when there are no extras or no offerId key. The "" default covers a key
     * that is present with a null value.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(offerIdItentDataType)) {
                this.offerId = bundle.getString(offerIdItentDataType, "");
            }
        }
    }

    /**
     * Runs once from onCreate, after the binding exists. The offer id must be read from the intent
     * before apiGetOfferDetails, because that request sends it.
     */
    private void init() {
        // With the "ar" language setting, the plane icon is mirrored horizontally.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.ivPlane.setRotationY(180);
        }
        // Root reference; every read and write in this screen goes under its "Threads" child.
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // The main content stays hidden until initOfferData shows it with loaded data.
        binding.llMain.setVisibility(View.GONE);
        setUpToolBar();
        handleBundleData(getIntent().getExtras());
        apiGetOfferDetails();
        // The field starts as true, so the listener is attached here; whether a click acts is
        // decided later inside onClick.
        if (isStatusButtonClickable)
            binding.tvButtonStatus.setOnClickListener(this);
        binding.ivSend.setOnClickListener(this);
        binding.ivCallUser.setOnClickListener(this);
        binding.llProfile.setOnClickListener(this);
    }

    /**
     * Fills the views from the response and then runs the Firebase setup. The order matters:
     * nodeId is computed first, then the thread is checked or created, then the list is cleared
     * and the listener reattached, and finally the status is drawn.
     */
    private void initOfferData(OfferDetailModel offerDetail) {
        binding.llMain.setVisibility(View.VISIBLE);
        binding.includeToolbar.tvToolBarTitle.setText(offerDetail.getOtherUserName());
        glideLoader.loadImageForUser(offerDetail.getOtherUserImage(), binding.includeToolbar.ivUserPic);
        binding.tvDepartureCity.setText(offerDetail.getDepartureCity());
        binding.tvDepartureCityCode.setText(offerDetail.getDepartureCityCode());
        // Dates arrive as seconds in a string and are multiplied by 1000 to get milliseconds; for
        // example "86400" becomes 86400000. Long.parseLong throws NumberFormatException on an
        // empty or non-numeric string.
        binding.tvDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(offerDetail.getDepartureDate()) * 1000, "dd MMM, yyyy"));
        binding.tvTotalTime.setText(offerDetail.getTime());
        binding.tvArrivalCity.setText(offerDetail.getArrivalCity());
        binding.tvArrivalCityCode.setText(offerDetail.getArrivalCityCode());
        binding.tvArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(offerDetail.getArrivalDate()) * 1000, "dd MMM, yyyy"));
        binding.tvItemName.setText(offerDetail.getItemName());
        binding.tvDate.setText(TimeStamp.millisToFormat(Long.parseLong(offerDetail.getDeliveryDate()) * 1000, "dd MMM, yyyy"));
        // An empty item image string shows the app icon drawable instead of loading a URL.
        if (offerDetail.getItemImage().equalsIgnoreCase("")) {
            binding.ivItemPic.setImageDrawable(getResources().getDrawable(R.drawable.ic_app_icon_in_pink_bg));
        } else {
            glideLoader.loadImageSimple(offerDetail.getItemImage(), binding.ivItemPic);
        }

        // With the shipper flag "N" the card shows the other user's image; any other value shows
        // the current user's image.
        if (offerDetail.getIsShipper().equalsIgnoreCase("N")){
            glideLoader.loadImageForUser(offerDetail.getOtherUserImage(), binding.ivUserPic);
        } else {
            glideLoader.loadImageForUser(offerDetail.getUserImage(), binding.ivUserPic);
        }
        binding.tvUserName.setText(offerDetail.getContactPersonName());
        // nodeId has to be set before the next two calls, because both build their Firebase paths
        // from it.
        setUpFireBaseData();
        checkOrCreateNewThread();
        // Clearing first stops the replay on reattach from adding duplicates of messages already
        // in the list.
        chatMessagesList.clear();
        populateMessageData();
        // The status id comes as a string; Integer.parseInt throws if it is not numeric.
        setStatus(offerDetail, Integer.parseInt(offerDetail.getStatusId()));
    }

    /**
     * Entry point for other screens: it puts the offer id under the extra key and starts this
     * activity with a slide-in transition.
     */
    public static void launch(Activity mActivity, String id) {
        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra(offerIdItentDataType, id);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void populateMessageData() {
        // A reload replaces the listener of the previous load.
        if (messagesListener != null)
            mDatabase.child("Threads").child(nodeId).child("messages").removeEventListener(messagesListener);
        // For each child, reads the message, sender id and time, appends them to chatMessagesList,
        // and refreshes the RecyclerView with the whole list.
        messagesListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // A child with no value switches the screen to the "no data" text instead of the
                // list.
                if (dataSnapshot.getValue() == null) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.rvChat.setVisibility(View.GONE);
                    binding.tvNoData.setText(getString(R.string.no_data_found));
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.rvChat.setVisibility(View.VISIBLE);
                    // Firebase returns object nodes as maps, so each message child is read as a
                    // key/value map.
                    Map<String, Object> data = (HashMap) dataSnapshot.getValue();
                    messages messageList = new messages();
                    messageList.setMessage((String) data.get("message"));
                    messageList.setSender_id((String) data.get("sender_id"));
                    // Messages written by this screen store time as whole seconds, and Firebase
                    // returns whole numbers as Long, so the cast matches those entries.
                    messageList.setTime((Long) data.get("time"));
                    chatMessagesList.add(messageList);
                    setUpRecyclerView(chatMessagesList);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // On attach, Firebase first calls onChildAdded for every existing message and then once
        // for each new one.
        mDatabase.child("Threads").child(nodeId).child("messages").addChildEventListener(messagesListener);
    }

    /**
     * Maps the server status code to a label and a background colour. Only codes 8, 16 and 17
     * change the action button and sendStatusId; the other codes leave the button as it was. Codes
     * with no case, such as 11, leave the status view unchanged.
     */
    private void setStatus(OfferDetailModel offerDetail, int statusId) {
        switch (statusId) {
            // 1 Accepted
            case 1:
                binding.tvStatus.setText(getString(R.string.accepted));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightGreen));
                break;
            // 2 Completed
            case 2:
                binding.tvStatus.setText(getString(R.string.completed));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                // A completed offer closes the chat right after the label is set.
                finish();
                break;
            // 3 Rejected
            case 3:
                binding.tvStatus.setText(getString(R.string.rejected));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorRed));
                break;
            // 4 Pending Acceptance
            case 4:
                binding.tvStatus.setText(getString(R.string.pending_acceptance));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.textSecondary));
                break;
            // 5 Package Obtained
            case 5:
                binding.tvStatus.setText(getString(R.string.package_obtained));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                break;
            // 6 Package Handover
            case 6:
                binding.tvStatus.setText(getString(R.string.package_handover));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                break;
            // 7 Package Received
            case 7:
                binding.tvStatus.setText(getString(R.string.package_received));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                break;
            // 8 In Transit
            case 8:
                binding.tvStatus.setText(getString(R.string.in_transit));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLakeBlue));
                // A shipper with a completion PIN sees the PIN on a button that does nothing.
                // Without a PIN, the shipper's button sends "7", which onClick routes to
                // apiGeneratePin.
                if (offerDetail.getIsShipper().equalsIgnoreCase("y")) {
                    if (!offerDetail.getCompletionPin().equalsIgnoreCase("")){
                        binding.tvButtonStatus.setVisibility(View.VISIBLE);
                        binding.tvButtonStatus.setText(getString(R.string.order_completion_pin).concat(" ").concat(offerDetail.getCompletionPin()));
                        isStatusButtonClickable = false;
                    } else {
                        binding.tvButtonStatus.setVisibility(View.VISIBLE);
                        binding.tvButtonStatus.setText(getString(R.string.shipment_received));
                        isStatusButtonClickable = true;
                        sendStatusId = "7";
                    }
                } else {
                    // The non-shipper's button sends "9", which onClick turns into the PIN entry
                    // flow instead of a plain status change.
                    binding.tvButtonStatus.setVisibility(View.VISIBLE);
                    binding.tvButtonStatus.setText(getString(R.string.shipment_delivered));
                    isStatusButtonClickable = true;
                    sendStatusId = "9";
                }
                break;
            // 9 Package Delivered
            case 9:
                binding.tvStatus.setText(getString(R.string.package_delivered));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                break;
            // 10 Item Purchased
            case 10:
                binding.tvStatus.setText(getString(R.string.item_purchased_chat_status));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorViolet));
                break;
            // 12 Open
            case 12:
                binding.tvStatus.setText(getString(R.string.open));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                break;
            // 13 Cancelled
            case 13:
                binding.tvStatus.setText(getString(R.string.cancelled));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.textSecondary));
                break;
            // 14 Waiting Shipper Payment
            case 14:
                binding.tvStatus.setText(getString(R.string.waiting_shipper_payment));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                break;
            // 15 Waiting Carrier Payment
            case 15:
                binding.tvStatus.setText(getString(R.string.waiting_carrier_payment));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                break;
            // 16 Pending purchase item
            case 16:
                binding.tvStatus.setText(getString(R.string.pending_purchase_item));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                // The shipper sees no button here; the other side can report the item as purchased
                // by sending "10".
                if (offerDetail.getIsShipper().equalsIgnoreCase("y")) {
                    binding.tvButtonStatus.setVisibility(View.GONE);
                } else {
                    binding.tvButtonStatus.setVisibility(View.VISIBLE);
                    binding.tvButtonStatus.setText(getString(R.string.item_purchased_chat_status));
                    isStatusButtonClickable = true;
                    sendStatusId = "10";
                }
                break;
            // 17 Pending Package Handover
            case 17:
                binding.tvStatus.setText(getString(R.string.pending_package_handover));
                binding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
                // The shipper reports the handover with "6". The other side sends "7", which
                // onClick submits through apiChangeStatus because that user is not the shipper.
                if (offerDetail.getIsShipper().equalsIgnoreCase("y")) {
                    binding.tvButtonStatus.setVisibility(View.VISIBLE);
                    binding.tvButtonStatus.setText(getString(R.string.package_handover));
                    isStatusButtonClickable = true;
                    sendStatusId = "6";
                } else {
                    binding.tvButtonStatus.setVisibility(View.VISIBLE);
                    binding.tvButtonStatus.setText(getString(R.string.package_received));
                    isStatusButtonClickable = true;
                    sendStatusId = "7";
                }
                break;
            default:
                break;

        }
    }

    /**
     * Builds the same node key on both devices by putting the lower user id first. For offer "5"
     * with user ids 12 and 40, both sides get "offer_5_12_40". Equal ids take the else branch. The
     * local user's name comes from the session, the other user's from the offer details. The
     * notification flags swap along with the users.
     */
    private void setUpFireBaseData() {
        // The thread node is keyed with the lower user id first
        if (offerDetail.getUserId() < offerDetail.getOtherUserId()) {
            nodeId = "offer".concat("_").concat(offerId).concat("_").concat(String.valueOf(offerDetail.getUserId())).concat("_").concat(String.valueOf(offerDetail.getOtherUserId()));
            firstUserId = String.valueOf(offerDetail.getUserId());
            firstUserDeviceID = offerDetail.getDeviceId();
            firstUserDeviceType = offerDetail.getDeviceType();
            // Missing names in the session fall back to "", which leaves just the single space.
            String firstUserName = sessionManager.getValueFromKey("first_name", "").concat(" ").concat(sessionManager.getValueFromKey("last_name", ""));
            fromUserName = firstUserName;
            secondUserId = String.valueOf(offerDetail.getOtherUserId());
            secondUserDeviceID = offerDetail.getOtherDeviceId();
            secondUserDeviceType = offerDetail.getOtherDeviceType();
            toUserName = offerDetail.getFirebaseOtherUserName();
            isNotificationOn = offerDetail.getIsNotification();
            isOtherUserNotification = offerDetail.getIsOtherNotification();
        } else {
            nodeId = "offer".concat("_").concat(offerId).concat("_").concat(String.valueOf(offerDetail.getOtherUserId())).concat("_").concat(String.valueOf(offerDetail.getUserId()));
            firstUserId = String.valueOf(offerDetail.getOtherUserId());
            firstUserDeviceID = offerDetail.getOtherDeviceId();
            firstUserDeviceType = offerDetail.getOtherDeviceType();
            fromUserName = offerDetail.getFirebaseOtherUserName();
            secondUserId = String.valueOf(offerDetail.getUserId());
            secondUserDeviceID = offerDetail.getDeviceId();
            secondUserDeviceType = offerDetail.getDeviceType();
            String userName = sessionManager.getValueFromKey("first_name", "").concat(" ").concat(sessionManager.getValueFromKey("last_name", ""));
            toUserName = userName;
            isNotificationOn = offerDetail.getIsOtherNotification();
            isOtherUserNotification = offerDetail.getIsNotification();
        }
    }

    /**
     * Called once per received message. The first call creates the adapter with the list and the
     * current user id; later calls give the same list to setDataList.
     */
    private void setUpRecyclerView(ArrayList<messages> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.VERTICAL, false);
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(ChatActivity.this, list,
                    String.valueOf(offerDetail.getUserId()));
            binding.rvChat.setLayoutManager(linearLayoutManager);
            binding.rvChat.setAdapter(chatAdapter);
        } else {
            chatAdapter.setDataList(list);
        }
        // With nested scrolling off, the list scrolls as part of the outer scroll view, which is
        // why the scroll view is the one scrolled to the bottom.
        binding.rvChat.setNestedScrollingEnabled(false);

        // The half-second delay lets the new row lay out before scrolling to the end. Each message
        // posts its own delayed scroll.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Send the Message to other user
            case R.id.ivSend:
                // Input is trimmed, so a message of only spaces is never sent, and the field is
                // cleared only when a message goes out.
                String message = binding.etMessage.getText().toString().trim();
                if (message.length() > 0) {
                    binding.etMessage.setText("");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("message", message);
                    map.put("sender_id", String.valueOf(offerDetail.getUserId()));
                    // Time is stored in whole seconds, the same unit the offer dates use.
                    map.put("time", (System.currentTimeMillis() / 1000));
                    // Nothing is added to the list here; the message appears when the listener
                    // reports the pushed child.
                    addMessage(nodeId, map);
                }
                break;
            case R.id.ivCallUser:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                intent.setData(Uri.parse("tel:" + offerDetail.getUserContact()));
                startActivity(intent);
                break;
            // Change the status of Offer and send the update
            case R.id.tvButtonStatus:
                // Routing by pending code: "9" goes to the PIN flow, checking payout details
                // first; "7" generates a PIN for the shipper and changes status otherwise; every
                // other code changes status directly.
                if (isStatusButtonClickable) {
                    if (sendStatusId.equalsIgnoreCase("9")) {
                        binding.tvButtonStatus.setVisibility(View.VISIBLE);
                        // If the session marks payout information as added ("Y"), the PIN dialog
                        // opens directly. Otherwise a prompt offers to open the bank account
                        // screen, or to skip and enter the PIN anyway.
                        if (sessionManager.getValueFromKey("is_payout_information_added", "").equalsIgnoreCase("Y")) {
                            new EnterPinDialog(ChatActivity.this)
                                    .setTitle(getString(R.string.add_order_pin))
                                    .setMessage(getString(R.string.verify_pin_message))
                                    .setPositiveButton(getString(R.string.submit), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The keyboard is hidden before the request starts and
                                            // the dialog closes.
                                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                            // The entered PIN is read through the dialog class's
                                            // static getValue.
                                            apiVerifyPin(EnterPinDialog.getValue());
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            new MessageDialog(ChatActivity.this)
                                    .setTitle(getString(R.string.payout_information))
                                    .setMessage(getResources().getString(R.string.payout_information_message))
                                    .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // This screen finishes before the bank account screen
                                            // starts, so returning from there does not come back
                                            // to this chat.
                                            finish();
                                            BankAccountInformationActivity.launch(ChatActivity.this, true);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Skipping shows the same PIN dialog as the
                                            // payout-ready branch.
                                            new EnterPinDialog(ChatActivity.this)
                                                    .setTitle(getString(R.string.add_order_pin))
                                                    .setMessage(getString(R.string.verify_pin_message))
                                                    .setPositiveButton(getString(R.string.submit), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                                            apiVerifyPin(EnterPinDialog.getValue());
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    })
                                    .show();
                        }
                    } else if (sendStatusId.equalsIgnoreCase("7")) {
                        if (offerDetail.getIsShipper().equalsIgnoreCase("y")) {
                            apiGeneratePin();
                        } else {
                            apiChangeStatus();
                        }
                    } else {
                        apiChangeStatus();
                    }
                }
                break;
            case R.id.llProfile:
                break;
            default:
                break;
        }
    }

    /**
     * The binding must be created before init, because init uses its views right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChatActivity.this, R.layout.activity_chat);
        init();
    }

    /**
     * On the first resume nodeId is still null because the details load asynchronously, so
     * populateMessageData does the first attach. On later resumes the listener is reattached here
     * with an emptied list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (nodeId != null && !nodeId.equalsIgnoreCase("")) {
            // Attaching replays every stored message, so the list starts empty again.
            mDatabase.child("Threads").child(nodeId).child("messages").removeEventListener(messagesListener);
            chatMessagesList.clear();
            mDatabase.child("Threads").child(nodeId).child("messages").addChildEventListener(messagesListener);
        }
    }

    @Override
    protected void onStop() {
        // Detaching while the screen is not visible stops list and view updates until onResume
        // reattaches.
        super.onStop();
        if (nodeId != null && messagesListener != null)
            mDatabase.child("Threads").child(nodeId).child("messages").removeEventListener(messagesListener);
    }

    /**
     * The default title is hidden because the toolbar's own text view shows the other user's name
     * once details load. The navigation arrow acts like the back button.
     */
    public void setUpToolBar() {
        setSupportActionBar(binding.includeToolbar.transParentToolbar);
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
