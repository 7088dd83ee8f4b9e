/*
 * The first child, taken from the inflated layout, is moved down by translationY to open the gap.
 * onInterceptTouchEvent decides when a downward drag starts at the child's top. onTouchEvent
 * follows the finger and, on release, either starts a refresh or snaps the child back.
 * dispatchDraw paints the arc from the current gap. mRefreshing blocks all touch handling from the
 * release that starts a refresh until finishRefreshing, and it keeps the arc turning every frame.
 */
package com.os.mdigs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh frame around one scrolling child: pulling the child down from its top past the
 * refresh height and letting go starts a refresh, shown as a turning arc in the gap above the
 * child, until finishRefreshing() puts the child back.
 */
public class CircleRefreshLayout extends FrameLayout {
    /**
     * Half of the finger's travel moves the child.
     */
    private static final float DRAG_RATE = 0.5f;
    private final int mTouchSlop;
    private final float mRefreshHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private OnRefreshListener mListener;
    private View mChild;
    private float mStartY;
    private boolean mDragging;
    private boolean mRefreshing;
    private float mArcStart;

    public CircleRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 64 dp in pixels. It is the release threshold, the height held while refreshing, and half
        // of the furthest the child can be pulled.
        mRefreshHeight = 64 * getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF2F7CF6);
        setWillNotDraw(false);
    }

    public interface OnRefreshListener {
        void refreshing();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }

    /**
     * Ends the refresh: the child slides back to the top.
     */
    public void finishRefreshing() {
        mRefreshing = false;
        if (mChild != null) {
            mChild.animate().translationY(0).setDuration(200).start();
        }
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Set only when the layout is inflated; with no child, touches pass through and no arc is
        // drawn.
        mChild = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mChild == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture only for a downward move past the touch slop while the child
                // cannot scroll further up, so ordinary scrolling inside the child is left alone.
                if (ev.getY() - mStartY > mTouchSlop && !mChild.canScrollVertically(-1)) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mChild == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the later events of a gesture that no child took. After an
                // interception, the start point stays the one recorded in onInterceptTouchEvent.
                mStartY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // e.g. at density 2 the threshold is 128 px: a 200 px pull moves the child 100 px,
                // a 300 px pull moves it 150 px, and the move is capped at 256 px. Upward moves
                // stop at 0.
                float dy = Math.max(0, (ev.getY() - mStartY) * DRAG_RATE);
                mChild.setTranslationY(Math.min(dy, mRefreshHeight * 2));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // At release, a gap at or past the threshold starts a refresh, and the listener is
                // called after the child starts settling at the threshold height.
                if (mChild.getTranslationY() >= mRefreshHeight) {
                    mRefreshing = true;
                    mChild.animate().translationY(mRefreshHeight).setDuration(200).start();
                    invalidate();
                    if (mListener != null) {
                        mListener.refreshing();
                    }
                } else {
                    mChild.animate().translationY(0).setDuration(200).start();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mChild == null || mChild.getTranslationY() <= 0) {
            return;
        }
        float gap = mChild.getTranslationY();
        // e.g. a gap of 64 with a threshold of 128 gives radius 16 and a sweep of 150 degrees,
        // centered in the gap.
        float radius = Math.min(gap, mRefreshHeight) / 4;
        float cx = getWidth() / 2f;
        float cy = gap / 2;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // While pulling the arc grows with the distance; while refreshing it turns.
        float sweep = mRefreshing ? 270 : 300 * Math.min(1f, gap / mRefreshHeight);
        canvas.drawArc(mArcRect, mArcStart, sweep, false, mPaint);
        if (mRefreshing) {
            // mArcStart is kept across refreshes. Each frame adds 8 degrees, and
            // postInvalidateOnAnimation asks for the next frame until mRefreshing is cleared.
            mArcStart = (mArcStart + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
