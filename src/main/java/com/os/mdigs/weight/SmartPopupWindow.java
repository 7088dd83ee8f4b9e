/*
 * Wraps a content view in a focusable pop-up with a transparent background. It places the pop-up
 * against an anchor by turning a vertical and a horizontal position into showAsDropDown offsets.
 * The content is measured before showing so that its size is known for those offsets. Builder only
 * carries the content view to the private constructor.
 */
package com.os.mdigs.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Pop-up placed against an anchor view by a VerticalPosition and a HorizontalPosition.
 */
public class SmartPopupWindow extends PopupWindow {

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the pop-up against the anchor: vertically CENTER, ABOVE, BELOW, ALIGN_TOP or
     * ALIGN_BOTTOM; horizontally CENTER, LEFT, RIGHT, ALIGN_LEFT or ALIGN_RIGHT.
     */
    public void showAtAnchorView(View anchor, @VerticalPosition int verticalPos, @HorizontalPosition int horizontalPos) {
        View contentView = getContentView();
        // Measuring without limits gives the content's natural size, since the content has not
        // been laid out before it shows.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // Offsets are from the anchor's bottom-left corner, as showAsDropDown takes them.
        int y = 0;
        // With an anchor 40 high and content 100 high: ABOVE gives -140, putting the pop-up's
        // bottom on the anchor's top; ALIGN_TOP gives -40 and ALIGN_BOTTOM -100; CENTER gives -70,
        // which centres the two on each other. BELOW and any other value keep 0.
        switch (verticalPos) {
            case VerticalPosition.ABOVE:
                y = -(anchor.getHeight() + height);
                break;
            case VerticalPosition.ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y = -height;
                break;
            case VerticalPosition.CENTER:
                y = -(anchor.getHeight() + height) / 2;
                break;
            case VerticalPosition.BELOW:
                break;
        }
        int x = 0;
        // With an anchor 60 wide and content 100 wide: LEFT gives -100, RIGHT 60, ALIGN_RIGHT -40
        // and CENTER -20. ALIGN_LEFT and any other value keep 0. The integer division rounds an
        // odd difference toward zero.
        switch (horizontalPos) {
            case HorizontalPosition.LEFT:
                x = -width;
                break;
            case HorizontalPosition.RIGHT:
                x = anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x = anchor.getWidth() - width;
                break;
            case HorizontalPosition.CENTER:
                x = (anchor.getWidth() - width) / 2;
                break;
            case HorizontalPosition.ALIGN_LEFT:
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View contentView;

        private Builder(View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(contentView);
        }
    }
}
