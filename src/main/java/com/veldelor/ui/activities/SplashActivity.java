/*
 * Shows the launch screen. It binds the splash layout, lets it draw behind the status bar, and
 * fades in the background image. It also logs a hash of each signing certificate. After five
 * seconds it opens either the login screen or the main screen, depending on the stored login flag.
 * The delayed launch is posted on a handler owned by the activity, and onDestroy clears that
 * handler, so no screen is opened once the splash has been destroyed.
 */
package com.veldelor.ui.activities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.veldelor.R;
import com.veldelor.databinding.ActivitySplashBinding;
import com.veldelor.utils.AppSignatureHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding splashBinding;

    /**
     * Created while the activity is constructed on the main thread, so the delayed launch runs on
     * the UI thread.
     */
    private final Handler splashHandler = new Handler();

    private void makeLogoVisible(){
        Animation mAlphaAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        // Keeps the final alpha after the fade ends, so the image stays visible instead of
        // snapping back to its starting transparency.
        mAlphaAnimation.setFillAfter(true);
        splashBinding.ivBackground.setAnimation( mAlphaAnimation);
        mAlphaAnimation.start();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = DataBindingUtil.setContentView(this,R.layout.activity_splash);


        AppSignatureHelper hashKey = new AppSignatureHelper(this);
        hashKey.getAppSignatures();

        View decorView = getWindow().getDecorView();

        // Let the layout extend behind the status bar while keeping the layout stable.
        int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);

        makeLogoVisible();
        printHashKey(this);
        runSplash();

    }


    /**
     * For each signing certificate, takes a SHA digest of its bytes and Base64-encodes it with
     * flag 0 (DEFAULT), so the logged string carries a trailing newline. Any failure is logged and
     * swallowed, so the splash flow continues.
     */
    public  void printHashKey(Context pContext) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("facebook", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("facebook", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("facebook", "printHashKey()", e);
        }
    }

    public void runSplash(){
        // The check runs 5000 ms (five seconds) after the splash starts.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A false flag sends the user to login; only a true flag goes straight to the main
                // screen.
                if(!(sessionManager.getFlagFromKey("is_logged_in"))) {
                    LoginActivity.launch(SplashActivity.this);
                }
                else{
                    MainActivity.launch(SplashActivity.this);
                }
            }
        },5000);
    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending runnable, so the delayed launch cannot fire after
        // the activity is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
