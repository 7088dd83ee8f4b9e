/*
 * Builds a focusable pop-up from a layout resource and the builder's size, and fades the hosting
 * activity's window to the builder's alpha while it shows. The builder only collects values, and
 * the private constructor reads them once, so changing the builder after build() does not affect
 * the pop-up. Dimming is set in showAsDropDown and undone by the dismiss listener that the
 * constructor installs.
 */
package com.os.mdigs.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Pop-up with a layout as content; while it shows, the screen behind is dimmed to the builder's
 * background alpha (1 leaves it as it is). A touch outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {
    private final Context mContext;
    private final float mBackgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        // The layout is inflated with no parent, so its root's layout attributes are ignored; the
        // size comes from the builder and is WRAP_CONTENT by default.
        super(LayoutInflater.from(builder.context).inflate(builder.contentViewId, null), builder.width, builder.height, true);
        mContext = builder.context;
        mBackgroundAlpha = builder.backgroundAlpha;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // A listener set later by a caller replaces this one, and the window would then stay at
        // the dimmed alpha after the pop-up closes.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(mBackgroundAlpha);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void setWindowAlpha(float alpha) {
        // Only an activity has a window to fade, so any other context leaves the screen as it is.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int contentViewId;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private float backgroundAlpha = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
