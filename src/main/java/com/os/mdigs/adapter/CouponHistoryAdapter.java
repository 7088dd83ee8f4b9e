/*
 * Lays out each coupon-history row's titles as wrapped lines of small text views inside the row's
 * minill container, then wires two taps to detail screens. getItemView copies the bean's titles
 * into list, measures each inflated view and packs views into horizontal LinearLayouts, starting a
 * new line when the next view does not fit in the space left. Line width is the screen width minus
 * 10dp, taken from dipToPx and getScreenWidth, so wrapping follows the display width and not the
 * container's own width.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.CardListBean;
import com.os.mdigs.databinding.ItemCouponsHistoryBinding;
import com.os.mdigs.ui.activity.marking.coupon.HistoryDetailActivity;
import com.os.mdigs.ui.activity.marking.coupon.HistoryMemberDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryAdapter extends BaseRecycleAdapter<ItemCouponsHistoryBinding, CardListBean> {

    /**
     * Needed for inflating title views, building lines, converting dp and starting the detail
     * screens.
     */
    Context context;

    ItemCouponsHistoryBinding binding;


    public CouponHistoryAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId,  mVariableId);
        this.context = context;

    }

    private List<String> list = new ArrayList<>();

    @Override
    protected void getItemView(ItemCouponsHistoryBinding binding, int position, final CardListBean cardListBean) {

        // Rebuilt from the bean's titles on every bind, so it holds only the row being bound;
        // getTitles() must not be null.
        list = new ArrayList<>();
        for (int i = 0; i < cardListBean.getTitles().size(); i++) {

            list.add(cardListBean.getTitles().get(i).getTitle());
        }
        // Bound views are reused, so lines from a previously bound bean are cleared before new
        // ones are added.
        binding.minill.removeAllViews();


        // The line being filled; each finished line is added to minill and replaced with a fresh
        // LinearLayout that shares paramsRow.
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams paramsRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);


        float spaceWidth = dipToPx(5);
        float spaceHeight = dipToPx(5);
        float deleteButtonWidth = dipToPx(68);


        paramsRow.setMargins(0, 0, 0, 0);
        row.setLayoutParams(paramsRow);
        boolean lastOverFlow = false;
        // currLineWidth stays the full usable width, while lastLineWidth is the space left in the
        // current line and is reset to full whenever a new line starts. Example: a 1080px-wide
        // screen at density 3 gives 1080 - 30 = 1050px.
        float currLineWidth = getScreenWidth() - dipToPx(10);
        float lastLineWidth = currLineWidth;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        for (int i = 0; i < list.size(); i++) {
            // Set after an item overflowed, so the pending line is committed here, before the next
            // view is measured.
            if (lastOverFlow) {
                binding.minill.addView(row);
                row = new LinearLayout(context);
                row.setLayoutParams(paramsRow);
                lastOverFlow = false;
            }
            TextView stv = (TextView) View.inflate(context, R.layout.view_minicoupon, null);
            stv.setText(list.get(i));

            // measure(0, 0) is UNSPECIFIED in both directions, giving the text's natural width.
            stv.measure(0, 0);
            // An item wider than a whole line goes alone on a new line, and lastOverFlow makes the
            // next item start another one.
            if (currLineWidth < stv.getMeasuredWidth()) {
                binding.minill.addView(row);
                row = new LinearLayout(context);
                row.setLayoutParams(paramsRow);
                row.addView(stv);
                lastOverFlow = true;
                lastLineWidth = currLineWidth;
            }
            else {
                if (lastLineWidth < stv.getMeasuredWidth()) {
                    // no room left in this row: start a new row and retry this item
                    lastOverFlow = true;
                    lastLineWidth = currLineWidth;
                    // The retry cannot loop: lastLineWidth now equals currLineWidth, which this
                    // branch already showed is at least the view's width.
                    i = i - 1;

                }
                else {
                    // Each placed view uses its width plus 5dp. Example with 1050px lines and
                    // three 400px titles at density 3: 1050 becomes 635, then 220; the third title
                    // does not fit in 220px, so it moves to a second line, leaving 635.
                    lastLineWidth -= stv.getMeasuredWidth() + spaceWidth;
                    // The first view in a line keeps its own layout params; later views get the
                    // shared WRAP_CONTENT params with zero margins.
                    if (row.getChildCount() == 0) {
                        row.addView(stv);
                    }
                    else {
                        stv.setLayoutParams(params);
                        row.addView(stv);
                    }
                }
            }
        }

        //最后再加一次防止溢出桉钮后面会不显示
        binding.minill.removeView(row);
        // The line being filled is never attached inside the loop, so this add is what shows the
        // trailing items; with no titles it adds one empty line.
        binding.minill.addView(row);



        // Both taps open a detail screen and pass the bean's activity code under the extra "code";
        // each bind replaces the listeners.
        binding.couponsitem.setOnClickListener(view -> {
            Intent intent = new Intent(context, HistoryDetailActivity.class);
            intent.putExtra("code", cardListBean.getActivity_code());
            context.startActivity(intent);
        });
        binding.couponsnum.setOnClickListener(view -> {
            Intent intent = new Intent(context, HistoryMemberDetailActivity.class);
            intent.putExtra("code", cardListBean.getActivity_code());
            context.startActivity(intent);
        });

    }

    /**
     * Scales dp to pixels by the display density, e.g. 5dp at density 3 gives 15px.
     */
    private float dipToPx(int dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Width of the whole display in pixels for its current orientation, not the width of the list
     * or container.
     */
    private float getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
