/*
 * Lists coupon send records page by page in a RecyclerView inside a pull-to-refresh layout.
 * initData requests page pageNum. Its RequestCallback ends the dialog and the refresh, clears the
 * adapter when the reply is for page 1, appends the rows and advances pageNum. Pulling down resets
 * pageNum to 1, and pulling up requests the next page.
 */
package com.os.mdigs.ui.activity.marking.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CouponHistoryAdapter;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.bean.CardListBean;
import com.os.mdigs.databinding.ActivityCouponsHistoryBinding;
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
 * The station's coupon sends (发放记录), newest first, 20 a page; a row opens its detail, its member count its members.
 */
public class CouponsHistoryActivity extends BaseActivity {
    ActivityCouponsHistoryBinding binding;
    MProgressDialog mProgressDialog;
    CouponHistoryAdapter adapter;
    /**
     * Next page to request. For example, the first load asks for page 1 and moves this to 2. A
     * pull-up then asks for 2 and moves it to 3, and a pull-down sets it back to 1.
     */
    int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_history);
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发放记录");
        setSupportActionBar(binding.header.baseToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new CouponHistoryAdapter(this, R.layout.item_coupons_history, BR.cardlistBean);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // BOTH enables the pull-down refresh and the pull-up load-more handled below.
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
        mProgressDialog = ProjectUtils.dialog(mProgressDialog, this);
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        // With no request there is no callback, so the dialog and the refresh indicator are ended
        // here.
        if (!NetworkUtil.isConnected(this)) {
            mProgressDialog.dismiss();
            binding.ptr.refreshComplete();
            ToastUtils.showToast(this, "当前无网络连接，请检查网络");
            return;
        }
        RetrofitUtils.createService().sendCardList(Constant.BRAND_CODE, Constant.SHOP_CODE, pageNum, Constant.PAGE_SIZE)
                .enqueue(new RequestCallback<List<CardListBean>>(this, binding.ptr, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<CardListBean> call) {
                        if (call != null) {
                            // Old rows are cleared only once the new first page has arrived, so a
                            // failed refresh keeps what was on screen.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            // Advances even when the page is empty; a null body leaves pageNum
                            // unchanged, so the same page is asked for again.
                            pageNum++;
                            adapter.addList(call);
                        }
                    }
                });
    }
}
