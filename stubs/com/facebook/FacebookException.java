package com.facebook;

/**
 * Stand-in for FacebookException of the Facebook SDK (facebook-core; the served SDK can only
 * reach Facebook).
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
