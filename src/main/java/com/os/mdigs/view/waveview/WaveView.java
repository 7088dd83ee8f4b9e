/*
 * Draws a filled wave band across the bottom of the view and keeps it moving by redrawing itself.
 * setProgress stores the level and invalidates. Each onDraw builds the shape from the current
 * phase, advances the phase and schedules the next draw 30 ms later.
 */
package com.os.mdigs.view.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A moving wave whose water level is the progress (0 to 100) of the view's height.
 */
public class WaveView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mProgress;
    private float mPhase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x66FFFFFF);
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The wave's half-height is 6 dp.
        float amplitude = 6 * getResources().getDisplayMetrics().density;
        // e.g. height 200, progress 50 and density 2 give amplitude 12 and level 88, so the
        // surface swings between 76 and 100.
        float level = height - height * mProgress / 100f - amplitude;
        mPath.reset();
        mPath.moveTo(0, height);
        // Samples every 4 px, with one full sine period across the width; when the width is not a
        // multiple of 4, the last point falls short, and the lineTo below joins it to the
        // bottom-right corner.
        for (int x = 0; x <= width; x += 4) {
            mPath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / width + mPhase));
        }
        mPath.lineTo(width, height);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        mPhase += 0.08f;
        // Each draw schedules the next, so the wave moves about every 30 ms while drawn; the
        // zero-size return above skips this, and the loop restarts on the next invalidate.
        postInvalidateDelayed(30);
    }
}
