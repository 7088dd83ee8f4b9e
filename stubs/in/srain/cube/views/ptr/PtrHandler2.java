/*
 * Stand-in for the load-more handler of ultra-ptr's load-more variant. Written for this project from its
 * callers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {

    /** Whether a pull up may start loading more now. */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /** A pull up went past the load-more line. */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
