/*
 * Stand-in for ultra-ptr's PtrFrameLayout (load-more variant), which is not served here with Mode, setMode
 * and load more. Written for this project from its callers: it holds one content view; a pull down past
 * the line, where the handler allows it, starts a refresh; a pull up past the line at the content's end
 * starts loading more; refreshComplete() ends either.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PtrFrameLayout extends ViewGroup {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    private static final float RESISTANCE = 1.7f;
    private Mode mode = Mode.BOTH;
    private PtrHandler handler;
    private final int touchSlop;
    private final int line;
    private float downX;
    private float downY;
    private View viewPager;
    private int offset;
    private boolean dragging;
    private boolean busy;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp line, whereas ultra-ptr derives the line from the header's height.
        line = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    /** A horizontally swiped view inside: a move that is more across than down is left to it. */
    public void setViewPager(View viewPager) {
        this.viewPager = viewPager;
    }

    /** Whether a refresh or a load more is under way. */
    public boolean isRefreshing() {
        return busy;
    }

    /** Ends a refresh or a load more: the content goes back in place. */
    public void refreshComplete() {
        busy = false;
        moveTo(0);
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private boolean canRefresh() {
        return handler != null && (mode == Mode.REFRESH || mode == Mode.BOTH)
                && handler.checkCanDoRefresh(this, content(), null);
    }

    private boolean canLoadMore() {
        return handler instanceof PtrHandler2 && (mode == Mode.LOAD_MORE || mode == Mode.BOTH)
                && ((PtrHandler2) handler).checkCanDoLoadMore(this, content(), null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (viewPager != null && Math.abs(ev.getX() - downX) > Math.abs(dy)) {
                    return false;
                }
                dragging = (dy > touchSlop && canRefresh()) || (dy < -touchSlop && canLoadMore());
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int pulled = (int) ((ev.getY() - downY) / RESISTANCE);
                if ((pulled > 0 && canRefresh()) || (pulled < 0 && canLoadMore())) {
                    moveTo(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= line) {
                    busy = true;
                    moveTo(line);
                    handler.onRefreshBegin(this);
                } else if (offset <= -line) {
                    busy = true;
                    moveTo(-line);
                    ((PtrHandler2) handler).onLoadMoreBegin(this);
                } else {
                    moveTo(0);
                }
                return true;
        }
        return false;
    }

    /**
     * This jumps at once, whereas ultra-ptr scrolls the content back with an animation.
     */
    private void moveTo(int y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child goes to the top left, whereas ultra-ptr lays the header above the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
