/*
 * Lists the shop's cashier records page by page and loads a record's detail when asked. Setup
 * shows the progress dialog and builds an adapter whose item callback fetches one record's detail.
 * It attaches that adapter to a pull-to-refresh recycler and starts the first page load. Paging
 * follows pageNum: page one replaces the list, later pages are appended, and the counter moves on
 * only after a non-null reply.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.DetailSystemAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.CashDetailBean;
import com.os.mdigs.bean.SystemCashBean;
import com.os.mdigs.databinding.ActivityDetailSystemCashierBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class SystemCashierVM {

    WeakReference<SystemCashierActivity> activity;
    ActivityDetailSystemCashierBinding binding;
    /**
     * A single dialog shared by the list and detail requests, created by initProgress on first
     * use.
     */
    MProgressDialog mProgressDialog;
    DetailSystemAdapter adapter;
    int pageNum = 1;

    public SystemCashierVM(SystemCashierActivity activity, ActivityDetailSystemCashierBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("收银记录明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initProgress();

        // loads the details of a record when its item is expanded
        adapter = new DetailSystemAdapter(R.layout.item_detail_system,BR.systemCashBean, (binding, position, code) -> {
            // Shows the shared dialog again; it is then handed to the detail callback.
            initProgress();

            RetrofitUtils.createService().getSystemRecordDetail(Constant.SHOP_CODE, code).enqueue(
                    new RequestCallback<CashDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, CashDetailBean call) {
                            // The detail is stored on the list item at position, so the row's data
                            // keeps it after the views below are filled.
                            adapter.getList().get(position).setCashDetailBean(call);

                            // Each label joins fixed prefix text with one detail field;
                            // StringUtils.getPayWayType turns the trade type into display text.
                            binding.order.setText("订单编号：" + call.getCode());
                            binding.time.setText("时间：" + call.getPay_time());
                            binding.name.setText("客户：" + call.getCustom_name());
                            binding.payWay.setText("付款方式：" + StringUtils.getPayWayType(call.getTrade_type()));
                            binding.cashier.setText("收银员：" + call.getPerson_name());
                            binding.count.setText("应收：" + call.getOrder_total());
                            binding.card.setText("优惠：" + call.getCard_total());
                            binding.cash.setText("实收：" + call.getCash_total());
                        }
                    });
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        binding.recycler.setAdapter(adapter);

        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting before the request makes the reply replace the list instead of
                // extending it.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Continues from the pageNum the last reply left, e.g. 2 after only page 1 has
                // loaded.
                initData();
            }
        });

        initData();
    }

    private void initProgress() {
        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        mProgressDialog.show();
    }

    private void initData() {
        if(NetworkUtil.isConnected(activity.get())) {
            // Arguments go shop code, page size, then page number, an order unlike the member
            // consumption request, which takes the page number first.
            RetrofitUtils.createService().getSystemRecordDetailList(Constant.SHOP_CODE, Constant.PAGE_SIZE + "", pageNum + "")
                    .enqueue(new RequestCallback<List<SystemCashBean>>(activity.get(),binding.ptr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<SystemCashBean> call) {
                            if (call != null) {
                                // A null reply leaves pageNum unchanged, so the next pull asks for
                                // the same page again.
                                if (pageNum==1)
                                    adapter.removeList();
                                pageNum ++;
                                adapter.addList(call);
                            }
                        }
                    });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Offline no callback runs, so the refresh indicator is stopped here.
            if (binding.ptr.isRefreshing())
                binding.ptr.refreshComplete();
        }
    }
}
