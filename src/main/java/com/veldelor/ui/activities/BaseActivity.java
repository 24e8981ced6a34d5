/*
 * Shared base for the app's screens: it applies the saved language to each activity's context,
 * creates the session, image and dialog helpers, and supplies the snackbar, progress, error and
 * connectivity helpers that subclasses call around their network requests. A touch outside the
 * focused text field hides the soft keyboard, and double-back and double-click guards are
 * available for subclasses.
 */
package com.veldelor.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.veldelor.R;
import com.veldelor.utils.CommonDialogs;
import com.veldelor.utils.CustomProgressDialog;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.Utils;
import com.veldelor.utils.pref.SessionManager;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {
    protected GlideLoader glideLoader;
    protected SessionManager sessionManager;
    protected CommonDialogs commonDialogs;
    /**
     * Subclasses can set this to false to keep the keyboard open on outside touches.
     */
    protected boolean hideKeyboardOnTouchOutside = true;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, read and written only by
     * preventDoubleClick.
     */
    protected long lastClickTime = 0;
    /**
     * True for 2000 ms after the first back press in DoubleBackToExit.
     */
    boolean doubleBackPressed = false;
    private CustomProgressDialog progressDialog;
    public Toolbar toolbar;
    public static final int PERMISSION_REQUEST_CODE = 8562;

    /**
     * The first call shows a toast and arms the flag; a second call within 2000 ms performs the
     * normal back action, and after the delay the flag resets.
     */
    public void DoubleBackToExit() {
        if (doubleBackPressed) {
            super.onBackPressed();
            return;
        }
        doubleBackPressed = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackPressed = false;
            }
        }, 2000);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the session manager has to be built here from the incoming
        // context to read the language; the adjusted context passed up is the one every subclass's
        // resources use.
        sessionManager = new SessionManager(newBase);
        String lang = sessionManager.getLanguageFromKey("selected_language", "");
        super.attachBaseContext(Utils.changeLang(newBase, lang));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Focus is captured before dispatch, so the check below applies only when a text field was
        // focused as the touch began.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (hideKeyboardOnTouchOutside) {
            if (v instanceof EditText) {
                try {
                    View w = getCurrentFocus();
                    int scrcoords[] = new int[2];
                    w.getLocationOnScreen(scrcoords);
                    // Converts the raw screen touch into the view's parent coordinates: with the
                    // field at screen x 100 and left 20, a touch at raw x 50 gives x = 50 + 20 -
                    // 100 = -30, left of the field, so the keyboard is hidden on ACTION_UP.
                    float x = ev.getRawX() + w.getLeft() - scrcoords[0];
                    float y = ev.getRawY() + w.getTop() - scrcoords[1];

                    if (ev.getAction() == MotionEvent.ACTION_UP
                            && (x < w.getLeft() || x >= w.getRight()
                            || y < w.getTop() || y > w.getBottom())) {
                        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getWindow() != null && getWindow().getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
        return ret;
    }

    /**
     * A single message goes to the error snackbar; any other count, zero included, is listed in a
     * dialog with an OK button.
     */
    public void errorHandleFromApi(ArrayList<String> msg) {
        if (msg.size() == 1) {
            showErrorSnackBar(msg.get(0));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.Error);
            builder.setItems(msg.toArray(new String[0]), null);
            builder.setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the instance made in attachBaseContext with the shared one from getInstance.
        sessionManager = SessionManager.getInstance(this);
        glideLoader = new GlideLoader(this);
        commonDialogs = new CommonDialogs(this);

    }

    /**
     * Returns true, meaning ignore the click, when called within 1000 ms of the last accepted
     * click; a blocked call does not move the timestamp, so the window counts from the last
     * accepted one.
     */
    public boolean preventDoubleClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    protected boolean isNetworkAvailable() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null result means there is no active network.
        return activeNetwork != null &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected();
    }

    static {
        // Runs once when the class loads, before any activity inflates vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void showErrorSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    public void showProgress() {
        showProgress(null);
    }

    public void showSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void stopProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is created on the first call; later calls use show(message) on the same instance
     * instead of creating another.
     */
    public void showProgress(String message) {
        if (progressDialog != null) {
            progressDialog.show(message);
            return;
        }
        progressDialog = new CustomProgressDialog(this, message);
        progressDialog.show();
    }
}
