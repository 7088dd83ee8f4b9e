/*
 * Provides a generic RecyclerView adapter that binds items through data binding.
 * onCreateViewHolder inflates one layout into a binding, and onBindViewHolder sets the item at a
 * position as binding variable mVariableId, then calls the subclass hook getItemView. Items live
 * in an ArrayList whose size is the item count. The add and remove methods change that list and
 * then send the matching RecyclerView notification, so changes should go through them.
 */
package com.os.mdigs.base.baserecyclerviewhelper;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：recycleview 基类
 */

public abstract class BaseRecycleAdapter<VB extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerViewHolder<VB>> {
    /**
     * Every view type inflates this layout unless a subclass overrides onCreateViewHolder and uses
     * toCreateViewHolder.
     */
    protected int mItemLayoutId;
    /**
     * This is the generated BR id that setVariable fills with each item.
     */
    protected int mVariableId;//xml定义的variable的name
    /**
     * getList returns this same reference, so changes made through it are not announced to the
     * RecyclerView.
     */
    protected List<T> mObservableList = new ArrayList<>();//数据


    /**
     * 构造不带数据的adapter
     *
     * @param mItemLayoutId item布局的id
     * @param mVariableId   本地variable的name
     */
    public BaseRecycleAdapter(@LayoutRes int mItemLayoutId, int mVariableId) {
        this.mItemLayoutId = mItemLayoutId;
        this.mVariableId = mVariableId;
    }

    /**
     * 构造带数据的adapter
     *
     * @param mItemLayoutId item布局的id
     * @param mList         数据集合
     * @param mVariableId   本地variable的name
     */
    public BaseRecycleAdapter(@LayoutRes int mItemLayoutId, List<T> mList, int mVariableId) {
        this.mItemLayoutId = mItemLayoutId;
        this.mVariableId = mVariableId;
        // A null or empty list is ignored, so the adapter starts empty.
        this.addList(mList);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VB vb = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                mItemLayoutId,
                parent,
                false);
        return new RecyclerViewHolder<>(vb);
    }

    /**
     * onCreateViewHolder
     * 有-multiType
     *
     * @see #onCreateViewHolder(ViewGroup, int)
     */

    public RecyclerViewHolder<VB> toCreateViewHolder(ViewGroup parent, int viewType, @LayoutRes int itemLayoutId) {
        VB vb = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                itemLayoutId,
                parent,
                false);
        return new RecyclerViewHolder<>(vb);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<VB> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder built this holder from a VB binding. The
        // variable is set before getItemView runs, so the hook sees the item already bound.
        VB viewDataBinding = (VB) holder.getDataBinding();
        viewDataBinding.setVariable(mVariableId, mObservableList.get(position));
        getItemView(viewDataBinding, position, mObservableList.get(position));
    }

    //绑定每个条目的视图
    protected abstract void getItemView(VB binding, int positon, T info);

    @Override
    public int getItemCount() {
        return mObservableList.size();
    }

    /**
     * 根据不同的viewType，加载不同的布局
     * multyType可以重写
     */
    @Override
    public int getItemViewType(int position) {
        // The default is 0 for every position, so there is one view type unless a subclass
        // overrides this.
        return super.getItemViewType(position);
    }

    /**
     * **********************************数据集合操作****************************************************
     */


    /**
     * 添加数据集合
     */
    public void addList(List<T> list) {
        // A null or empty list does nothing. The first fill refreshes everything; later fills
        // announce only the new range. For example, 5 existing items plus 3 gives size 8 and an
        // insert at 8-3=5 with count 3.
        if (list != null && list.size() > 0) {
            if (mObservableList.size() == 0) {
                mObservableList.addAll(list);
                notifyDataSetChanged();
            } else {
                mObservableList.addAll(list);
                int newItemCount = list.size();
                notifyItemRangeInserted(mObservableList.size() - list.size(), newItemCount);
            }
        }
    }

    public List<T> getList() {
        return mObservableList;
    }

    /**
     * 添加单条数据
     */

    public void addObject(T info) {
        if (info != null) {
            mObservableList.add(info);
            notifyItemRangeInserted(mObservableList.size() - 1,1);
        }
    }

    /**
     * 随机添加单条数据
     *
     * @param set
     * @param info
     */
    public void addObject(int set, T info) {
        if (info != null) {
            mObservableList.add(set, info);
            notifyDataSetChanged();
        }
    }

    //   *****************************数据移除*************************************

    /**
     * 移除单个数据
     */
    public void removeObject(int set) {
        if (set < mObservableList.size()) {
            notifyItemRangeRemoved(set, 1);
            mObservableList.remove(set);
            notifyItemRangeChanged(0, mObservableList.size());
        }
    }

    /**
     * This empties the backing list and refreshes, so getItemCount becomes 0.
     */
    public void removeList() {
        mObservableList.clear();
        notifyDataSetChanged();
    }
}
