/*
 * Shows a paged list of orders in AllFragment and lets the user cancel an order or confirm receipt
 * from the list. A pull-to-refresh layout triggers initData for both refresh and load-more; the
 * page field is the cursor, reset to 1 on refresh, lazyData and after a status change, and
 * advanced by each non-null reply. The adapter's click callbacks open a confirmation dialog whose
 * OK button calls cancel, which posts the status change and then reloads the first page. The
 * constructor only builds the views; data first loads with lazyData or a pull.
 */
package com.os.mdigs.ui.fragment.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.AllOrderAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.FragmentAllBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.CancelDialog;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class AllFVM {
    FragmentAllBinding binding;
    /**
     * Weakly held; each use calls get().getActivity(), so the fragment must still be attached.
     */
    private WeakReference<AllFragment> fragment;
    private AllOrderAdapter allOrderAdapter;
    /**
     * Page cursor for queryOrderByStatus, starting at 1 and advanced after each non-null reply.
     */
    int page = 1;
    public MProgressDialog mProgressDialog;

    public AllFVM(AllFragment fragment, FragmentAllBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {

        allOrderAdapter = new AllOrderAdapter(0, BR.orderBean, fragment.get().getActivity());
        binding.rvAll.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvAll.setAdapter(allOrderAdapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }

        // PtrDefaultHandler2 supplies both directions: pull-down refresh restarts at page 1,
        // pull-up load-more requests the current cursor.
        binding.ptrAll.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                initData();
            }
        });

        // Both adapter actions use the same dialog layout and the same cancel method, differing
        // only in texts and status argument: "6" for this one, "4" for the receipt confirmation.
        allOrderAdapter.setCancelClick((position, code) -> {

            CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("取消订单");
            cancelDialog.textView(R.id.tv_message).setText("确定撤销该订单？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> {
                cancelDialog.dismiss();
            });
            // The dialog closes as soon as the request is queued; it does not wait for the reply.
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code, "6");
                cancelDialog.dismiss();
            });
        });


        allOrderAdapter.setShipClick((position, code) -> {

            CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("确认收货");
            cancelDialog.textView(R.id.tv_message).setText("确认收货？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> {
                cancelDialog.dismiss();
            });
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code, "4");
                cancelDialog.dismiss();
            });
        });
    }

    /**
     * Sends a status change for one order and, on a non-null reply, reloads from page 1 so the
     * list shows the new state; with no connection it only shows the no-network toast and sends
     * nothing.
     */
    private void cancel(String code, String type) {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // This callback gets no progress dialog, unlike the list requests.
            RetrofitUtils.createService1().changeStatus(code, type).enqueue(new RequestCallback<Result>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, Result call) {
                    if (call != null) {
                        page = 1;
                        initData();
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        // An empty status argument is sent; the pull layout and progress dialog go to
        // RequestCallback, and this class never ends the pull itself.
        RetrofitUtils.createService1().queryOrderByStatus("", Constant.SHOP_CODE, page, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrAll, mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OrderBean> call) {
                if (call != null) {
                    // A page 1 reply replaces the list rather than appending to it.
                    if (page == 1) {
                        allOrderAdapter.removeList();
                    }
                    if (page == 1) {
                        // An empty first page also forces a redraw so the cleared list is shown.
                        if (call.size() == 0) {
                            allOrderAdapter.removeList();
                            allOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    // Advanced before adding rows, even for an empty reply, so the next load-more
                    // asks for the following page.
                    page++;
                    allOrderAdapter.addList(call);
                }
            }
        });
    }
}
