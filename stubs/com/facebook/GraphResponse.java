package com.facebook;

/**
 * Stand-in for GraphResponse of the Facebook SDK (facebook-core; the served SDK can only reach
 * Facebook). Carries the error of a failed Graph request (null on success).
 */
public class GraphResponse {

    private final FacebookRequestError error;

    public GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
