package com.os.mdigs.weight.pullLayout;

import android.view.View;

/**
 * Listener for click-events on items.
 */
public interface OnItemSelectListener {
    /**
     * Gives the position of the chosen item together with its view.
     */
    void onSelectItem(int position, View view);
}
