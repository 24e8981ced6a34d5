package com.facebook;

/**
 * Stand-in for AccessToken of the Facebook SDK (facebook-core; the served SDK can only reach
 * Facebook). The token a stand-in login hands out, and whose account it is.
 */
public class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
