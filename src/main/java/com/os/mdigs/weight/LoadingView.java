package com.os.mdigs.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning loading indicator shown over the report pages.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always turns without a progress value, whatever the layout sets.
        setIndeterminate(true);
    }
}
