/*
 * Builds the dashboard screen from two chained server calls. The user/dashboard reply is stored,
 * then the verified-document call runs, saves its two verification flags in the session and fills
 * the screen through populateData. initView sets the banner from the stored profile flag and
 * starts the chain, and onResume starts it again whenever the screen returns. The banner and the
 * three action cards read both models and the session flags to choose where the user goes next:
 * profile, due payment, document upload or the chosen feature.
 */
package com.veldelor.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentHomeBinding;
import com.veldelor.model.DashBoardDataModel.DashBoardDataModel;
import com.veldelor.model.VerifiedDocumentModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.NotificationActivity;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;
import com.veldelor.ui.activities.PaymentActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.utils.MessageDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Null until the first dashboard reply arrives, then replaced by each later reply.
   */
  DashBoardDataModel dashBoardDataModel;
  /**
   * Assigned only inside the chain after a dashboard reply, so whenever this is non-null,
   * dashBoardDataModel is non-null too.
   */
  VerifiedDocumentModel verifiedDocumentModel;
  /**
   * Saved in onAttach and used by populateData for strings and resources after replies arrive.
   */
  Context attachedContext;
  private FragmentHomeBinding mBinding;

  /**
   * First step of the chain. The document call starts only from its success, so a failed dashboard
   * call leaves both models as they were.
   */
  private void apiDashBoardData() {
    NetworkCall.with(mActivity)
            .setEndPoint("user/dashboard")
            .setResponseListener(new RetrofitResponseListener() {
              @Override
              public void onPreExecute() {
                showProgress();
              }

              @Override
              public void onSuccess(int statusCode, JSONObject response,
                                    String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                dashBoardDataModel = gson.fromJson(String.valueOf(response), DashBoardDataModel.class);
                // Chained here so populateData, which reads both models, runs only once both
                // replies are in.
                apiGetVerifiedDocument();
              }

              @Override
              public void onError(int errorType, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
              }
            }).makeCall();
  }

  private void apiGetVerifiedDocument() {
    NetworkCall.with(mActivity)
            .setEndPoint("user/getverifieduserdocument")
            .setResponseListener(new RetrofitResponseListener() {
              @Override
              public void onPreExecute() {
                showProgress();
              }

              @Override
              public void onSuccess(int statusCode, JSONObject response,
                                    String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                verifiedDocumentModel = gson.fromJson(String.valueOf(response), VerifiedDocumentModel.class);
                // The flags are also kept in the session. The upload branch of the banner tap
                // reads is_id_verified from there rather than from the model.
                sessionManager.setValueFromKey("is_id_verified", verifiedDocumentModel.getIsIdVerified());
                sessionManager.setValueFromKey("is_waiting_for_verification", verifiedDocumentModel.getIsWaitingForVerification());

                populateData();
              }

              @Override
              public void onError(int errorType, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
              }
            }).makeCall();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated afresh each time, so initView reattaches every listener and starts a
    // new dashboard load.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
    initView();
    return mBinding.getRoot();
  }

  private void initView() {

    // Before any reply, the banner depends on the stored profile flag alone. A completed profile
    // hides it and shows the medium image. Otherwise the complete-profile prompt shows with the
    // large image. An empty stored value counts as not completed.
    if (sessionManager.getValueFromKey("is_profile_completed", "").equalsIgnoreCase("y")) {
      mBinding.llCompleteProfile.setVisibility(View.GONE);
      mBinding.imageView.setVisibility(View.GONE);
      mBinding.imageViewMideum.setVisibility(View.VISIBLE);
    } else {
      mBinding.llCompleteProfile.setVisibility(View.VISIBLE);
      mBinding.tvCompleteProfile.setText(getString(R.string.complete_profile));
      mBinding.imageView.setVisibility(View.VISIBLE);
      mBinding.imageViewMideum.setVisibility(View.GONE);
    }

    // onResume also starts the chain, so a newly created screen can load twice.
    apiDashBoardData();

    mBinding.cdRequestAnItem.setOnClickListener(this);
    mBinding.cdShipAPackage.setOnClickListener(this);
    mBinding.cdCarryAPackage.setOnClickListener(this);
    mBinding.llCompleteProfile.setOnClickListener(this);
    mBinding.ivNotification.setOnClickListener(this);
    mBinding.includeRating.llRating.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        OtherUserReviewAndRatingsActivity.launch(mActivity);
      }
    });
  }

  private void populateData() {
    // A reply that arrives after the screen has gone has nothing to fill.
    if (!isAdded()) return;

    // The payout flag is stored in the session from every dashboard reply, whatever the banner
    // ends up showing.
    sessionManager.setValueFromKey("is_payout_information_added", dashBoardDataModel.getIsPayoutInformationAdded());

    // With an incomplete profile, the banner keeps the prompt initView set. Otherwise a due
    // payment comes first. If no verification is pending, an unverified ID asks for an upload and
    // a verified one shows the welcome line. A pending verification also shows the welcome line.
    if (sessionManager.getValueFromKey("is_profile_completed", "N").equalsIgnoreCase("y")) {
      if (dashBoardDataModel.getIsPaymentDue().equalsIgnoreCase("y")) {
        mBinding.llCompleteProfile.setVisibility(View.VISIBLE);
        mBinding.tvCompleteProfile.setText(getString(R.string.payment_due));
        mBinding.imageView.setVisibility(View.VISIBLE);
        mBinding.imageViewMideum.setVisibility(View.GONE);

      } else {
        if (verifiedDocumentModel.getIsWaitingForVerification().equalsIgnoreCase("N")) {

          if (verifiedDocumentModel.getIsIdVerified().equalsIgnoreCase("n")) {
            mBinding.llCompleteProfile.setVisibility(View.VISIBLE);
            mBinding.tvCompleteProfile.setText(getString(R.string.upload_document));
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.imageViewMideum.setVisibility(View.GONE);
          } else {
            mBinding.llCompleteProfile.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.imageViewMideum.setVisibility(View.GONE);
            mBinding.tvCompleteProfile.setText(attachedContext.getString(R.string.welcome).concat(" ")
                    .concat(sessionManager.getValueFromKey("first_name", "").concat(" ")
                            .concat(sessionManager.getValueFromKey("last_name", ""))));
          }

        } else {
          mBinding.llCompleteProfile.setVisibility(View.VISIBLE);
          mBinding.imageView.setVisibility(View.VISIBLE);
          mBinding.imageViewMideum.setVisibility(View.GONE);
          mBinding.tvCompleteProfile.setText(getString(R.string.welcome).concat(" ")
                  .concat(sessionManager.getValueFromKey("first_name", "").concat(" ")
                          .concat(sessionManager.getValueFromKey("last_name", ""))));
        }
      }
    }

    // Counts above 99 show one fixed label: 150 shows the label, 42 shows 42. The count must be a
    // whole-number string, or parseInt throws.
    if (Integer.parseInt(dashBoardDataModel.getNotificationCount()) > 99) {
      mBinding.tvNotificationCount.setText(getString(R.string.notification_count_99_plus));
    } else {
      mBinding.tvNotificationCount.setText(dashBoardDataModel.getNotificationCount());
    }

    mBinding.includeRating.tvAvgRating.setText(dashBoardDataModel.getAvgRating());
    // The average rating text must parse as a float to set the star bar.
    mBinding.includeRating.rbRating.setRating(Float.parseFloat(dashBoardDataModel.getAvgRating()));
    mBinding.includeRating.tvTotalReviews.setText(dashBoardDataModel.getTotalReview().concat(" ").concat(attachedContext.getString(R.string.reviews)));

    // Every star bar uses the total review count as its maximum, so each shows its share. For
    // example, 12 five-star reviews out of 20 fill the five-star bar to 12 of 20.
    mBinding.includeRating.pbOneStar.setMax(Integer.parseInt(dashBoardDataModel.getTotalReview()));
    mBinding.includeRating.pbTwoStar.setMax(Integer.parseInt(dashBoardDataModel.getTotalReview()));
    mBinding.includeRating.pbThreeStar.setMax(Integer.parseInt(dashBoardDataModel.getTotalReview()));
    mBinding.includeRating.pbFourStar.setMax(Integer.parseInt(dashBoardDataModel.getTotalReview()));
    mBinding.includeRating.pbFiveStar.setMax(Integer.parseInt(dashBoardDataModel.getTotalReview()));

    mBinding.includeRating.pbOneStar.setProgress(Integer.parseInt(dashBoardDataModel.getOneStar()));
    mBinding.includeRating.pbTwoStar.setProgress(Integer.parseInt(dashBoardDataModel.getTwoStar()));
    mBinding.includeRating.pbThreeStar.setProgress(Integer.parseInt(dashBoardDataModel.getThreeStar()));
    mBinding.includeRating.pbFourStar.setProgress(Integer.parseInt(dashBoardDataModel.getFourStar()));
    mBinding.includeRating.pbFiveStar.setProgress(Integer.parseInt(dashBoardDataModel.getFiveStar()));

    mBinding.tvItemRequests.setText(dashBoardDataModel.getTotalItem());
    mBinding.tvShipmentRequests.setText(dashBoardDataModel.getTotalPackage());
    mBinding.tvTrips.setText(dashBoardDataModel.getTotalTrip());

    // An empty account credit shows zero in the dashboard currency; any other value shows the
    // total earnings. The formatted resource is read as HTML, and nothing is set while no context
    // is attached.
    if (dashBoardDataModel.getAccountCredit().equalsIgnoreCase("")) {
      if( attachedContext != null){
        mBinding.tvTotalEarnings.setText(Html.fromHtml(this.getResources().
                getString(R.string.amount_new, dashBoardDataModel.getCurrency(), String.valueOf(attachedContext.getString(R.string.zero)))));
      }
    } else {
      if( attachedContext != null) {
        mBinding.tvTotalEarnings.setText(Html.fromHtml(attachedContext.getResources().
                getString(R.string.amount_new, dashBoardDataModel.getCurrency(), String.valueOf(dashBoardDataModel.getTotalEarnings()))));
      }
    }
    // For Arabic, the star bars are mirrored so they fill from the other side.
    if (sessionManager.getLanguageFromKey("selected_language", "en").
            equalsIgnoreCase("ar")) {
      mBinding.includeRating.pbOneStar.setRotationY(180f);
      mBinding.includeRating.pbTwoStar.setRotationY(180f);
      mBinding.includeRating.pbThreeStar.setRotationY(180f);
      mBinding.includeRating.pbFourStar.setRotationY(180f);
      mBinding.includeRating.pbFiveStar.setRotationY(180f);
    }
  }

  @Override
  public void onClick(View view) {

    switch (view.getId()) {

      case R.id.ivNotification:
        NotificationActivity.launch(mActivity);
        break;

      case R.id.llCompleteProfile:
        // The banner opens the step it advertises: profile, then due payment, then document
        // upload. Nothing opens while it shows the welcome line.
        if (sessionManager.getValueFromKey("is_profile_completed", "N").equalsIgnoreCase("N")) {
          if (!mBinding.tvCompleteProfile.getText().toString().contains(getString(R.string.welcome))) {
            // The profile screen gets the stored first name, last name and email, each empty when
            // unset.
            CompleteProfileActivity.launch(mActivity, sessionManager.getValueFromKey("first_name", ""), sessionManager.getValueFromKey("last_name", ""), sessionManager.getValueFromKey("email", ""), false, false);
          }
        } else if (dashBoardDataModel == null) {
          // Tapped before the dashboard call answered: load it again.
          apiDashBoardData();
        } else if (dashBoardDataModel.getIsPaymentDue().equalsIgnoreCase("y")) {
          if (!mBinding.tvCompleteProfile.getText().toString().contains(getString(R.string.welcome))) {
            // The due amount is the account credit with its minus sign removed, so -25.50 is
            // passed as 25.50.
            PaymentActivity.launch(mActivity, "", "", AppConstants.TYPE_DUE_PAYMENT, "",
                    dashBoardDataModel.getOffersId(),
                    dashBoardDataModel.getAccountCredit().replace("-", ""));
          }
        } else if (sessionManager.getValueFromKey("is_id_verified", "N").equalsIgnoreCase("N")) {
          // This check uses the session copy of is_id_verified saved by the last document reply,
          // defaulting to N.
          if (!mBinding.tvCompleteProfile.getText().toString().contains(getString(R.string.welcome))) {
            UploadDocumentActivity.launch(mActivity, false, false, false);
          }
        }
        break;

      case R.id.cdShipAPackage:
        // The ship, request and carry cards check in the same order: completed profile, loaded
        // data, no due payment. A completed profile with no document reply yet reloads the chain
        // instead of moving on.
        if (sessionManager.getValueFromKey("is_profile_completed", "N").equalsIgnoreCase("N")) {
          showErrorSnackBar(getString(R.string.please_complete_your_prifile_first));
        } else if (verifiedDocumentModel == null) {
          // Tapped before both dashboard calls answered: load them again.
          apiDashBoardData();
        } else if (dashBoardDataModel.getIsPaymentDue().equalsIgnoreCase("y")) {
          showErrorSnackBar(getString(R.string.please_pay_your_due_payment_first));
        } else if (verifiedDocumentModel.getIsWaitingForVerification().equalsIgnoreCase("y")) {
          showErrorSnackBar(getString(R.string.waiting_for_documetn_verification));
        } else if (verifiedDocumentModel.getIsIdVerified().equalsIgnoreCase("N")) {
          // Upload opens the document screen. Skip only closes the dialog and leaves the user on
          // this screen.
          new MessageDialog(mActivity).setMessage(getResources().getString(R.string.please_upload_document_to_proceed)).setPositiveButton(getString(R.string.upload_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              UploadDocumentActivity.launch(mActivity, false, false, false);
            }
          }).setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          }).show();
        } else {
          ShipPackageActivity.launch(mActivity);
        }
        break;


      case R.id.cdRequestAnItem:
        // Requesting an item needs no document check, only a completed profile, loaded data and no
        // due payment.
        if (sessionManager.getValueFromKey("is_profile_completed", "N").equalsIgnoreCase("N")) {
          showErrorSnackBar(getString(R.string.please_complete_your_prifile_first));
        } else if (verifiedDocumentModel == null) {
          // Tapped before both dashboard calls answered: load them again.
          apiDashBoardData();
        } else if (dashBoardDataModel.getIsPaymentDue().equalsIgnoreCase("y")) {
          showErrorSnackBar(getString(R.string.please_pay_your_due_payment_first));
        } else {
          RequestAnItemActivity.launch(mActivity);
        }
        break;

      case R.id.cdCarryAPackage:

        // Same checks as the ship card, ending in the carry screen instead.
        if (sessionManager.getValueFromKey("is_profile_completed", "N").equalsIgnoreCase("N")) {
          showErrorSnackBar(getString(R.string.please_complete_your_prifile_first));
        } else if (verifiedDocumentModel == null) {
          // Tapped before both dashboard calls answered: load them again.
          apiDashBoardData();
        } else if (dashBoardDataModel.getIsPaymentDue().equalsIgnoreCase("y")) {
          showErrorSnackBar(getString(R.string.please_pay_your_due_payment_first));
        } else if (verifiedDocumentModel.getIsWaitingForVerification().equalsIgnoreCase("y")) {
          showErrorSnackBar(getString(R.string.waiting_for_documetn_verification));
        } else if (verifiedDocumentModel.getIsIdVerified().equalsIgnoreCase("N")) {
          new MessageDialog(mActivity).setMessage(getResources().getString(R.string.please_upload_document_to_proceed)).setPositiveButton(getString(R.string.upload_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              UploadDocumentActivity.launch(mActivity, false, false, false);
            }
          }).setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          }).show();
        } else {
          CarryPackageActivityNew.launch(mActivity);
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads both calls every time the screen is shown, so the banner, counts and gating reflect
    // the latest replies after returning from another screen.
    apiDashBoardData();
  }

  @Override
  public void onAttach(Context attachedContext) {
    super.onAttach(attachedContext);
    // Kept because populateData runs from network callbacks and reads strings and resources
    // through it.
    this.attachedContext = attachedContext;
  }
}
