/*
 * Shows a member's exchange records as a paged list that reloads on pull-down and appends on
 * pull-up. Paging state lives in pageNum, the next page to request: a refresh resets it to 1, and
 * each page that arrives advances it. When the first page arrives it clears the adapter, so a
 * refresh replaces the list. Later pages are appended.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.MemberExchangeAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.MemberExchangeBean;
import com.os.mdigs.databinding.ActivityMemberExchangeRecordBinding;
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

public class MemberExchangeRecordVM {
    WeakReference<MemberExchangeRecordActivity> activity;
    ActivityMemberExchangeRecordBinding binding;
    MemberExchangeAdapter adapter;
    MProgressDialog mProgressDialog;
    /**
     * For example, after pages 1 and 2 have loaded, pageNum is 3. A refresh sets it back to 1, and
     * the answer clears the list and leaves pageNum at 2.
     */
    int pageNum = 1;

    public MemberExchangeRecordVM(MemberExchangeRecordActivity activity, ActivityMemberExchangeRecordBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员兑换记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new MemberExchangeAdapter(R.layout.item_member_exchange, BR.memberExchangeBean);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        // BOTH enables pull-down refresh and pull-up load-more on the same frame.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //加载更多操作
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新数据操作
                pageNum = 1;
                initData();
            }
        });
        // The first load uses pageNum 1 and runs under the dialog shown above.
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getMyCliGoodsListNew(Constant.BRAND_CODE,
                    Constant.SHOP_CODE,
                    activity.get().getIntent().getStringExtra("sign"),
                    pageNum,
                    Constant.PAGE_SIZE).enqueue(new RequestCallback<List<MemberExchangeBean>>(activity.get(),binding.ptr,mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<MemberExchangeBean> call) {
                    if (call != null) {
                        // Clearing happens only for page 1, so a refresh replaces the list while
                        // later pages append to it.
                        if(pageNum == 1){
                            adapter.removeList();
                        }
                        // Any non-null response advances the page, even an empty list.
                        pageNum += 1;
                        adapter.addList(call);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // With no network, no callback ever arrives, so the dialog and the refresh indicator
            // have to be stopped here or they would keep spinning.
            mProgressDialog.dismiss();
            if(binding.ptr.isRefreshing()){
                binding.ptr.refreshComplete();
            }
        }
    }

}
