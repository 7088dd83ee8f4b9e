/*
 * Draws a 1-pixel light grey line under every RecyclerView item. getItemOffsets reserves mSize
 * pixels below each child, and onDraw paints a line across the list's width inside its left and
 * right padding.
 */
package com.os.mdigs.base.baserecyclerviewhelper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描    述：recycleview 分割线（1px 灰线）
 */
public class DividerLine extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mSize = 1;

    public DividerLine() {
        mPaint.setColor(Color.parseColor("#e5e5e5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin. For a child ending at y=100 with a
            // margin of 8, it fills y 108 to 109.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mSize, mPaint);
        }
    }
}
