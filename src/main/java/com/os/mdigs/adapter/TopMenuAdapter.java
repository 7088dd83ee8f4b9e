/*
 * Fills the popup list of a TopMenu, with one string per row. The row whose index is stored under
 * "currentid" in the "CUR" preferences is drawn selected, and tapping a row dismisses the menu
 * before passing its index to the registered listener. The preference is read on every bind and
 * written by setCurrentItem. setCurrentItem uses the preferences handle that onBindViewHolder
 * opens, so a bind must happen first. Each row's background depends on its place: top, bottom or
 * middle pressed drawable.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.weight.TopMenu;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.TRMViewHolder> {
    private Context mContext;
    private List<String> mList;
    private TopMenu mTopRightMenu;
    private TopMenu.OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Selected index as last read from preferences during a bind. The default 0 selects the first
     * row when nothing is stored.
     */
    private int id = 0;
    private SharedPreferences sharedPreferences;
    private int currentItem = 0;


    public TopMenuAdapter(Context context, TopMenu topRightMenu, List<String> list) {
        this.mContext = context;
        this.mList = list;
        this.mTopRightMenu = topRightMenu;
    }

    /**
     * commit writes synchronously. This method triggers no notify, so rows already on screen show
     * the new selection only when they are bound again.
     */
    public void setCurrentItem(int currentItem) {
        sharedPreferences.edit().putInt("currentid", currentItem).commit();
    }

    @Override
    public TRMViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_trm, parent, false);

        return new TRMViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TRMViewHolder trmViewHolder, final int position) {

        // The preferences are reread on every bind, so a value stored by setCurrentItem appears on
        // the next bind without any other state.
        sharedPreferences = mContext.getSharedPreferences("CUR", Context.MODE_PRIVATE);
        id = sharedPreferences.getInt("currentid", 0);
        trmViewHolder.text.setText(mList.get(position));
        //设置每一个item的背景图片
        if (id == position) {
            trmViewHolder.text.setSelected(true);
        } else {
            trmViewHolder.text.setSelected(false);
        }
        // Position 0 is checked first, so a one-item list gets the top drawable. With two items,
        // index 1 is last and gets the bottom drawable.
        if (position == 0) {
            trmViewHolder.container.setBackgroundDrawable(addStateDrawable(mContext, -1,
                    R.drawable.trm_popup_top_pressed));
        } else if (position == mList.size() - 1) {
            trmViewHolder.container.setBackgroundDrawable(addStateDrawable(mContext, -1,
                    R.drawable.trm_popup_bottom_pressed));
        } else {
            trmViewHolder.container.setBackgroundDrawable(addStateDrawable(mContext, -1,
                    R.drawable.trm_popup_middle_pressed));
        }
        //增加Item的点击事件
        final int pos = trmViewHolder.getAdapterPosition();
        trmViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap neither dismisses the menu nor reports
                // anything.
                if (onMenuItemClickListener != null) {
                    mTopRightMenu.dismiss();
                    onMenuItemClickListener.onMenuItemClick(pos);
                }
            }
        });

    }

    /**
     * Uses the position itself as the item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds a drawable that shows pressedId while pressed and normalId otherwise. A value of -1
     * means no drawable for that state, and every caller here passes -1 as normalId.
     */
    private StateListDrawable addStateDrawable(Context context, int normalId, int pressedId) {
        StateListDrawable sd = new StateListDrawable();
        Drawable normal = normalId == -1 ? null : context.getResources().getDrawable(normalId);
        Drawable pressed = pressedId == -1 ? null : context.getResources().getDrawable(pressedId);
        // The order matters. StateListDrawable uses the first state set that matches, and the
        // empty set matches every state, so adding it first would hide the pressed image.
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{}, normal);
        return sd;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<String> data) {
        mList = data;
        notifyDataSetChanged();
    }

    class TRMViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        ImageView icon;
        TextView text;

        TRMViewHolder(View itemView) {
            super(itemView);
            // The inflated root is itself the container, and it receives both the background and
            // the click listener.
            container = (ViewGroup) itemView;
            text = (TextView) itemView.findViewById(R.id.popname);
        }
    }

    public void setOnMenuItemClickListener(TopMenu.OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }
}
