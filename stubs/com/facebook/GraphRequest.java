/*
 * Answers the me request from the JSON in a system property, read when executeAsync is called,
 * instead of querying the Graph API over the network. The fields parameter trims that object, and
 * every outcome reaches the callback through a post to the main looper.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for GraphRequest of the Facebook SDK (facebook-core; the served SDK can only reach
 * Facebook). The "me" request answers, on the main thread, the account set in the system
 * property LoginManager.ACCOUNT_PROPERTY, keeping only the keys listed in the "fields"
 * parameter when one is given.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final String account = System.getProperty(LoginManager.ACCOUNT_PROPERTY);
        final String fields = parameters.getString("fields");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    callback.onCompleted(null, new GraphResponse(new FacebookRequestError("An active access token must be used")));
                    return;
                }
                if (account == null) {
                    callback.onCompleted(null, new GraphResponse(new FacebookRequestError("No Facebook account is set")));
                    return;
                }
                JSONObject me;
                try {
                    me = new JSONObject(account);
                } catch (JSONException e) {
                    callback.onCompleted(null, new GraphResponse(new FacebookRequestError(e.getMessage())));
                    return;
                }
                if (fields != null) {
                    List<String> wanted = new ArrayList<>();
                    for (String field : fields.split(",")) {
                        wanted.add(field.trim());
                    }
                    Iterator<String> keys = me.keys();
                    List<String> unwanted = new ArrayList<>();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!wanted.contains(key)) {
                            unwanted.add(key);
                        }
                    }
                    for (String key : unwanted) {
                        me.remove(key);
                    }
                }
                callback.onCompleted(me, new GraphResponse(null));
            }
        });
    }
}
