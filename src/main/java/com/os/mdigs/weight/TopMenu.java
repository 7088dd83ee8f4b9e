/*
 * Shows a list of strings in a RecyclerView inside a pop-up under an anchor, dimming the
 * activity's window while the pop-up is open. The fluent setters only store values. Each
 * showAsDropDown builds a new PopupWindow from them around the same RecyclerView, so changes apply
 * from the next show. TopMenuAdapter receives this menu and the item list at construction and
 * handles row clicks and the current row.
 */
package com.os.mdigs.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.os.mdigs.adapter.TopMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Station drop-down menu (rows from pop_trm); the current row is kept in the "CUR" preferences under "currentid" by TopMenuAdapter.
 */
public class TopMenu {
    private static final float DIM_ALPHA = 0.7f;
    private final Activity mContext;
    /**
     * This same list object is handed to the adapter, and addMenuList only appends to it, so
     * repeated calls pile up the items.
     */
    private final List<String> menuItemList = new ArrayList<>();
    private final TopMenuAdapter mAdapter;
    private final RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;
    private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    /**
     * -1 means no style was set, and the pop-up then keeps its default animation.
     */
    private int animationStyle = -1;

    public TopMenu(Activity context) {
        this.mContext = context;
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mAdapter = new TopMenuAdapter(context, this, menuItemList);
        mRecyclerView.setAdapter(mAdapter);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    public TopMenu setHeight(int height) {
        this.popHeight = height;
        return this;
    }

    public TopMenu setWidth(int width) {
        this.popWidth = width;
        return this;
    }

    public TopMenu dimBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    public TopMenu needAnimationStyle(boolean need) {
        this.needAnimationStyle = need;
        return this;
    }

    public TopMenu setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public TopMenu addMenuList(List<String> list) {
        menuItemList.addAll(list);
        return this;
    }

    public TopMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mAdapter.setOnMenuItemClickListener(listener);
        return this;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only the latest pop-up is kept, so dismiss closes only that one.
        mPopupWindow = new PopupWindow(mRecyclerView, popWidth, popHeight, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        if (needAnimationStyle && animationStyle != -1) {
            mPopupWindow.setAnimationStyle(animationStyle);
        }
        // The listener that restores full alpha is set only when dimming, so an undimmed menu
        // leaves the window untouched.
        if (dimBackground) {
            setBackgroundAlpha(DIM_ALPHA);
            mPopupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        }
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Stores the chosen row as the current one, which the menu marks when it is next shown.
     */
    public void change(int position) {
        mAdapter.setCurrentItem(position);
    }

    public void dismiss() {
        // Before the first show there is no pop-up, and the call does nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        // Fades the whole activity window: to 0.7 while the menu shows, and back to 1 when it
        // closes.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
