/*
 * Builds the "more" menu screen. onCreateView inflates the binding, and initView sets up the
 * toolbar, requests the CMS page links and makes this fragment the click listener for every menu
 * row. onClick sends each row to another activity, a share chooser, a custom tab for the CMS
 * links, or a sign-out confirmation that calls the logout endpoint. The CMS model loaded at view
 * creation is shared state that the terms, privacy and FAQ rows depend on. The account credit is
 * requested again on every onResume.
 */
package com.veldelor.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.FragmentMoreBinding;
import com.veldelor.model.GetCmsPagesModel.GetCmsPagesModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.AccountSettingActivity;
import com.veldelor.ui.activities.BankAccountInformationActivity;
import com.veldelor.ui.activities.BookmarkActivity;
import com.veldelor.ui.activities.ChangeLanguageActivity;
import com.veldelor.ui.activities.ContactSupportActivity;
import com.veldelor.ui.activities.CurrencyListActivity;
import com.veldelor.ui.activities.IntroScreenActivity;
import com.veldelor.ui.activities.LoginActivity;
import com.veldelor.ui.activities.NotificationSettingActivity;
import com.veldelor.utils.MessageDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class MoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView before initView runs, and every view reference here goes through it, so
     * nothing that touches views may run before inflation.
     */
    private FragmentMoreBinding mBinding;
    /**
     * Null until the getcmspages call succeeds, and it stays null if that call fails; onClick
     * checks it before the three link rows read their URLs from it.
     */
    private GetCmsPagesModel cmsPagesModel;
    /**
     * These two fields only carry the values read in apiLogOut's success callback from just before
     * the session is cleared until they are written back.
     */
    private String email = "";
    private String language = "";

    /**
     * Requests the CMS page URLs. On success Gson maps the whole response into a new
     * GetCmsPagesModel that replaces any earlier one. On error the field keeps its old value, so
     * the null check in onClick can retry on the next tap.
     */
    private void apiCmsPages() {
        NetworkCall.with(mActivity).setEndPoint("common/getcmspages").
                setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }
                    @Override
                    public void onSuccess(int request_code, JSONObject jsonObject, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        // String.valueOf turns the JSONObject back into its JSON text so that Gson
                        // can parse it.
                        cmsPagesModel=gson.fromJson(String.valueOf(jsonObject), GetCmsPagesModel.class);
                    }
                    @Override
                    public void onError(int errorCode, ArrayList<String> arrayList) {
                        stopProgress();
                        errorHandleFromApi(arrayList);
                    }
                }).makeCall();
    }
    /**
     * Requests the account credit and writes it into the credit label; onResume calls it, so it
     * runs each time the fragment resumes.
     */
    private void apiGetAccountCredit() {
        NetworkCall.with(mActivity).setEndPoint("common/getaccountcredit").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }
            @Override
            public void onSuccess(int request_code, JSONObject jsonObject, String message) {
                stopProgress();
                // optString returns an empty string for a missing key, so an absent field shows as
                // a blank inside the formatted text instead of throwing.
                String symbol = jsonObject.optString("currency");
                String amount = jsonObject.optString("account_credit");
                // The amount_new format takes the symbol and the amount in that order, for example
                // "$" and "12.50", and Html.fromHtml renders any HTML markup in the formatted
                // result.
                mBinding.tvAccountCreditAmount.setText(Html.fromHtml(context.getResources().getString(R.string.amount_new, symbol, amount)));
            }
            @Override
            public void onError(int errorCode, ArrayList<String> arrayList) {
                stopProgress();
                errorHandleFromApi(arrayList);
            }
        }).makeCall();
    }

    /**
     * Calls the logout endpoint. The session is reset only in the success callback, so on an error
     * the user stays signed in and the errors are shown.
     */
    private void apiLogOut() {
        NetworkCall.with(mActivity).setEndPoint("user/logout").setResponseListener(new RetrofitResponseListener() {

            @Override
            public void onPreExecute() {
                showProgress();
            }
            @Override
            public void onSuccess(int request_code, JSONObject jsonObject, String message) {
                stopProgress();
                // Keep the e-mail and language across the session reset
                email = sessionManager.getValueFromKey("email", "");
                language = sessionManager.getValueFromKey("selected_language", "");
                // Both values must be read before clearSession, because they are written back
                // right after it and before LoginActivity is launched.
                sessionManager.clearSession();
                sessionManager.setValueFromKey("email",email);
                sessionManager.setValueFromKey("selected_language",language);
                LoginActivity.launch(mActivity);
            }
            @Override
            public void onError(int errorCode, ArrayList<String> arrayList) {
                stopProgress();
                errorHandleFromApi(arrayList);
            }
        }).makeCall();
    }


    /**
     * Runs from onCreateView after the binding exists, because setUpToolBar and every listener
     * line dereference mBinding. apiCmsPages therefore runs once per view creation and not on
     * resume.
     */
    private void initView() {
        setUpToolBar();
        apiCmsPages();
        mBinding.tvBookmark.setOnClickListener(this);
        mBinding.tvAccountSetting.setOnClickListener(this);
        mBinding.tvNotificationSetting.setOnClickListener(this);
        mBinding.tvChangeLanguage.setOnClickListener(this);
        mBinding.tvChangeCurrency.setOnClickListener(this);
        mBinding.tvBankAccountInformation.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
        mBinding.tvHowVeldelorWorks.setOnClickListener(this);
        mBinding.tvContactSupport.setOnClickListener(this);
        mBinding.tvTermsAndCondition.setOnClickListener(this);
        mBinding.tvPrivacyPolicy.setOnClickListener(this);
        mBinding.tvFaq.setOnClickListener(this);
        mBinding.tvSignOut.setOnClickListener(this);
    }
    /**
     * Opens the URL in a custom tab with the primary toolbar colours. It slides in from the right
     * on open and uses the platform slide animations on exit.
     */
    private void openCustomTabs(Uri uriParse) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        builder.setSecondaryToolbarColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
        builder.setStartAnimations(mActivity, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(mActivity, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(mActivity, uriParse);
    }

    /**
     * The cast throws if the host is not an AppCompatActivity. The included toolbar becomes the
     * action bar, and its built-in title is hidden because the title is shown in tvToolBarTitle.
     */
    private void setUpToolBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mBinding.includeToolbar.transParentToolbar);
        mBinding.includeToolbar.tvToolBarTitle.setText(getString(R.string.more));
        mBinding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the three CMS link rows need the model; every other row proceeds even while it is
        // null.
        if (cmsPagesModel == null && (view == mBinding.tvTermsAndCondition || view == mBinding.tvPrivacyPolicy || view == mBinding.tvFaq)) {
            // The links did not load: ask for them again instead of opening nothing.
            apiCmsPages();
            return;
        }
        // Each case matches one of the rows registered in initView.
        switch (view.getId())
        {
            case R.id.tvBookmark:
                BookmarkActivity.launch(mActivity);
                break;
            case R.id.tvAccountSetting:
                AccountSettingActivity.launch(mActivity, false);
                break;
            case R.id.tvNotificationSetting:
                NotificationSettingActivity.launch(mActivity);
                break;
            case R.id.tvChangeLanguage:
                ChangeLanguageActivity.launch(mActivity);
                break;
            case R.id.tvChangeCurrency:
                CurrencyListActivity.launch(mActivity);
                break;
            case R.id.tvBankAccountInformation:
                BankAccountInformationActivity.launch(mActivity, false);
                break;
            case R.id.tvShare:
                share();
                break;
            case R.id.tvHowVeldelorWorks:
                IntroScreenActivity.launchWithoutStackClear(mActivity, true);
                break;
            case R.id.tvContactSupport:
                ContactSupportActivity.launch(mActivity);
                break;
            case R.id.tvTermsAndCondition:
                openCustomTabs(Uri.parse(cmsPagesModel.getCms().getTermsAndCondition()));
                break;
            case R.id.tvPrivacyPolicy:
                openCustomTabs(Uri.parse(cmsPagesModel.getCms().getPrivacy()));
                break;
            case R.id.tvFaq:
                openCustomTabs(Uri.parse(cmsPagesModel.getCms().getFaq()));
                break;
            case R.id.tvSignOut:
                // Sign-out asks for confirmation first. On OK the network is checked; without a
                // connection only a snackbar is shown and no request is made.
                new MessageDialog(mActivity).setTitle(getString(R.string.sign_out)).setMessage(getString(R.string.are_you_sure)).setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isNetworkAvailable()) {
                            apiLogOut();
                        }else {
                            showErrorSnackBar(getString(R.string.no_internet));
                        }
                    }
                }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * Reloads the credit on every resume, including the first one after onCreateView, so the label
     * is refreshed whenever the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiGetAccountCredit();
    }
    /**
     * Sends a plain-text ACTION_SEND through a chooser. The text holds a store listing link built
     * from the running app's package name, so it follows whatever package the app is built under.
     */
    public  void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT,   "App Store :  https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        share.setType("text/plain");
        startActivity(Intent.createChooser(share, "Share Using"));
    }

}
