package com.facebook;

import android.content.Intent;

/**
 * Stand-in for CallbackManager of the Facebook SDK (facebook-core; the served SDK can only reach
 * Facebook). The stand-in LoginManager answers without starting an activity, so no activity
 * result is ever this manager's and onActivityResult reports false.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
