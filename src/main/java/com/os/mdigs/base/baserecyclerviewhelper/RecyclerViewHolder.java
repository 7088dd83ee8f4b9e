/*
 * A ViewHolder that wraps a data-binding object. It uses the binding's root as the item view and
 * returns the binding so callers can reach the bound views.
 */
package com.os.mdigs.base.baserecyclerviewhelper;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private VB mDataBinding;

    public RecyclerViewHolder(VB dataBinding) {
        super(dataBinding.getRoot());
        this.mDataBinding = dataBinding;
    }

    public VB getDataBinding() {
        return mDataBinding;
    }
}
