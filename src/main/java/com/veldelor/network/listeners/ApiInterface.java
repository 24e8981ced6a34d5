/*
 * Declares the Retrofit calls used to reach the server, each taking its target through @Url, so
 * one method serves any endpoint and every call returns the raw ResponseBody for the caller to
 * parse. The overloads differ only in what they send: nothing, headers only, headers with a
 * converted body, headers with form-encoded fields, or headers with multipart parts.
 */
package com.veldelor.network.listeners;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * retrofit interface of API calls
 */

public interface ApiInterface {

    @GET
    Call<ResponseBody> APICall(@Url String endPoint);

    @GET
    Call<ResponseBody> APICall(@Url String endPoint, @HeaderMap HashMap<String, String> requestMap);

    @POST
    Call<ResponseBody> APICall(@Url String endPoint, @HeaderMap HashMap<String, String> requestMap, @Body Object body);

    /**
     * The map entries become form fields in the request body.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> APICall(@Url String endPoint, @HeaderMap HashMap<String, String> requestMap, @FieldMap HashMap<String, String> getRequestParams);

    @Multipart
    @POST
    Call<ResponseBody> APIMultipartCall(@Url String endPoint, @HeaderMap HashMap<String, String> requestMap, @PartMap HashMap<String, RequestBody> getRequestParams);

}
