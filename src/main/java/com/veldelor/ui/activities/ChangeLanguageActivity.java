/*
 * Lets the user switch between English and Arabic. Tapping a language saves it in the session,
 * refreshes the check marks and text colors at once, then sends the choice to the server. On
 * success the server's message is shown and the main screen is launched two seconds later, picking
 * up the language through BaseActivity's context setup.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityChangeLanguageBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ChangeLanguageActivity extends BaseActivity {
    ActivityChangeLanguageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
        // initView runs before the click listeners are set, so the current choice is marked as
        // soon as the screen appears.
        setUpToolBar();
        initView();
        setupLanguage();
    }


    /**
     * The back arrow calls onBackPressed, so leaving keeps whatever language was already saved.
     */
    public void setUpToolBar() {
        binding.toolbar.tvToolBarTitle.setText(getResources().getString(R.string.change_language));
        binding.toolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false); //show not application name
        }
        binding.toolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeLanguageActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    /**
     * Both handlers save the language before the request, so the local choice stays changed even
     * if the server call fails.
     */
    public void setupLanguage() {
        binding.tvArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionManager.setLanguageFromKey("selected_language", "ar");
                initView();

                apiUpdateLanguage("ar");
            }
        });

        binding.tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionManager.setLanguageFromKey("selected_language", "en");
                initView();
                apiUpdateLanguage("en");
            }
        });

    }

    /**
     * Sends the language code under set_language; progress is shown before the call and stopped in
     * both outcomes.
     */
    private void apiUpdateLanguage(String language) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("set_language", language);

        NetworkCall.with(ChangeLanguageActivity.this)
                .setEndPoint("common/updatelanguage")
                .setRequestParams(hashMap)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status, JSONObject responseObject, String message) {
                        stopProgress();
                        OnlyMessageModel listResponse = new GsonBuilder().create().fromJson(String.valueOf(responseObject), OnlyMessageModel.class);
                        showSnackBar(listResponse.getMessage());
                        // The 2000 ms delay lets the success message show before MainActivity
                        // opens; this activity is not finished here.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MainActivity.launch(ChangeLanguageActivity.this);

                            }
                        }, 2000);

                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> errors) {
                        stopProgress();
                        errorHandleFromApi(errors);
                    }
                }).makeCall();
    }

    /**
     * Only "en", in any case, marks English; any other stored value, "ar" included, marks Arabic.
     * With nothing saved, the default "en" applies.
     */
    public void initView() {
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("en")) {
            binding.ivEnSelected.setVisibility(View.VISIBLE);
            binding.ivArSelected.setVisibility(View.GONE);
            binding.tvEnglish.setTextColor(getResources().getColor(R.color.colorBlue));
            binding.tvArabic.setTextColor(getResources().getColor(R.color.textPrimary));

        } else {
            binding.ivArSelected.setVisibility(View.VISIBLE);
            binding.ivEnSelected.setVisibility(View.GONE);
            binding.tvArabic.setTextColor(getResources().getColor(R.color.colorBlue));
            binding.tvEnglish.setTextColor(getResources().getColor(R.color.textPrimary));
        }
    }
}
