/*
 * Loads the shop's points-exchange reminders page by page and appends them to a RecyclerView
 * adapter. Construction runs initView, which installs the adapter, shows the progress dialog,
 * wires the pull-to-refresh handler and makes the first request. Every later request comes from
 * the frame's refresh or load-more gesture, and all of them share the page counter, which a
 * successful response advances and a refresh resets to 1.
 */
package com.os.mdigs.ui.activity.remind.integral;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.IntegralExchangeAdapter;
import com.os.mdigs.bean.IntegralBean;
import com.os.mdigs.databinding.ActivityIntegralExchangeBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Points-exchange reminders, paged 20 at a time through a pull-to-refresh frame; a row opens its
 * exchange detail page.
 */
public class IntegralExchangeVM {

    private ActivityIntegralExchangeBinding binding;
    private WeakReference<IntegralExchangeActivity> activity;
    private IntegralExchangeAdapter integralExchangeAdapter;
    /**
     * Next page to ask for, starting at 1; e.g. the first load asks for 1 and leaves 2, a
     * load-more then asks for 2 and leaves 3, and a refresh goes back to 1.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;

    public IntegralExchangeVM(IntegralExchangeActivity activity, ActivityIntegralExchangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("积分兑换");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // BR.integralBean is the data binding variable id of the item layout
        integralExchangeAdapter = new IntegralExchangeAdapter(R.layout.item_integral_exchange, BR.integralBean, activity.get());
        binding.integralRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.integralRecycler.setAdapter(integralExchangeAdapter);

        if (mProgressDialog == null) {
            // Created once per model; the offline branch of initData dismisses it, so it has to
            // exist before the first initData call.
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        binding.integralPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                initData();
            }
        });

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getIntegralRemindList(Constant.SHOP_CODE, page, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<IntegralBean>>(activity.get(), binding.integralPtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<IntegralBean> call) {
                            // A null body changes nothing, so the same page is asked for again
                            // next time.
                            if (call != null) {
                                // Page 1 means a first load or a refresh, so the old rows are
                                // cleared before the new ones are added.
                                if (page == 1) {
                                    integralExchangeAdapter.removeList();
                                }
                                page = page + 1;
                                integralExchangeAdapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // No network callback runs offline, so the frame's refresh indicator is ended here if
            // a pull is in progress.
            if (binding.integralPtr.isRefreshing()) {
                binding.integralPtr.refreshComplete();
            }
        }
    }
}
