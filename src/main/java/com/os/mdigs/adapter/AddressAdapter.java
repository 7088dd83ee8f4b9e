/*
 * Lists address strings and marks the first row as the main one with a highlight colour and a
 * visible tag. Tapping a row returns that row's shown address to the calling screen and closes it.
 * The edit control opens the new-address screen. The context is cast to Activity, so it has to be
 * the hosting Activity.
 */
package com.os.mdigs.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mdigs.databinding.ItemAddressBinding;
import com.os.mdigs.ui.activity.shop.NewAddressActivity;

import java.util.List;

public class AddressAdapter extends BaseRecycleAdapter<ItemAddressBinding, String> {
    Context context;
    public AddressAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<ItemAddressBinding> holder, int position, List<Object> payloads) {
        // The base binding runs first, so the colour and tag visibility set below are applied
        // after it for every position.
        super.onBindViewHolder(holder, position, payloads);
        // Only row 0 gets the highlight colour and the master tag; other rows get the layout's
        // white and no tag back, also in a holder recycled from row 0.
        if (position == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.litter_blue));
            holder.itemView.findViewById(R.id.tv_master).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemView.findViewById(R.id.tv_master).setVisibility(View.GONE);
        }
    }

    @Override
    protected void getItemView(ItemAddressBinding binding, int position, String address) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result carries result code 1 and the text now shown in tvAddress under
                // "name", not the address parameter itself.
                Intent intent=new Intent();
                intent.putExtra("name", binding.tvAddress.getText().toString());
                ((Activity)context).setResult(1,intent);
                ((Activity)context).finish();
            }
        });

        // The edit screen opens without any extra, so it is not told which address was tapped.
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(context, NewAddressActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
