/*
 * Shows selectable coupon validity options: each row's background reflects the bean's check flag,
 * a tap reports the row position to a registered listener, and the text is built from either a
 * fixed term in days or a begin and end time.
 */
package com.os.mdigs.adapter;

import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.CouponTimeBean;
import com.os.mdigs.databinding.ItemCouponTimeChooseBinding;
import com.os.mdigs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponTimeAdapter extends BaseRecycleAdapter<ItemCouponTimeChooseBinding, CouponTimeBean> {


    /**
     * Must be set through setOnItemChooseClick before any row is tapped, because the click handler
     * calls it without a null check.
     */
    OnChooseClickListener onItemChooseClick;

    public CouponTimeAdapter(int mItemLayoutId, List<CouponTimeBean> mList, int mVariableId) {
        super(mItemLayoutId, mList,mVariableId);
        // Holds the same list reference that was passed to the base adapter.
        this.list = mList;
    }
    private List<CouponTimeBean> list = new ArrayList<>();

    @Override
    protected void getItemView(ItemCouponTimeChooseBinding binding, int position, CouponTimeBean couponTimeBean) {

      if (!couponTimeBean.isCheck()){
          binding.llBack.setBackgroundResource(R.drawable.couponnormal);
      }else {
          binding.llBack.setBackgroundResource(R.drawable.couponselect);
      }

        // Only the position is reported; the listener decides which bean becomes checked and must
        // trigger a rebind for the background to change.
        binding.llBack.setOnClickListener(view -> {
            onItemChooseClick.onItemClick(position);
        });

        // getTime_type must not be null, since equals is called on it. A fixed term reads
        // "Validity: takes effect N days after claiming, valid for M days"; any other type shows
        // begin and end times cut by StringUtils.subString to positions 0 to 10.
        if (couponTimeBean.getTime_type().equals("DATE_TYPE_FIX_TERM")){
            binding.time.setText("有效期：领取后"+couponTimeBean.getFixed_begin_term()+"天生效，生效期为"+couponTimeBean.getFixed_term()+"天");
        }else {
            binding.time.setText("有效期：起 "+StringUtils.subString(couponTimeBean.getBegin_time(),0,10,false)+" 终 "+StringUtils.subString(couponTimeBean.getEnd_time(),0,10,false));
        }

    }
    public interface OnChooseClickListener {

        void onItemClick(int position);
    }

    public void setOnItemChooseClick(OnChooseClickListener onItemChooseClick) {

        this.onItemChooseClick = onItemChooseClick;
    }

}
