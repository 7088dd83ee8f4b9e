/*
 * Lets the user tick coupons in a list and hands the ticked ones back to the calling screen. The
 * constructor builds the toolbar and a vertical RecyclerView, shows a progress dialog and fetches
 * the valid cards for Constant.BRAND_CODE. Each row click toggles that coupon's check flag. The
 * finish button gathers the checked coupons in list order, puts them in the result intent under
 * "coupons" and closes the screen.
 */
package com.os.mdigs.ui.activity.marking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CouponTimeAdapter;
import com.os.mdigs.bean.CouponTimeBean;
import com.os.mdigs.databinding.ActivityChooseCouponBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseCouponVM {
    WeakReference<ChooseCouponActivity> activity;
    ActivityChooseCouponBinding binding;
    MProgressDialog mProgressDialog;

    CouponTimeAdapter adapter;
    /**
     * Filled from the same response that is passed to the adapter, but row clicks and the finish
     * button read the adapter's own list.
     */
    private List<CouponTimeBean> list = new ArrayList<>();

    public ChooseCouponVM(ChooseCouponActivity activity, ActivityChooseCouponBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择优惠券");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The last argument BR.couponTimeBean is passed through to the adapter as given.
        adapter = new CouponTimeAdapter(R.layout.item_coupon_time_choose, list, BR.couponTimeBean);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setAdapter(adapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();

        // Flips the check flag of the row at position, so a second click on the same row clears
        // it; notifyDataSetChanged then redraws every row to show the new state.
        adapter.setOnItemChooseClick(position -> {
            if (adapter.getList().get(position).isCheck()) {
                adapter.getList().get(position).setCheck(false);
            } else
                adapter.getList().get(position).setCheck(true);
            adapter.notifyDataSetChanged();
        });

        initData();
    }

    private void initData() {
        String code = "";
        if (Constant.USER_IDENTITY == 3) {
            code = "";
        }
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().validShopCardList(Constant.BRAND_CODE, code)
                    .enqueue(new RequestCallback<List<CouponTimeBean>>(activity.get(), null, mProgressDialog) {

                        @Override
                        public void onSuccess(Context context, List<CouponTimeBean> call) {
                            // A null body adds nothing, so the list stays empty and the finish
                            // button only shows its toast.
                            if (call != null) {
                                list.addAll(call);
                                adapter.addList(call);
                            }
                        }
                    });
        } else
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_finish:
                // Two guards give the same toast: the first when no coupons were loaded at all,
                // the second when none of them is checked.
                if (adapter.getList() == null || adapter.getList().size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
                    return;
                }
                // This local list shadows the field. Example: with three coupons where the second
                // and third are checked, the result holds those two, in that order.
                List<CouponTimeBean> list = new ArrayList<>();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isCheck())
                        list.add(adapter.getList().get(i));
                }
                if (list.size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
                    return;
                }
                Intent intent = new Intent();
                // The cast lets the list go through putExtra, and ArrayList implements
                // Serializable; the caller receives it along with the result code
                // Constant.INTENT_RESULT_FLAG.
                intent.putExtra("coupons", (Serializable) list);
                activity.get().setResult(Constant.INTENT_RESULT_FLAG, intent);
                activity.get().finish();
                break;
        }
    }
}
