/*
 * Pages through the members reached by one coupon send, using querySendCardRecordUserList.
 * onCreate wires up the toolbar, the list and a pull frame that works both ways, then shows a
 * progress dialog and makes the first load. Every load goes through initData. The field pageNum is
 * the only paging state: a refresh sets it to 1, and each non-null reply moves it on by one.
 */
package com.os.mdigs.ui.activity.marking.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CouponHistoryMemberAdapter;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.bean.MemberBean;
import com.os.mdigs.databinding.ActivityHistoryMemberDetailBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The members a coupon send record went to (extra "code" = its activity_code), 20 a page.
 */
public class HistoryMemberDetailActivity extends BaseActivity {
    ActivityHistoryMemberDetailBinding binding;
    MProgressDialog mProgressDialog;
    CouponHistoryMemberAdapter adapter;
    /**
     * Next page to request; it is only ever reset to 1 or incremented.
     */
    int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_member_detail);
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发放会员");
        setSupportActionBar(binding.header.shiftToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new CouponHistoryMemberAdapter(R.layout.item_coupon_history_member, BR.memberBean);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                initData();
            }

            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                pageNum = 1;
                initData();
            }
        });
        // The progress dialog is shown only for this first load, not for later pulls.
        mProgressDialog = ProjectUtils.dialog(mProgressDialog, this);
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        // Offline, no request is sent, so the dialog and the pull frame are closed here and
        // pageNum keeps its value for the next try.
        if (!NetworkUtil.isConnected(this)) {
            mProgressDialog.dismiss();
            binding.ptr.refreshComplete();
            ToastUtils.showToast(this, "当前无网络连接，请检查网络");
            return;
        }
        RetrofitUtils.createService().querySendCardRecordUserList(Constant.BRAND_CODE, Constant.SHOP_CODE, getIntent().getStringExtra("code"), pageNum + "", Constant.PAGE_SIZE + "")
                .enqueue(new RequestCallback<List<MemberBean>>(this, binding.ptr, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<MemberBean> call) {
                        if (call != null) {
                            // Page 1 means a first load or a refresh, so the old rows go first.
                            // Example: after two pages pageNum is 3; a refresh sets it to 1, and
                            // the reply clears the list, adds page 1 and leaves pageNum at 2. A
                            // null reply changes nothing, while an empty list still advances
                            // pageNum.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            pageNum++;
                            adapter.addList(call);
                        }
                    }
                });
    }
}
