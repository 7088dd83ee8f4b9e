/*
 * Converts dp to pixels for the shadow code by display density, e.g. 3 dp at density 1.5 gives 4.5
 * + 0.5, so 5.
 */
package com.os.mdigs.view.shadow;

import android.content.Context;

public class Dip {
    /**
     * dp to pixels, rounded half up.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
