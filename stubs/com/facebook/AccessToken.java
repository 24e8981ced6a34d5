package com.facebook;

/**
 * Stand-in for AccessToken of the Facebook SDK (facebook-core; the served SDK can only reach
 * Facebook). The token a stand-in login hands out; the account itself comes from the system property.
 */
public class AccessToken {
}
