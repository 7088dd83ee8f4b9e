package com.os.mdigs.weight.pullLayout;

import android.database.DataSetObserver;

/**
 * onNewData does nothing here. Subclasses override it to react when new data arrives.
 */
public class PullToNextDataObserver extends DataSetObserver {
    /**
     * Called when new data is available.
     */
    public void onNewData() {
        // do nothing
    }
}
