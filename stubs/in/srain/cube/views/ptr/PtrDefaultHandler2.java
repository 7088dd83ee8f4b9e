/*
 * Stand-in for the load-more variant's PtrDefaultHandler2: load more may start when the content is
 * scrolled to its end. Written for this project from its callers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return content == null || !content.canScrollVertically(1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return checkContentCanBePulledUp(frame, content, footer);
    }
}
