/*
 * Shows a paged list of orders for PendingPaymentFragment, queried with status argument "1", and
 * lets the user cancel one. Pull-down refresh, lazyData and a successful cancel reset the page
 * cursor to 1; pull-up load-more requests the current cursor, and each non-null reply advances it.
 * Choosing an item opens a confirmation dialog whose OK button calls cancel, which sends status
 * change "6" and reloads from the first page so the cancelled order's new state is fetched. The
 * constructor builds the views only; loading starts with lazyData or a pull.
 */
package com.os.mdigs.ui.fragment.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.PendingPaymentAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.FragmentPendingPaymentBinding;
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

public class PendingPaymentFVM {
    FragmentPendingPaymentBinding binding;
    /**
     * Held weakly; each use reaches the activity through get(), so the fragment must be attached
     * at that time.
     */
    private WeakReference<PendingPaymentFragment> fragment;
    private PendingPaymentAdapter pendingPaymentAdapter;
    /**
     * Page cursor; starts at 1, reset on refresh and after a cancel, advanced after each non-null
     * list reply.
     */
    private int page = 1;
    public MProgressDialog mProgressDialog;

    public PendingPaymentFVM(PendingPaymentFragment fragment, FragmentPendingPaymentBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {

        pendingPaymentAdapter = new PendingPaymentAdapter(R.layout.item_pending_payment, BR.orderBean, fragment.get().getActivity());
        binding.rvPend.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvPend.setAdapter(pendingPaymentAdapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }

        // Pull-down refresh restarts at page 1; pull-up load-more keeps the cursor so the next
        // page is requested.
        binding.ptrPend.setPtrHandler(new PtrDefaultHandler2() {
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

        // Cancel only closes the dialog; OK sends the cancel request and closes the dialog without
        // waiting for the reply.
        pendingPaymentAdapter.setOnItemChooseClick((position, code) -> {
            CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("取消订单");
            cancelDialog.textView(R.id.tv_message).setText("确定撤销该订单？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> {
                cancelDialog.dismiss();
            });
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code);
                cancelDialog.dismiss();
            });
        });
    }

    /**
     * Checks connectivity first; with no connection only a toast is shown and no request is made.
     * A non-null reply to the status change triggers a reload of page 1.
     */
    private void cancel(String code) {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // No progress dialog is passed to this callback, unlike the list request.
            RetrofitUtils.createService1().changeStatus(code, "6").enqueue(new RequestCallback<Result>(fragment.get().getActivity()) {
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
        // The pull layout and progress dialog go to RequestCallback; the pull is not completed
        // anywhere in this class.
        RetrofitUtils.createService1().queryOrderByStatus("1", Constant.SHOP_CODE, page, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrPend, mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OrderBean> call) {
                if (call != null) {
                    // A page 1 reply clears the adapter before adding, so a refresh or post-cancel
                    // reload replaces the list.
                    if (page == 1) {
                        pendingPaymentAdapter.removeList();
                    }
                    if (page == 1) {
                        // An empty first page also calls notifyDataSetChanged so the cleared list
                        // is drawn.
                        if (call.size() == 0) {
                            pendingPaymentAdapter.removeList();
                            pendingPaymentAdapter.notifyDataSetChanged();
                        }
                    }
                    // Incremented for every non-null reply, including an empty one, so the
                    // following load-more asks for the next page number.
                    page++;
                    pendingPaymentAdapter.addList(call);
                }
            }
        });
    }
}
