package com.veldelor.backend;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the backend stand-in: an error reply, {"message": first error, "errors": [...]}, with
 * its HTTP status.
 */
public class ApiError extends Exception {
    public final int status;
    public final List<String> errors;

    public ApiError(int status, String... errors) {
        super(errors[0]);
        this.status = status;
        this.errors = Arrays.asList(errors);
    }

    public static ApiError bad(String message) {
        return new ApiError(422, message);
    }
}
