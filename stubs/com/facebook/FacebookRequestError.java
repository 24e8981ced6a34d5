package com.facebook;

/**
 * Stand-in for FacebookRequestError of the Facebook SDK (facebook-core; the served SDK can only
 * reach Facebook). Why a Graph request failed.
 */
public class FacebookRequestError {

    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
