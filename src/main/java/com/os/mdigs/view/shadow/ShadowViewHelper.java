/*
 * bindShadowHelper reads the view's background colour, switches the view to a software layer, and
 * replaces the background with a ShadowDrawable. That drawable paints a rectangle inset by the
 * property's offset, with a paint shadow layer around it. The same offset is added to each padding
 * side, so the content lines up with the inset rectangle.
 */
package com.os.mdigs.view.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a drawn shadow: its background becomes its own colour inset by the shadow's room,
 * with the shadow painted around it, and its padding grows by that room.
 */
public class ShadowViewHelper {

    public static void bindShadowHelper(ShadowProperty shadowProperty, View view) {
        Drawable background = view.getBackground();
        // Only a plain colour background keeps its colour; any other background, or none, becomes
        // white.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
        int offset = shadowProperty.getShadowOffset();
        // Shadow layers are drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(shadowProperty, color));
        // Padding is added to the existing padding, so binding the same view twice adds the offset
        // twice.
        view.setPadding(view.getPaddingLeft() + offset, view.getPaddingTop() + offset,
                view.getPaddingRight() + offset, view.getPaddingBottom() + offset);
    }

    private static class ShadowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mOffset;

        ShadowDrawable(ShadowProperty shadowProperty, int color) {
            mOffset = shadowProperty.getShadowOffset();
            mPaint.setColor(color);
            mPaint.setShadowLayer(shadowProperty.getShadowRadius(), 0, shadowProperty.getShadowDy(),
                    shadowProperty.getShadowColor());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // e.g. radius 8 and dy 4 give offset 12. On 200×100 bounds the rectangle spans (12,12)
            // to (188,88), and the blur, shifted 4 down, reaches from y 8 to y 100, inside the
            // bounds.
            canvas.drawRect(bounds.left + mOffset, bounds.top + mOffset, bounds.right - mOffset,
                    bounds.bottom - mOffset, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the margin around the rectangle stays partly transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
