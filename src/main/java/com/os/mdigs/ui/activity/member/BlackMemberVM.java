/*
 * Drives the blacklist screen: it sets up the toolbar, a search button that opens a search screen
 * for a result, and a paged member list fed by pull-to-refresh and load-more. initData requests
 * the page in pageNum for the current search_id, and each successful response clears the list when
 * pageNum is 1 before appending and advancing the page. Refresh and a returned search both reset
 * these two fields before fetching again. deleteBlack asks the server to update the brand's
 * blacklist and, on return code "1", empties the list locally and shows a zero count. The activity
 * is held through a WeakReference and read with get() on each use.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.BlackMemberAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.BlackBean;
import com.os.mdigs.databinding.ActivityBlackMemberBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.SearchActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class BlackMemberVM {
    private WeakReference<BlackMemberActivity> activity;
    private ActivityBlackMemberBinding binding;
    public ObservableField<BlackBean> blackBean = new ObservableField<>();
    public BlackMemberAdapter blackMemberAdapter;
    MProgressDialog mProgressDialog;
    /**
     * Next page to request, starting at 1; it is advanced only after a non-null response, so an
     * offline or failed request leaves it unchanged and the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private String search_id;

    public BlackMemberVM(BlackMemberActivity activity, ActivityBlackMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.blackToolbar.setTitle("");
        binding.header.title.setText("黑名单");
        this.activity.get().setSupportActionBar(this.binding.header.blackToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.header.menuSearch.setOnClickListener(view -> {
            Intent intent = new Intent(activity.get(), SearchActivity.class);
            // Request code 1; the result of the search screen comes back to the activity under
            // this code.
            BlackMemberVM.this.activity.get().startActivityForResult(intent, 1);
        });
        this.blackMemberAdapter = new BlackMemberAdapter(R.layout.item_black_member,BR.blackmemberBean,this.activity.get());
        this.binding.blackRecycle.setLayoutManager(new LinearLayoutManager(this.activity.get()));
        this.binding.blackRecycle.setAdapter(this.blackMemberAdapter);
        this.binding.blackRecycle.addItemDecoration(new DividerLine());
        this.binding.blackPtr.setMode(PtrFrameLayout.Mode.BOTH);
        // Mode BOTH enables both ends: pulling up loads the page in pageNum, while pulling down
        // clears the search text and returns to page 1 so the full list replaces the current rows.
        this.binding.blackPtr.setPtrHandler(new PtrDefaultHandler2() {
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                BlackMemberVM.this.initData();
            }

            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                BlackMemberVM.this.search_id = "";
                BlackMemberVM.this.pageNum = 1;
                BlackMemberVM.this.initData();
            }
        });
        // The dialog is created once and shown here; initData hands it to the request callback and
        // dismisses it directly when offline.
        if (this.mProgressDialog == null) {
            this.mProgressDialog = ProjectUtils.dialog(this.mProgressDialog, this.activity.get());
        }
        this.mProgressDialog.show();
    }

    public void initData() {
        // Offline: nothing is requested, the dialog is closed and a running pull animation is
        // ended so the list is not left spinning.
        if (!NetworkUtil.isConnected(this.activity.get())) {
            ToastUtils.showToast(this.activity.get(), "当前无网络连接，请检查网络");
            this.mProgressDialog.dismiss();
            if (this.binding.blackPtr.isRefreshing()) {
                this.binding.blackPtr.refreshComplete();
            }
        } else {
            RetrofitUtils.createService().getBlackMemberList(Constant.BRAND_CODE, this.search_id, this.pageNum, Constant.PAGE_SIZE).enqueue(new RequestCallback<BlackBean>(this.activity.get(), this.binding.blackPtr, this.mProgressDialog) {
                public void onSuccess(Context context, BlackBean blackBean) {
                    if (blackBean != null) {
                        BlackMemberVM.this.blackBean.set(blackBean);
                        // Page 1 means a fresh load, so old rows are dropped before appending.
                        // Example: after page 1 loads, pageNum is 2; load-more fetches page 2,
                        // appends it, and pageNum becomes 3.
                        if (BlackMemberVM.this.pageNum == 1) {
                            BlackMemberVM.this.blackMemberAdapter.removeList();
                        }
                        BlackMemberVM.this.pageNum++;
                        BlackMemberVM.this.blackMemberAdapter.addList(blackBean.getBlack_list());
                    }
                }
            });
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.black_delete:
                deleteBlack();
                return;
            default:
                return;
        }
    }

    private void deleteBlack() {
        if (!NetworkUtil.isConnected(this.activity.get())) {
            ToastUtils.showToast(this.activity.get(), "当前无网络连接，请检查网络");
        } else {
            RetrofitUtils.createService().updateBlackList(Constant.BRAND_CODE).enqueue(new RequestCallback<Result>(this.activity.get()) {
                public void onSuccess(Context context, Result result) {
                    // Only return code "1" counts as success; the rows are cleared and the count
                    // label set to "0" locally, without fetching the list again.
                    if (result != null && result.getReturn_code().equals("1")) {
                        BlackMemberVM.this.blackMemberAdapter.removeList();
                        BlackMemberVM.this.blackMemberAdapter.notifyDataSetChanged();
                        BlackMemberVM.this.binding.blackNum.setText("0");
                        ToastUtils.showToast(BlackMemberVM.this.activity.get(), "黑名单移除成功！");
                    }
                }
            });
        }
    }

    public void onResult(Intent data) {
        this.search_id = data.getExtras().getString("");
        // The list is cleared and the search starts again from page 1.
        this.pageNum = 1;
        this.blackMemberAdapter.removeList();
        this.blackMemberAdapter.notifyDataSetChanged();
        initData();
    }
}
