/*
 * Stand-in for AigeStudio's WheelPicker (com.aigestudio:wheelpicker), which is not served here. Written
 * for this project from its callers: a vertical list of items drawn around the selected one; a drag
 * moves the selection, and the listener hears the item it stops on.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int selected;
    private boolean cyclic;
    private boolean indicator;
    private int indicatorColor = Color.GRAY;
    private int indicatorSize = 2;
    private int itemSpace = 40;
    private int textColor = Color.DKGRAY;
    private int selectedTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    private float downY;
    private int downSelected;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) {
            selected = position;
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
    }

    public void setItemSpace(int space) {
        itemSpace = space;
    }

    /**
     * Ignored in this stub, unlike the library, where it fades items more the farther they are
     * from the selected one.
     */
    public void setAtmospheric(boolean atmospheric) {
    }

    /**
     * Ignored in this stub, unlike the library, where it draws the items as if on a turning
     * cylinder.
     */
    public void setCurved(boolean curved) {
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
    }

    public void setItemTextColor(int color) {
        textColor = color;
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
    }

    private int itemHeight() {
        return (int) (paint.getTextSize() + itemSpace);
    }

    /** Moves the selection by steps (wrapping when cyclic) and tells the listener. */
    void select(int position) {
        int n = data.size();
        if (n == 0) {
            return;
        }
        position = cyclic ? ((position % n) + n) % n : Math.max(0, Math.min(position, n - 1));
        selected = position;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(200, widthMeasureSpec), resolveSize(itemHeight() * 5, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        int centerY = getHeight() / 2;
        int n = data.size();
        for (int i = -2; i <= 2; i++) {
            int p = selected + i;
            if (cyclic && n > 0) {
                p = ((p % n) + n) % n;
            }
            if (p < 0 || p >= n) {
                continue;
            }
            paint.setColor(i == 0 ? selectedTextColor : textColor);
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, centerY + i * h + paint.getTextSize() / 3, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, centerY - h / 2f, getWidth(), centerY - h / 2f + indicatorSize, paint);
            canvas.drawRect(0, centerY + h / 2f - indicatorSize, getWidth(), centerY + h / 2f, paint);
        }
    }

    /**
     * The selection follows the drag and stops when the finger lifts in this stub, with no fling
     * or settle animation, unlike the library, which keeps scrolling after a fast swipe and calls
     * the listener once the wheel stops.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int steps = Math.round((downY - event.getY()) / itemHeight());
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    select(downSelected + steps);
                } else {
                    selected = data.isEmpty() ? 0 : (cyclic ? (((downSelected + steps) % data.size()) + data.size()) % data.size()
                            : Math.max(0, Math.min(downSelected + steps, data.size() - 1)));
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
