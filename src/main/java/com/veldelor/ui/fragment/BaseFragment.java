/*
 * Base class for fragments that sets up shared helpers once the fragment is attached and offers
 * them to subclasses. onAttach stores the context and the activity, then builds the session
 * manager and the image loader, so every helper below needs the fragment to be attached first.
 * Subclasses use it to check the network, show snackbars, show API error messages and drive a
 * single reusable progress dialog. onBackPressed returns false unless a subclass overrides it.
 */
package com.veldelor.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldelor.R;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.MyProgressDialog;
import com.veldelor.utils.pref.SessionManager;

import java.util.ArrayList;

public class BaseFragment extends Fragment {

    /**
     * Set in onAttach and read by isNetworkAvailable and by the progress dialog, so both need an
     * attached fragment.
     */
    protected Context context;
    /**
     * Set only when the attached context is an Activity. showErrorSnackBar reads it directly
     * instead of calling getActivity().
     */
    public Activity mActivity;
    protected SessionManager sessionManager;
    protected GlideLoader glideLoader;
    /**
     * Created lazily by the first showProgress call and reused after that, so stopProgress does
     * nothing before any showProgress.
     */
    private MyProgressDialog progressDialog;

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected.
     */
    protected boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check
        // if we are connected
        if (activeNetwork != null && activeNetwork.isAvailable()
                && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Exactly one message goes to a snackbar. Any other count opens a dialog that lists each
     * message as an item, with one OK button that only dismisses it.
     */
    public void errorHandleFromApi(ArrayList<String> messages) {
        if (messages.size() == 1) {
            showErrorSnackBar(messages.get(0));
        } else {
            final AlertDialog.Builder alertError = new AlertDialog.Builder(getActivity());
            alertError.setTitle(R.string.Error);
            String[] stockArr = new String[messages.size()];
            stockArr = messages.toArray(stockArr);
            alertError.setItems(stockArr, null);
            alertError.setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            final AlertDialog alert = alertError.create();
            alert.show();
        }
    }

    public void hideKeyBoard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Any other kind of context leaves mActivity unchanged.
        if (context instanceof Activity)
            this.mActivity = (Activity) context;

        // Built on every attach so subclasses can use them from onCreateView onwards.
        sessionManager = SessionManager.getInstance(context);
        glideLoader = new GlideLoader(context);
    }

    public boolean onBackPressed() {
        //this methods is for prevent back press of activity if needed
        return false;
    }

    /**
     * Both snackbar helpers anchor to the activity's content view and use the primary colour as
     * the background. This one goes through getActivity(), and showErrorSnackBar goes through
     * mActivity.
     */
    public void showSnackBar(String msg) {
        Snackbar snackbar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity().findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    public void showErrorSnackBar(String msg) {
        Snackbar snackbar = Snackbar
                .make(mActivity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(mActivity.findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * When a dialog already exists, it is shown again with the new message. Otherwise a new dialog
     * is built with the message and shown.
     */
    public void showProgress(String message) {
        if (progressDialog != null) {
            progressDialog.show(message);
        } else {
            progressDialog = new MyProgressDialog(context, message);
            progressDialog.show();
        }
    }

    /**
     * Passes null as the message.
     */
    public void showProgress() {
        showProgress(null);
    }

    public void stopProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
