/*
 * Stand-in for ultra-ptr's PtrHandler (in.srain.cube:ultra-ptr, load-more variant), which is not served
 * here with the members this app calls. Written for this project from its callers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {

    /** Whether a pull down may start a refresh now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** A pull down went past the refresh line. */
    void onRefreshBegin(PtrFrameLayout frame);
}
