package com.veldelor.network.listeners;

/**
 * load more listener
 */

public interface OnLoadMoreListener {

    /**
     * Called when the next batch of items should be loaded.
     */
    void onLoadMore();

}
