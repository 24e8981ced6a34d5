/*
 * Produces one short hash for each signing certificate of the installed package. getAppSignatures
 * reads the certificates through PackageManager and passes each one, with the package name, to
 * hash. A failure in either step is logged and drops that result instead of throwing, so callers
 * get a list that may be empty.
 */
package com.veldelor.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the app hash the SMS Retriever expects at the end of a verification SMS: SHA-256 of
 * "<package name> <signing certificate>", its first 9 bytes in base64, first 11 characters.
 */
public class AppSignatureHelper {
    private static final String TAG = AppSignatureHelper.class.getSimpleName();
    /**
     * Nine bytes are 72 bits, which base64 writes as exactly 12 characters with no padding, and
     * NUM_BASE64_CHAR keeps 11 of them.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    private Context context;

    public AppSignatureHelper(Context context) {
        this.context = context;
    }

    /**
     * One hash per signing certificate; empty when the package has none.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String packageName = context.getPackageName();
            // A package that cannot be found throws NameNotFoundException, which is caught below
            // and leaves the returned list empty.
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return appCodes;
            }
            for (Signature signature : signatures) {
                // toCharsString gives the certificate as hex text, so the digest input is the
                // package name, one space, and that text.
                String hash = hash(packageName, signature.toCharsString());
                // A null hash means SHA-256 was unavailable and is skipped, so the list can hold
                // fewer entries than there are certificates.
                if (hash != null) {
                    appCodes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            // NO_WRAP keeps a line break out of the string, so the substring below is taken from
            // the bare base64 characters.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
        }
        return null;
    }
}
