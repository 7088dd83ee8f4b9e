/*
 * Sums the entries' values on each draw, then lays the slices clockwise from twelve o'clock in a
 * square centred in the view, each sweeping its value's share of 360 degrees. mAnimatedAngle caps
 * how much of the circle is drawn. It starts at 360, so without startAnimation the full pie shows.
 */
package com.os.mdigs.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.os.mdigs.bean.PieDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart: one slice per entry, sized by its share of the total and painted in its colour;
 * startAnimation sweeps the slices in.
 */
public class PieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<PieDataEntity> mDataList = new ArrayList<>();
    private float mAnimatedAngle = 360;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<PieDataEntity> dataList) {
        this.mDataList = dataList;
        invalidate();
    }

    /**
     * Sweeps the pie from 0 to 360 degrees in the given milliseconds.
     */
    public void startAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            mAnimatedAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieDataEntity entity : mDataList) {
            total += entity.getValue();
        }
        // An empty list or a zero total draws nothing, which also keeps the division below from
        // dividing by zero.
        if (total <= 0) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float start = -90;
        for (PieDataEntity entity : mDataList) {
            float sweep = entity.getValue() / total * 360;
            // Cuts a slice to the part of its sweep still under the animated angle. For example,
            // values 1 and 3 give sweeps of 90 and 270; at an animated angle of 180 the first
            // shows 90 degrees, and the second, starting at 0, shows min(270, 180 - 90) = 90.
            float shown = Math.min(sweep, mAnimatedAngle - (start + 90));
            // Once the animated angle is used up, the later slices are not drawn.
            if (shown <= 0) {
                break;
            }
            mPaint.setColor(entity.getColor());
            canvas.drawArc(mRect, start, shown, true, mPaint);
            start += sweep;
        }
    }
}
