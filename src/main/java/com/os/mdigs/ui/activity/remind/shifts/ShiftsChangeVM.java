/*
 * Fetches the shop's shift-change reminders through doSearchSignRemindList one page at a time and
 * feeds them into a RecyclerView adapter. The constructor's initView sets the header, installs the
 * adapter, shows the progress dialog, attaches the pull-to-refresh handler and issues the first
 * request; afterwards only the frame's gestures call initData. The page field is the state they
 * share: a non-null response moves it forward, a pull-down refresh puts it back to 1.
 */
package com.os.mdigs.ui.activity.remind.shifts;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ShiftsChangeAdapter;
import com.os.mdigs.bean.ShiftschangeBean;
import com.os.mdigs.databinding.ActivityShiftsChangeBinding;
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
 * Shift-change report reminders, paged 20 at a time through a pull-to-refresh frame; a row opens its
 * shift report page.
 */
public class ShiftsChangeVM {

    private ActivityShiftsChangeBinding binding;
    private WeakReference<ShiftsChangeActivity> activity;
    private ShiftsChangeAdapter shiftsChangeAdapter;
    /**
     * One-based page to request next; a successful load of page 3 leaves 4, and a refresh sets it
     * back to 1 before the request.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;

    public ShiftsChangeVM(ShiftsChangeActivity activity, ActivityShiftsChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("交接班报表");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // BR.shiftsChangeBean is the data binding variable id of the item layout
        shiftsChangeAdapter = new ShiftsChangeAdapter(R.layout.item_shifts_change, BR.shiftsChangeBean, activity.get());
        binding.shiftsRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.shiftsRecycler.setAdapter(shiftsChangeAdapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        // Shown before the first request; online it is handed to RequestCallback, offline initData
        // dismisses it directly.
        mProgressDialog.show();
        binding.shiftsPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting before the request makes the success handler treat the reply as a
                // fresh first page.
                page = 1;
                initData();
            }
        });

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().doSearchSignRemindList(Constant.SHOP_CODE, page, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<ShiftschangeBean>>(activity.get(), binding.shiftsPtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ShiftschangeBean> call) {
                            if (call != null) {
                                if (page == 1) {
                                    // Only on page 1 are earlier rows removed; later pages are
                                    // appended below them.
                                    shiftsChangeAdapter.removeList();
                                }
                                // An empty but non-null list still moves the page forward.
                                page = page + 1;
                                shiftsChangeAdapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // Ends the pull indicator only when one is active, since no network callback will do
            // it offline.
            if (binding.shiftsPtr.isRefreshing()) {
                binding.shiftsPtr.refreshComplete();
            }
        }
    }
}
