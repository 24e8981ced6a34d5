/*
 * Loads four notification preferences from the server into switches, then saves all four back
 * whenever the user flips one. onCreate binds the layout and init sets up the toolbar and starts
 * the load. The load's success handler maps each flag to a "true"/"false" string field and to its
 * switch, and only then attaches this activity as the switches' listener. onCheckedChanged updates
 * the field for the flipped switch and calls the save request, which sends all four fields, so
 * each field must always match its switch or a save would send a stale value for the other
 * settings.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.CompoundButton;

import com.veldelor.R;
import com.veldelor.databinding.ActivityNotificationSettingBinding;
import com.veldelor.model.GetNotificationSettingModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class NotificationSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    ActivityNotificationSettingBinding binding;
    /**
     * These strings are sent as request values on every save; the starting "true" is overwritten
     * by the loaded flags before any switch listener is attached, so it never reaches the server.
     */
    String pushNotificationValue = "true";
    String offerStatusValue = "true";
    String newPackageValue = "true";
    String newMessageValue = "true";

    /**
     * Shows progress before the request and stops it on either outcome. On error the switches
     * never get a listener, so flipping them then sends nothing.
     */
    private void apiGetNotificationSetting() {
        NetworkCall.with(this)
                .setEndPoint("notifications/getnotifications")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String from) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        // The JSONObject is turned back into its string form so Gson can map it
                        // onto the model.
                        GetNotificationSettingModel getNotificationSettingModel = gson.fromJson(String.valueOf(response), GetNotificationSettingModel.class);

                        // A flag counts as on only when it equals "y" ignoring case: "Y" turns the
                        // switch on, while "n" or any other text turns it off. The same rule is
                        // applied to the three flags below.
                        if (getNotificationSettingModel.getPushNotfication().equalsIgnoreCase("y")) {
                            pushNotificationValue = "true";
                            binding.swPushNotification.setChecked(true);
                        } else {
                            pushNotificationValue = "false";
                            binding.swPushNotification.setChecked(false);
                        }

                        if (getNotificationSettingModel.getOfferStatus().equalsIgnoreCase("y")) {
                            offerStatusValue = "true";
                            binding.swOfferStatus.setChecked(true);
                        } else {
                            offerStatusValue = "false";
                            binding.swOfferStatus.setChecked(false);

                        }

                        if (getNotificationSettingModel.getNewMessages().equalsIgnoreCase("y")) {
                            newMessageValue = "true";
                            binding.swNewMessage.setChecked(true);
                        } else {
                            newMessageValue = "false";
                            binding.swNewMessage.setChecked(false);
                        }

                        if (getNotificationSettingModel.getNewPackage().equalsIgnoreCase("y")) {
                            newPackageValue = "true";
                            binding.swNewPackagesAvailable.setChecked(true);
                        } else {
                            newPackageValue = "false";
                            binding.swNewPackagesAvailable.setChecked(false);
                        }
                        // Listening starts once the switches show the loaded flags, so loading
                        // saves nothing.
                        binding.swPushNotification.setOnCheckedChangeListener(NotificationSettingActivity.this);
                        binding.swOfferStatus.setOnCheckedChangeListener(NotificationSettingActivity.this);
                        binding.swNewMessage.setOnCheckedChangeListener(NotificationSettingActivity.this);
                        binding.swNewPackagesAvailable.setOnCheckedChangeListener(NotificationSettingActivity.this);
                    }
                }).makeCall();
    }

    /**
     * Sends the whole set of four values rather than only the changed one, so the server receives
     * the current state of every switch each time; the server's reply message is shown as a
     * snackbar.
     */
    private void apiSetNotificationSetting() {

        HashMap<String, String> params = new HashMap<>();
        // Keys are sent exactly as written here; changing a key changes which field the server
        // receives.
        params.put("push_notfication", pushNotificationValue);
        params.put("offer_staus", offerStatusValue);
        params.put("new_package", newPackageValue);
        params.put("new_message", newMessageValue);

        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("notifications/setnotifications")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String from) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                    }
                }).makeCall();
    }

    /**
     * The toolbar is set up before the load so the title and back arrow show while progress is
     * displayed.
     */
    private void init() {
        setUpToolBar();
        apiGetNotificationSetting();
    }

    /**
     * Opens this screen with no extras, sliding in from the right.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationSettingActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case stores the new state of one switch and saves once. For example, turning off
        // offer status sets offerStatusValue to "false", and the request then carries
        // offer_staus=false with the other three values unchanged. Ids not listed here do nothing.
        switch (buttonView.getId()) {
            case R.id.swPushNotification:
                if (isChecked) {
                    pushNotificationValue = "true";
                    apiSetNotificationSetting();
                } else {
                    pushNotificationValue = "false";
                    apiSetNotificationSetting();
                }
                break;
            case R.id.swOfferStatus:
                if (isChecked) {
                    offerStatusValue = "true";
                    apiSetNotificationSetting();
                } else {
                    offerStatusValue = "false";
                    apiSetNotificationSetting();
                }
                break;
            case R.id.swNewMessage:
                if (isChecked) {
                    newMessageValue = "true";
                    apiSetNotificationSetting();
                } else {
                    newMessageValue = "false";
                    apiSetNotificationSetting();
                }
                break;
            case R.id.swNewPackagesAvailable:
                if (isChecked) {
                    newPackageValue = "true";
                    apiSetNotificationSetting();
                } else {
                    newPackageValue = "false";
                    apiSetNotificationSetting();
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init, because setUpToolBar and the network callbacks all
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
        init();
    }

    /**
     * Hides the action bar's own title so only the layout's title view shows the text, and makes
     * the navigation arrow behave like the back button.
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.notification_settings));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
