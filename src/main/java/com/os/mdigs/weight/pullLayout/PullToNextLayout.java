/*
 * Hosts one container whose fragment the adapter swaps. It takes a vertical drag from the page
 * only when the page cannot scroll further that way and a neighbouring page exists. While the drag
 * lasts, the container follows the finger at half speed. On release, a pull beyond the threshold
 * moves one page, and then the container springs back. mPosition is the page shown, and it changes
 * only through setAdapter and a release.
 */
package com.os.mdigs.weight.pullLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time: pulling up past the bottom of a page moves to the next
 * page, pulling down past its top to the previous one.
 */
public class PullToNextLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;
    private final int mTouchSlop;
    private final float mThreshold;
    private final FrameLayout mContainer;
    private PullToNextFragmentAdapter mAdapter;
    private int mPosition;
    private float mStartY;
    private boolean mDragging;

    public PullToNextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 80 dp in pixels. With DRAG_RATE at 0.5 the finger must travel twice that, for
        // example 320 px at density 2.
        mThreshold = 80 * getResources().getDisplayMetrics().density;
        mContainer = new FrameLayout(context);
        // A generated id lets the adapter's fragment transactions find this container.
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PullToNextFragmentAdapter adapter) {
        this.mAdapter = adapter;
        mPosition = 0;
        adapter.showItem(mContainer.getId(), mPosition);
    }

    /**
     * Whether the page shown can still scroll that way (-1 up, 1 down) itself.
     */
    private boolean pageCanScroll(int direction) {
        // The container's first child is the view of the fragment that is shown.
        View page = mContainer.getChildAt(0);
        return page != null && page.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mAdapter == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mStartY;
                // Pulling down leads back a page and pulling up leads forward one; each counts
                // only once the pull passes the touch slop.
                if (dy > mTouchSlop && mPosition > 0 && !pageCanScroll(-1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && mPosition < mAdapter.getCount() - 1 && !pageCanScroll(1)) {
                    mDragging = true;
                }
                break;
        }
        // Once this is true, the rest of the gesture goes to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                // Taking the down event also lets a drag start on a page that handles no touches
                // itself.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The translation follows the finger in either direction. The page bounds are
                // checked only on release, so a pull with no page behind it just springs back.
                mContainer.setTranslationY((ev.getY() - mStartY) * DRAG_RATE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float pulled = mContainer.getTranslationY();
                if (pulled > mThreshold && mPosition > 0) {
                    mPosition--;
                    mAdapter.showItem(mContainer.getId(), mPosition);
                } else if (pulled < -mThreshold && mPosition < mAdapter.getCount() - 1) {
                    mPosition++;
                    mAdapter.showItem(mContainer.getId(), mPosition);
                }
                mContainer.animate().translationY(0).setDuration(200).start();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
