/*
 * Sends one backend request assembled through chained setters, while static settings (base URL,
 * debug logging, a header and parameter hook) are shared by every call. A caller runs
 * with(context), sets the endpoint, parameters, optional files and type, sets a listener, then
 * makeCall. makeCall picks a GET, multipart or form call, enqueues it, reads the reply body as
 * text, parses it as JSON and posts the outcome to the listener through a main-looper handler. One
 * Retrofit instance is cached statically and rebuilt under a lock when the base URL changes.
 */
package com.veldelor.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.veldelor.R;
import com.veldelor.network.listeners.ApiInterface;
import com.veldelor.network.listeners.DefaultActionPerformer;
import com.veldelor.network.listeners.RetrofitResponseListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Builder for one backend request over {@link ApiInterface}. Requests are POST form-urlencoded by
 * default, multipart when files are set, GET with request type 1 (parameters in the query).
 * Replies are handed to the {@link RetrofitResponseListener} on the main thread: a 2xx JSON
 * object goes to onSuccess with its "message"; anything else goes to onError with a non-empty list
 * (the reply's "errors", else its "message", else a generic text; code 0 for a network failure).
 */
public class NetworkCall {

    /**
     * Only the value 1 selects GET; any other value, known or not, falls through to the POST
     * branches in makeCall.
     */
    private static final int REQUEST_TYPE_POST = 0;
    private static final int REQUEST_TYPE_GET = 1;

    private static final String TAG = "NetworkCall";

    /**
     * Must be set before the first makeCall: getApi calls BASE_URL.equals and the GET branch
     * parses it with HttpUrl.get. Retrofit requires a base URL that ends in "/".
     */
    private static String BASE_URL;
    private static boolean isDubuggable = false;
    /**
     * Optional hook that may add headers and change the parameters of every request before it is
     * built; when null, no headers are sent.
     */
    private static DefaultActionPerformer actionPerformer;

    // Rebuilt when the base URL changes.
    private static Retrofit retrofit;
    /**
     * The URL the cached Retrofit was built with; getApi compares it with BASE_URL to decide on a
     * rebuild.
     */
    private static String retrofitBaseUrl;

    private Context context;
    private String endPoint = "";
    private HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Non-null turns a POST into multipart; for GET it is ignored, since the GET branch is tested
     * first.
     */
    private HashMap<String, File> files;
    private int requestType = REQUEST_TYPE_POST;
    /**
     * makeCall calls this at once, so it must be set before makeCall.
     */
    private RetrofitResponseListener responseListener;

    private NetworkCall(Context context) {
        this.context = context;
    }

    public static NetworkCall with(Context context) {
        return new NetworkCall(context);
    }

    public static void setBASE_URL(String baseUrl) {
        BASE_URL = baseUrl;
    }

    public static void setIsDubuggable(boolean dubuggable) {
        isDubuggable = dubuggable;
    }

    public static void setActionPerformer(DefaultActionPerformer performer) {
        actionPerformer = performer;
    }

    public NetworkCall setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    /**
     * Copies the map and drops entries with a null key or value, e.g. {a:"1", b:null} keeps only
     * a; null input leaves no parameters. Later edits to the caller's map do not reach the
     * request.
     */
    public NetworkCall setRequestParams(HashMap<String, String> requestParams) {
        this.requestParams = new HashMap<>();
        if (requestParams != null) {
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    this.requestParams.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return this;
    }

    /**
     * Keeps the caller's map itself, so edits made before makeCall still take effect.
     */
    public NetworkCall setFiles(HashMap<String, File> files) {
        this.files = files;
        return this;
    }

    public NetworkCall setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    public NetworkCall setResponseListener(RetrofitResponseListener responseListener) {
        this.responseListener = responseListener;
        return this;
    }

    /**
     * Synchronized so that concurrent calls do not race on the static fields; the Retrofit is
     * rebuilt only when none exists or BASE_URL differs from the URL it was built with, e.g. after
     * setBASE_URL switches servers.
     */
    private static synchronized ApiInterface getApi() {
        if (retrofit == null || !BASE_URL.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient.Builder().build())
                    .build();
            retrofitBaseUrl = BASE_URL;
        }
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Runs onPreExecute at once, then sends the request; the listener hears back on the main thread.
     */
    public void makeCall() {
        responseListener.onPreExecute();

        // The hook runs before the request is built, so parameters it adds still land in the
        // query, the form or the parts.
        HashMap<String, String> headers = new HashMap<>();
        if (actionPerformer != null) {
            actionPerformer.onActionPerform(headers, requestParams);
        }

        ApiInterface api = getApi();
        Call<ResponseBody> call;
        if (requestType == REQUEST_TYPE_GET) {
            // newBuilder(endPoint) resolves the endpoint against the base URL, so a relative
            // endpoint such as "item/list" lands under the base path; the full URL is then passed
            // to the call.
            HttpUrl.Builder url = HttpUrl.get(BASE_URL).newBuilder(endPoint);
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
            call = api.APICall(url.build().toString(), headers);
        } else if (files != null) {
            HashMap<String, RequestBody> parts = new HashMap<>();
            // Each text parameter becomes a text/plain part next to the file parts.
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // The part name carries the file name into the Content-Disposition header.
                parts.put(entry.getKey() + "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file));
            }
            call = api.APIMultipartCall(endPoint, headers, parts);
        } else {
            call = api.APICall(endPoint, headers, requestParams);
        }

        if (isDubuggable) {
            Log.d(TAG, call.request().method() + " " + call.request().url()
                    + " headers=" + headers + " params=" + requestParams
                    + (files != null ? " files=" + files : ""));
        }

        // Every listener call is posted through this handler, so onSuccess and onError run on the
        // main looper whatever thread the callback uses.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                final int code = response.code();
                String text;
                try {
                    // A 2xx reply is read from body() and any other from errorBody(), so a 4xx or
                    // 5xx JSON reply can still supply its own errors.
                    ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                    // string() reads the whole body once; a read failure is reported like a
                    // network failure, with code 0.
                    text = body != null ? body.string() : "";
                } catch (IOException e) {
                    postError(mainHandler, 0, context.getString(R.string.could_not_reach_server));
                    return;
                }
                if (isDubuggable) {
                    Log.d(TAG, code + " " + call.request().url() + " " + text);
                }

                // Empty text or a JSON array fails to parse and leaves json null, so a 200 with
                // "[]" goes to onError(200, [generic text]).
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // Not a JSON object: handled as an error below.
                }

                if (response.isSuccessful() && json != null) {
                    final JSONObject result = json;
                    // A reply with no "message" key gives onSuccess an empty string rather than
                    // null.
                    final String message = json.optString("message", "");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseListener.onSuccess(code, result, message);
                        }
                    });
                } else {
                    postError(mainHandler, code, errorsOf(json, code));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isDubuggable) {
                    Log.d(TAG, "failed " + call.request().url(), t);
                }
                // Code 0 marks a call that got no HTTP reply at all, apart from any status code.
                postError(mainHandler, 0, context.getString(R.string.could_not_reach_server));
            }
        });
    }

    /**
     * Wraps one message in a list so onError always receives a list.
     */
    private void postError(Handler mainHandler, final int code, final String error) {
        ArrayList<String> errors = new ArrayList<>();
        errors.add(error);
        postError(mainHandler, code, errors);
    }

    private void postError(Handler mainHandler, final int code, final ArrayList<String> errors) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onError(code, errors);
            }
        });
    }

    /**
     * The reply's "errors" entries, else its "message", else a generic text: never empty.
     */
    private ArrayList<String> errorsOf(JSONObject json, int code) {
        ArrayList<String> errors = new ArrayList<>();
        if (json != null) {
            JSONArray array = json.optJSONArray("errors");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // optString turns non-string entries into text; entries that are empty after
                    // that are skipped.
                    String error = array.optString(i, "");
                    if (!error.isEmpty()) errors.add(error);
                }
            }
            // The message is used only when no error entry survived, e.g.
            // {"errors":[],"message":"Bad"} gives ["Bad"].
            if (errors.isEmpty() && !json.optString("message", "").isEmpty()) {
                errors.add(json.optString("message"));
            }
        }
        if (errors.isEmpty()) {
            // The status code fills the string's format argument, e.g. 500 for a server error with
            // no JSON body.
            errors.add(context.getString(R.string.something_went_wrong, code));
        }
        return errors;
    }
}
