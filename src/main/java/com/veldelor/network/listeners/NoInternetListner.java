package com.veldelor.network.listeners;

/**
 * no internet error
 */

public interface NoInternetListner {
    /**
     * Called when a request finds no internet connection.
     */
    public void onNoInternet();
}
