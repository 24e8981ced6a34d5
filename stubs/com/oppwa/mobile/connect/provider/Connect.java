package com.oppwa.mobile.connect.provider;

/**
 * Stand-in for Connect of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * Holds the provider mode the payment provider is initialized with.
 */
public class Connect {

    public enum ProviderMode { LIVE }
}
