/*
 * Shows the account settings menu and opens a separate screen for each tapped row. onCreate
 * inflates the data-binding layout, then init sets up the toolbar and registers this activity as
 * the click listener for all five rows. It also hides the change-password row and its divider when
 * the session flag is_social is true. onClick then dispatches on the tapped view's id.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityAccountSettingBinding;

/**
 * handle all user action from this screen such as, edit profile, user verification, saved contact list
 */
public class AccountSettingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in onCreate before init runs, so every method that reads it depends on onCreate
     * having set it first.
     */
    ActivityAccountSettingBinding accountSettingBinding;

    private void init(){
        setUpToolBar();

        // The password row and its divider always get the same visibility, so both hide or show
        // together.
        if(sessionManager.getFlagFromKey("is_social")){
            accountSettingBinding.tvChangePassword.setVisibility(View.GONE);
            accountSettingBinding.deviderChangePassword.setVisibility(View.GONE);
        }else{
            accountSettingBinding.tvChangePassword.setVisibility(View.VISIBLE);
            accountSettingBinding.deviderChangePassword.setVisibility(View.VISIBLE);
        }

        accountSettingBinding.tvEditProfile.setOnClickListener(this);
        accountSettingBinding.tvIdVerification.setOnClickListener(this);
        accountSettingBinding.tvReviewAndRatings.setOnClickListener(this);
        accountSettingBinding.tvSavedContacts.setOnClickListener(this);
        accountSettingBinding.tvChangePassword.setOnClickListener(this);
    }

    /**
     * Starts this screen with a slide-in-from-right animation; when isFinishCurrentActivity is
     * true the calling activity is finished, so pressing back from here does not return to it.
     */
    public static void launch(Activity activity, boolean isFinishCurrentActivity) {
        Intent intent = new Intent(activity, AccountSettingActivity.class);
        activity.startActivity(intent);
        if(isFinishCurrentActivity){
            activity.finish();
        }
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens profile editing with three empty strings and the flags true and false; their
            // meaning is fixed by CompleteProfileActivity.launch.
            case R.id.tvEditProfile:
                CompleteProfileActivity.launch(AccountSettingActivity.this
                        , ""
                        , ""
                        , ""
                        , true
                        , false);
                break;

            case R.id.tvIdVerification:
                DocumentListActivity.launch(AccountSettingActivity.this);
                break;

            case R.id.tvReviewAndRatings:
                OtherUserReviewAndRatingsActivity.launch(AccountSettingActivity.this);
                break;

            case R.id.tvSavedContacts:
                SavedContactListActivity.launch(AccountSettingActivity.this);
                break;
            case R.id.tvChangePassword:
                ChangePasswordActivity.launch(AccountSettingActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init reads its views and attaches the click
        // listeners to them.
        accountSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting);
        init();
    }

    /**
     * method to set up toolbar with back button and title.
     */
    public void setUpToolBar(){

        accountSettingBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.account_settings));
        accountSettingBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The toolbar's back arrow does the same as the system back button.
        accountSettingBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
