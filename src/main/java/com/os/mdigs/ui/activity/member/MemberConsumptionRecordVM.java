/*
 * Lists a member's consumption records page by page. initView shows a progress dialog, sets up the
 * list and pull handlers, and loads the first page. initData requests orders for the brand, the
 * shop and the "sign" extra from the launching Intent at pageNum. A non-null page replaces the
 * rows when it is page 1 and appends otherwise, then advances pageNum; refresh resets pageNum to 1
 * first.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.MemberCoastAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.MemberConsumptionBean;
import com.os.mdigs.databinding.ActivityMemberConsumptionRecordBinding;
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

public class MemberConsumptionRecordVM {
    MemberCoastAdapter adapter;
    WeakReference<MemberConsumptionRecordActivity> activity;
    ActivityMemberConsumptionRecordBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Next page to request; it is advanced only after a non-null response, so an offline or failed
     * load-more retries the same page.
     */
    int pageNum = 1;

    public MemberConsumptionRecordVM(MemberConsumptionRecordActivity activity, ActivityMemberConsumptionRecordBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    public void initView() {
        this.binding.header.baseToolbar.setTitle("");
        this.binding.header.title.setText("会员消费记录");
        this.activity.get().setSupportActionBar(this.binding.header.baseToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog must exist before initData runs, because the offline branch calls dismiss on
        // it and the request callback receives it.
        if (this.mProgressDialog == null) {
            this.mProgressDialog = ProjectUtils.dialog(this.mProgressDialog, this.activity.get());
        }
        this.mProgressDialog.show();
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(this.activity.get()));
        this.adapter = new MemberCoastAdapter(R.layout.item_member_coast,BR.memberConsumptionBean);
        this.binding.recycler.setAdapter(this.adapter);
        this.binding.recycler.addItemDecoration(new DividerLine());
        // Pulling up loads the next page; pulling down returns to page 1 so fresh results replace
        // the list.
        this.binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        this.binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                MemberConsumptionRecordVM.this.initData();
            }

            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                MemberConsumptionRecordVM.this.pageNum = 1;
                MemberConsumptionRecordVM.this.initData();
            }
        });
        initData();
    }

    private void initData() {
        // Offline: no request is sent, the dialog is closed and a running pull animation is ended.
        if (!NetworkUtil.isConnected(this.activity.get())) {
            ToastUtils.showToast(this.activity.get(), "当前无网络连接，请检查网络");
            this.mProgressDialog.dismiss();
            if (this.binding.ptr.isRefreshing()) {
                this.binding.ptr.refreshComplete();
            }
        } else {
            RetrofitUtils.createService().getUserOrderListNew(Constant.BRAND_CODE, Constant.SHOP_CODE,
                    this.activity.get().getIntent().getStringExtra("sign"), this.pageNum, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<MemberConsumptionBean>>(this.activity.get(), this.binding.ptr, this.mProgressDialog) {
                public void onSuccess(Context context, List<MemberConsumptionBean> memberConsumptionBeans) {
                    if (memberConsumptionBeans != null) {
                        // Example: the first load fetches page 1, clears the rows, adds the
                        // records and sets pageNum to 2; load-more then appends page 2 and sets it
                        // to 3.
                        if (MemberConsumptionRecordVM.this.pageNum == 1) {
                            MemberConsumptionRecordVM.this.adapter.removeList();
                        }
                        MemberConsumptionRecordVM.this.pageNum++;
                        MemberConsumptionRecordVM.this.adapter.addList(memberConsumptionBeans);
                    }
                }
            });
        }
    }
}
