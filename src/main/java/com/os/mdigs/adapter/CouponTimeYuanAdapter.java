/*
 * Renders coupon validity rows with the selected background on every row, with text that depends
 * on the time type. A fixed-term coupon shows the delay and length in days, and any other type
 * shows its begin and end times.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.CouponTimeBean;
import com.os.mdigs.databinding.ItemCouponTimeYuanBinding;
import com.os.mdigs.utils.StringUtils;

import java.util.List;

public class CouponTimeYuanAdapter extends BaseRecycleAdapter<ItemCouponTimeYuanBinding, CouponTimeBean> {

    public CouponTimeYuanAdapter(int mItemLayoutId, List<CouponTimeBean> mList, int mVariableId) {
        super(mItemLayoutId, mList,mVariableId);

    }

    @Override
    protected void getItemView(ItemCouponTimeYuanBinding binding, int position, CouponTimeBean couponTimeBean) {

        binding.getRoot().setBackgroundResource(R.drawable.couponselect);
        // getTime_type must be non-null; the fixed-term text uses two day counts,
        // getFixed_begin_term as the delay after claiming and getFixed_term as the length.
        if (couponTimeBean.getTime_type().equals("DATE_TYPE_FIX_TERM")) {
            binding.time.setText("有效期：领取后" + couponTimeBean.getFixed_begin_term() + "天生效，生效期为" + couponTimeBean.getFixed_term() + "天");
        } else {
            // Both times are cut by StringUtils.subString to positions 0 to 10.
            binding.time.setText("有效期：起 " + StringUtils.subString(couponTimeBean.getBegin_time(), 0, 10, false) + " 终 " + StringUtils.subString(couponTimeBean.getEnd_time(), 0, 10, false));
        }

    }
}
