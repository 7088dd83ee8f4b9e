/*
 * Lists shops by business name and highlights the one whose name equals the title given at
 * construction. A tapped row's name and sid go to the listener set by setClick. The list is held
 * by reference, so changes the caller makes to it appear after a notify call. getItemCount treats
 * a null list as empty.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.bean.ShopBean;

import java.util.ArrayList;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.MyTVHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private ArrayList<ShopBean> mData;
    private OnClickListener onClickListener;
    /**
     * Business name to highlight. It is compared with TextUtils.equals, so a null title also
     * matches a null business name.
     */
    private String titlename;

    public void setClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ShopListAdapter(Context context, ArrayList<ShopBean> list, String titlename) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mData = list;
        this.titlename = titlename;
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself adds the row to the parent.
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.rv_txt_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(MyTVHolder holder, final int pos) {
        // The matching row is blue; every other row gets the layout's colour back, also in a recycled view.
        if (TextUtils.equals(titlename, mData.get(pos).getBusiness_name())) {
            holder.mTextView.setTextColor(mContext.getResources()
                    .getColor(R.color.blue));
        } else {
            holder.mTextView.setTextColor(mContext.getResources()
                    .getColor(R.color.textviewblack));
        }
        holder.mTextView.setText(mData.get(pos).getBusiness_name());
        // At click time the listener reads mData with the bind-time pos, so that index must still
        // be valid then. onClickListener must be set through setClick before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(mData.get(pos).getBusiness_name(), mData.get(pos).getSid());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind one.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 内部类ViewHolder
     */
    class MyTVHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        MyTVHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_txt);
        }
    }

    /**
     * Receives the tapped shop's business name and sid.
     */
    public interface OnClickListener {
        void onClick(String name, String sid);
    }
}
