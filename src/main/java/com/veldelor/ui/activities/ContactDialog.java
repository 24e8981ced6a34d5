/*
 * Shows a full-screen dialog that lists contacts in a RecyclerView and lets the user pick one
 * before confirming. Callers configure it through the chained setters, which only store values.
 * onCreate reads those values when the dialog is first shown, so every setter, including
 * setActivity and setContactList, must run before show(). Tapping a row records its index in the
 * static selectedContactPosition and unlocks the positive button, whose listener can then read
 * that index through getSelectedContactPosition(). Clicks on the three text buttons all arrive in
 * onClick and are routed by view id.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.databinding.SelectContactPopUpBinding;
import com.veldelor.model.GetContactListModel.Contact;
import com.veldelor.ui.adapter.ContactListAdapter;

import java.util.ArrayList;

public class ContactDialog extends AlertDialog implements View.OnClickListener {

    private String title, message, positiveButtonText, negativeButtonText, addNewButtonText;
    private DialogInterface.OnClickListener onPositiveButtonClick, onNegativeButtonClick, onAddNewButtonClick;
    /**
     * Applied in onCreate to both back-button and outside-touch cancelling. It defaults to false,
     * so the dialog stays open until a button listener dismisses it.
     */
    private boolean cancelable = false;
    /**
     * Per-instance flag set by the first row tap and never cleared, so once any contact is chosen
     * the positive button always forwards.
     */
    private boolean isContactSelected = false;
    private Activity activity;

    private ContactListAdapter contactListAdapter;

    private ArrayList<Contact> contacts = new ArrayList<>();

    /**
     * Static, so it is shared by every ContactDialog and keeps the last tapped index after the
     * dialog closes; a new dialog starts with whatever value the previous one left.
     */
    public static int selectedContactPosition;

    public ContactDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
    }

    public static int getSelectedContactPosition() {
        return selectedContactPosition;
    }

    public ContactDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each button reacts only when its listener was supplied; with no listener the click does
        // nothing. The listeners receive this dialog and 0 as which, so they must dismiss it
        // themselves.
        switch (v.getId()) {
            case R.id.tvPositiveButton:
                if (onPositiveButtonClick != null) {
                    // The positive listener fires only after a row has been tapped. Otherwise a
                    // Snackbar asks the user to select a contact and the dialog stays open.
                    if(isContactSelected) {
                        onPositiveButtonClick.onClick(this, 0);
                    }else {
                            // The message text is read from activity, so setActivity must have
                            // been called before this point.
                            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), activity.getString(R.string.validation_select_contact), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                            snackbar.show();
                    }
                }
                break;
            case R.id.tvNegativeButton:
                if (onNegativeButtonClick != null) {
                    onNegativeButtonClick.onClick(this, 0);
                }
                break;
            case R.id.tvAddNew:
                if (onAddNewButtonClick != null) {
                    onAddNewButtonClick.onClick(this, 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SelectContactPopUpBinding contactDialogView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.select_contact_pop_up, null, false);
        setContentView(contactDialogView.getRoot());
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // The first onCreate builds the adapter and attaches it with a vertical layout manager. If
        // an adapter already exists, it only receives the current list.
        if(contactListAdapter == null) {
            contactListAdapter = new ContactListAdapter(activity, contacts,true );
            contactDialogView.rvContactList.setLayoutManager(mLinearLayoutManager);
            contactDialogView.rvContactList.setAdapter(contactListAdapter);
        }else {
            contactListAdapter.setDataList(contacts);
        }
        // An empty list shows the tvNoData label instead, and this includes the default empty list
        // when setContactList was never called.
        if (contacts.size()>0){
            contactDialogView.tvNoData.setVisibility(View.GONE);
        }else {
            contactDialogView.tvNoData.setVisibility(View.VISIBLE);
        }
        if (positiveButtonText != null)
            contactDialogView.tvPositiveButton.setText(positiveButtonText);

        if (negativeButtonText != null)
            contactDialogView.tvNegativeButton.setText(negativeButtonText);

        if (addNewButtonText != null)
            contactDialogView.tvAddNew.setText(addNewButtonText);

        // The positive button is shown when its listener exists, while the negative and add-new
        // buttons are shown only when their text is non-null. A negative listener supplied without
        // text therefore leaves that button hidden.
        contactDialogView.tvPositiveButton.setVisibility(onPositiveButtonClick != null ? View.VISIBLE : View.GONE);
        contactDialogView.tvNegativeButton.setVisibility(negativeButtonText != null ? View.VISIBLE : View.GONE);
        contactDialogView.tvAddNew.setVisibility(addNewButtonText != null ? View.VISIBLE : View.GONE);

        contactDialogView.tvPositiveButton.setOnClickListener(this);
        contactDialogView.tvNegativeButton.setOnClickListener(this);
        contactDialogView.tvAddNew.setOnClickListener(this);

        // Row taps only record the position; nothing is dismissed or sent until the positive
        // button is pressed.
        contactListAdapter.setOnItemClick(new ContactListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                setSelectedContactPosition(position);
                isContactSelected = true;
            }
        });
    }

    public ContactDialog setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ContactDialog setAddNewButton(String addNewButtonText, DialogInterface.OnClickListener addOnAddNewButtonClick) {
        this.addNewButtonText = addNewButtonText;
        this.onAddNewButtonClick = addOnAddNewButtonClick;
        return this;
    }

    /**
     * Stores the caller's list reference as is; onCreate reads it when the dialog is shown.
     */
    public ContactDialog setContactList(ArrayList<Contact> dataList) {
        this.contacts = dataList;
        return this;
    }

    public ContactDialog setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onNegativeButtonClick) {
        this.negativeButtonText = negativeButtonText;
        this.onNegativeButtonClick = onNegativeButtonClick;
        return this;
    }

    public ContactDialog setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener onPositiveButtonClick) {
        this.positiveButtonText = positiveButtonText;
        this.onPositiveButtonClick = onPositiveButtonClick;
        return this;
    }

    public void setSelectedContactPosition(int selectedContactPosition) {
        ContactDialog.selectedContactPosition = selectedContactPosition;
    }
}
