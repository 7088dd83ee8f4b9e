/*
 * Feeds an endlessly scrolling list of text rows, each shown next to a small pie chart.
 * getItemCount reports Integer.MAX_VALUE rows whenever the data is non-empty. onBindViewHolder
 * wraps each position back into the list. Row taps go to the listener set through setOnItemClick,
 * which must be set before the first tap.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.bean.PieDataEntity;
import com.os.mdigs.weight.PieChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮询 RecyclerView 适配器
 */

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference, so changes the caller makes to the list show on the next bind.
     */
    private final List<String> mData;
    OnItemClickListener onItemClickListener;
    /**
     * ARGB colours for the two pie slices: the first colours the 10 slice and the second the 90
     * slice.
     */
    private int[] mColors = new int[]{0xffE6B800, 0xff808080};
    public AutoPollAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_poll, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Binds each row from the data list by taking the position modulo the list size. An empty list
     * has no rows, so nothing is bound.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //因为是无限轮播，所以将position对数据条数取余
        String data = mData.get(position % mData.size());
        holder.mTitle.setText(data);
        // The listener gets the raw, unwrapped position. With 3 strings, position 7 shows the
        // string at index 1 but reports 7, so a caller that wants the list index has to reduce it
        // modulo the size.
        holder.layout.setOnClickListener(view -> onItemClickListener.onItemClick(position));

        // Every row gets the same fixed 10/90 chart whatever its text, and the animation restarts
        // on each bind.
        List<PieDataEntity> dataEntities = new ArrayList<>();
        PieDataEntity pieDataEntity1 = new PieDataEntity("name", 10.0F,mColors[0]);
        dataEntities.add(pieDataEntity1);
        PieDataEntity pieDataEntity2 = new PieDataEntity("name", 90.0F,mColors[1]);
        dataEntities.add(pieDataEntity2);

        holder.chart.setDataList(dataEntities);
        holder.chart.startAnimation(1);
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 rows, so onBindViewHolder never takes a modulo by zero.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        LinearLayout layout;
        PieChart chart;
        public BaseViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_content);
            layout = (LinearLayout)itemView.findViewById(R.id.ll_item);
            chart = (PieChart)itemView.findViewById(R.id.chart);
        }
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public interface  OnItemClickListener {
        void onItemClick(int position);
    }
}
