/*
 * Lists member consumption records page by page in a pull-to-refresh recycler. Setup shows a
 * progress dialog and installs the adapter. It then hooks pull-down to reload from page one and
 * pull-up to load the next page, both through initData. The request uses pageNum and the page-size
 * constant. A non-null reply on page one replaces the list, later pages are appended, and pageNum
 * then moves on.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.DetailMemberCoastAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.MemberCoastBean;
import com.os.mdigs.databinding.ActivityDetailMemberCoastBinding;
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

public class MemberCoastVM {

    WeakReference<MemberCoastActivity> activity;

    ActivityDetailMemberCoastBinding binding;

    DetailMemberCoastAdapter adapter;

    MProgressDialog mProgressDialog;

    /**
     * Number of the next page to request; it starts at 1 and only grows after a non-null reply.
     */
    int pageNum = 1;

    public MemberCoastVM(MemberCoastActivity activity, ActivityDetailMemberCoastBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员消费明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        mProgressDialog.show();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new DetailMemberCoastAdapter(R.layout.item_detail_member_coast,BR.memberCoastBean);
        binding.recycler.setAdapter(adapter);

        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before the request so the reply clears the old rows instead of adding to
                // them.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Uses whatever pageNum the last reply left, e.g. 3 after pages 1 and 2 have
                // loaded.
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if(NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getUserConsumeDetail(pageNum+"", Constant.PAGE_SIZE+"",
                    Constant.SHOP_CODE).enqueue(new RequestCallback<List<MemberCoastBean>>(activity.get(),
                    binding.ptr,mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<MemberCoastBean> call) {
                    if (call != null) {
                        // Example: the first load asks for page 1, clears, appends, and pageNum
                        // becomes 2; a load-more then asks for page 2, appends, and pageNum
                        // becomes 3. A null reply leaves pageNum unchanged, so the same page is
                        // asked for again next time.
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
            // Offline, the refresh indicator is stopped here because no callback will run.
            if (binding.ptr.isRefreshing())
                binding.ptr.refreshComplete();
        }
    }
}
