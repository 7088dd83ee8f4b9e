/*
 * Builds the app's styled progress dialog on first use and otherwise returns the one passed in. A
 * caller keeps it by storing the result back in its own field, e.g. mDialog = dialog(mDialog,
 * this). Colours come from color resources, and touching outside the dialog cancels it.
 */
package com.os.mdigs.utils;

import android.content.Context;

import com.os.mdigs.R;
import com.os.mdigs.weight.mDialog.MProgressDialog;

public class ProjectUtils {

    /**
     * 加载框（已有则直接返回）
     */
    public static MProgressDialog dialog(MProgressDialog mProgressDialog, Context context) {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(context)
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(context.getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(context.getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(context.getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(context.getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        return mProgressDialog;
    }
}
