/*
 * Shows activity rows in a RecyclerView. It picks each row's layout from the item's type and opens
 * a screen when the row, or a control in it, is tapped. getItemViewType hands the item's type to
 * onCreateViewHolder, which maps it to one of two layouts. getItemView then tells the rows apart
 * by the binding class, not by the type number. Every screen is started from the context given to
 * the constructor.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mdigs.bean.ActivitionBean;
import com.os.mdigs.databinding.ItemActivitionBinding;
import com.os.mdigs.databinding.ItemActivitionMoreBinding;
import com.os.mdigs.ui.activity.remind.active.AcEffectActivity;
import com.os.mdigs.ui.activity.remind.active.AcMemberActivity;
import com.os.mdigs.ui.activity.remind.active.AcSummaryActivity;

public class ActiveAdapter extends BaseRecycleAdapter<ViewDataBinding, ActivitionBean> {
    /**
     * Context that every click listener below uses to start its activity.
     */
    Context context;
    public ActiveAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type becomes the view type, so types 0, 1 and 2 each keep their own holder pool
        // even though they share one layout.
        return mObservableList.get(position).getType();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder<ViewDataBinding> holder;
        // Only type 3 gets the "more" layout. Type 0 and every other value, such as 1 or 2, fall
        // to the plain item_activition layout.
        switch (viewType) {
            //列表显示
            case 0:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_activition);
                break;
            case 3:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_activition_more);
                break;
            //列表显示
            default:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_activition);
                break;
        }
        return holder;
    }

    @Override
    protected void getItemView(ViewDataBinding binding, int position, ActivitionBean activitionBean) {
        // A plain row opens the member screen for type 1 and the effect screen for type 2. Any
        // other type, such as 0, sets a listener that does nothing when tapped.
        if (binding instanceof ItemActivitionBinding) {
            ((ItemActivitionBinding) binding).getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activitionBean.getType() == 1) {
                        Intent intent = new Intent(context, AcMemberActivity.class);
                        context.startActivity(intent);
                    } else if(activitionBean.getType() == 2) {
                        Intent intent = new Intent(context, AcEffectActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (binding instanceof ItemActivitionMoreBinding) {
            ((ItemActivitionMoreBinding) binding).moreBb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AcSummaryActivity.class);
                    context.startActivity(intent);
                }
            });
            ((ItemActivitionMoreBinding) binding).xg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AcEffectActivity.class);
                    context.startActivity(intent);
                }
            });
            ((ItemActivitionMoreBinding) binding).yh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AcMemberActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
}
