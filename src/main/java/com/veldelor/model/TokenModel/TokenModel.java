/*
 * Gson wrapper whose "token" key holds a nested Token object; getToken returns null when that key
 * is absent.
 */
package com.veldelor.model.TokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenModel {

    @SerializedName("token")
    @Expose
    private Token token;

    public Token getToken() {
        return token;
    }
}
