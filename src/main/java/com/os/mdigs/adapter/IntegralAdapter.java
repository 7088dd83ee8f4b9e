/*
 * Backs a popup menu list of plain text items in which one entry is marked selected. The selected
 * index is stored in the private preference file "CURRENTID" under "currentid" and read again on
 * each bind. Rows get top, middle or bottom pressed backgrounds by position, and a tap dismisses
 * the TopRightMenu before reporting the position to the listener.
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
import com.os.mdigs.weight.TopRightMenu;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.TRMViewHolder> {

    private Context mContext;
    private List<String> mList;

    private TopRightMenu.OnMenuItemClickListener onMenuItemClickListener;
    private TopRightMenu mTopRightMenu;
    /**
     * Assigned in onBindViewHolder, so setCurrentItem works only after at least one row has been
     * bound.
     */
    private SharedPreferences sharedPreferences;
    private int id = 0;
    private int currentItem = 0;
    public void setCurrentItem(int currentItem) {
        // commit writes at once; rows already on screen keep their old selected state until they
        // are rebound.
        sharedPreferences.edit().putInt("currentid", currentItem).commit();
    }
    public IntegralAdapter(Context context, TopRightMenu menu, List<String> list) {
        mContext = context;
        mList = list;
        mTopRightMenu = menu;
    }

    @Override
    public TRMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral, parent, false);
        return new TRMViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TRMViewHolder holder, int position) {
        sharedPreferences = mContext.getSharedPreferences("CURRENTID", Context.MODE_PRIVATE);
        // Read on every bind so that a changed selection shows when rows are redrawn; the default
        // is 0, the first row.
        id = sharedPreferences.getInt("currentid", 0);
        holder.text.setText(mList.get(position));
        if (id == position) {
            holder.text.setSelected(true);
        } else {
            holder.text.setSelected(false);
        }

        // A one-item list takes the top background, because position 0 is checked first.
        if (position == 0) {
            holder.container.setBackgroundDrawable(addStateDrawable(
                    mContext, -1, R.drawable.trm_popup_top_pressed));
        } else if (position == mList.size() - 1) {
            holder.container.setBackgroundDrawable(addStateDrawable(
                    mContext, -1, R.drawable.trm_popup_bottom_pressed));
        } else {
            holder.container.setBackgroundDrawable(addStateDrawable(
                    mContext, -1, R.drawable.trm_popup_middle_pressed));
        }

        // Captured at bind time; the reported position can be stale if rows move without a rebind.
        final int pos = holder.getAdapterPosition();
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuItemClickListener != null) {
                    // The menu is dismissed only when a listener is set; without one the tap does
                    // nothing.
                    mTopRightMenu.dismiss();
                    onMenuItemClickListener.onMenuItemClick(pos);
                }
            }
        });
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the stable id.
        return i;
    }

    /**
     * -1 means no drawable for that state. The pressed state is added first because a
     * StateListDrawable picks the first matching entry and the empty state set matches every
     * state.
     */
    private StateListDrawable addStateDrawable(Context context, int idNormal, int idPressed) {
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : context.getResources().getDrawable(idPressed);
        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{}, normal);
        return sd;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<String> data) {
        // Replaces the list reference and redraws every row.
        mList = data;
        notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(TopRightMenu.OnMenuItemClickListener menuItemClickListener) {
        this.onMenuItemClickListener = menuItemClickListener;
    }

    class TRMViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        ImageView icon;
        TextView text;

        TRMViewHolder(View itemView) {
            super(itemView);
            // The root of item_integral must be a ViewGroup for this cast to succeed.
            container = (ViewGroup) itemView;
            text = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
