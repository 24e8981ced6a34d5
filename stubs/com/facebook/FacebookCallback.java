package com.facebook;

/**
 * Stand-in for FacebookCallback of the Facebook SDK (facebook-core; the served SDK can only
 * reach Facebook). How a login ended.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
