/*
 * Callback that passes two string parameter maps when an action runs.
 */
package com.veldelor.network.listeners;

import java.util.HashMap;

public interface DefaultActionPerformer {
    public void onActionPerform(HashMap<String, String> multipart_params, HashMap<String, String> get_params);
}
