/*
 * Builds the dialog's views in code from a Builder's values. They are a vertical box with a
 * rounded, coloured background, holding a tinted indeterminate ProgressBar and a TextView that
 * stays hidden until a message is given. The dialog is built in the constructor and again by
 * refreshBuilder. show and dismiss only change what is on screen, and show may be called while the
 * dialog is showing to change the message.
 */
package com.os.mdigs.weight.mDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a turning progress circle, with a message under it when show(message) is used,
 * on a rounded box. Its colours and behaviour come from a Builder.
 */
public class MProgressDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTextView;

    private MProgressDialog(Builder builder) {
        mContext = builder.context;
        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        // The sizes below are in dp turned into pixels: at density 2, the 16 dp padding becomes 32
        // px and the 40 dp circle becomes 80 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundViewColor);
        // The corner radius is used as pixels and is not scaled by density.
        background.setCornerRadius(builder.cornerRadius);
        box.setBackground(background);

        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(builder.progressColor));
        int size = (int) (40 * density);
        box.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        mTextView = new TextView(mContext);
        mTextView.setTextColor(builder.textColor);
        mTextView.setPadding(0, (int) (8 * density), 0, 0);
        mTextView.setVisibility(View.GONE);
        box.addView(mTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mContext);
        // The title feature must be requested before setContentView, because the platform rejects
        // feature requests once content is set.
        mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundWindowColor));
        // Nothing behind the dialog is darkened; the builder's window colour is the only backdrop.
        mDialog.getWindow().setDimAmount(0f);
        mDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public void show() {
        show("");
    }

    /**
     * Shows the dialog with the message under the circle; an empty message shows the circle only.
     */
    public void show(String message) {
        mTextView.setText(message);
        // A null message counts as empty and hides the line as well.
        mTextView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        // If the dialog is already showing, only the text changes, so repeated calls do not stack
        // dialogs.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Rebuilds the dialog with another builder's settings; a showing dialog is closed first.
     */
    public void refreshBuilder(Builder builder) {
        // initDialog replaces mDialog and mTextView, so the old dialog is closed first, while it
        // can still be reached.
        dismiss();
        initDialog(builder);
    }

    public static class Builder {
        private final Context context;
        private boolean canceledOnTouchOutside = true;
        /**
         * Colours are ARGB ints; each default applies when its setter is not called.
         */
        private int backgroundWindowColor = 0x00000000;
        private int backgroundViewColor = 0xB3000000;
        private float cornerRadius = 20f;
        private int progressColor = 0xFFFFFFFF;
        private int textColor = 0xFFFFFFFF;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setBackgroundWindowColor(int backgroundWindowColor) {
            this.backgroundWindowColor = backgroundWindowColor;
            return this;
        }

        public Builder setBackgroundViewColor(int backgroundViewColor) {
            this.backgroundViewColor = backgroundViewColor;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setProgressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        /**
         * Kept for the callers; the platform's progress circle has its own fixed stroke width.
         */
        public Builder setProgressWidth(float progressWidth) {
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public MProgressDialog build() {
            return new MProgressDialog(this);
        }
    }
}
