/*
 * Backs the shipped-orders list. It pages orders of the current shop into a ShippedAdapter, with
 * pull-down refresh, pull-up loading and a confirm-receipt action on each row. Every load goes
 * through initData, which requests the current page and advances it only when a non-null list
 * arrives, so a failed request leaves the same page for a retry. lazyData, refresh and a
 * successful receipt all set page to 1 first, and that makes initData clear the adapter before the
 * new rows are added.
 */
package com.os.mdigs.ui.fragment.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ShippedAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.FragmentShippedBinding;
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

/**
 * Lists orders with status "3" and lets the user confirm receipt of one.
 */
public class ShippedFVM {
    FragmentShippedBinding binding;
    private WeakReference<ShippedFragment> fragment;
    private ShippedAdapter shippedAdapter;
    /**
     * Next page to request; refresh, first load and a successful receipt reset it to 1.
     */
    private int page = 1;
    /**
     * Made once in initView and handed, with the refresh layout, to every list request.
     */
    public MProgressDialog mProgressDialog;

    public ShippedFVM(ShippedFragment fragment, FragmentShippedBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {

        // Each row is bound through the orderBean variable of item_shipped.
        shippedAdapter = new ShippedAdapter(R.layout.item_shipped, BR.orderBean, fragment.get().getActivity());
        binding.rvShipped.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvShipped.setAdapter(shippedAdapter);

        // Always null here, since initView runs only from the constructor.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }

        binding.ptrShipped.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Load-more keeps page as it is; after each non-null load it already points one
                // past the last page received.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                initData();
            }
        });

        // Confirming in the dialog sends the receipt; either button closes it.
        shippedAdapter.setOnItemChooseClick((position, code) -> {
            // A new dialog is built for each tap; code names the order to change, and position is
            // unused.
            CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("确认收货");
            cancelDialog.textView(R.id.tv_message).setText("确认收货？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> {
                cancelDialog.dismiss();
            });
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                // The dialog closes at once; the list reloads only after the status change
                // succeeds.
                receive(code);
                cancelDialog.dismiss();
            });
        });
    }

    /**
     * Sets the order to status "4"; on success reloads from page 1 so the received order drops
     * out of this status "3" list.
     */
    private void receive(String code) {
        // Offline, a toast shows and the order is left unchanged.
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService1().changeStatus(code, "4").enqueue(new RequestCallback<Result>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, Result call) {
                    // A null body is ignored, leaving the list and page as they were.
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
        // Status "3", 20 per page; the refresh layout lets the callback end the pull state.
        RetrofitUtils.createService1().queryOrderByStatus("3", Constant.SHOP_CODE, page, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrShipped, mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OrderBean> call) {
                if (call != null) {
                    // On page 1 the old rows go before the new ones are added, so refresh and
                    // lazyData replace the list instead of appending to it.
                    if (page == 1) {
                        shippedAdapter.removeList();
                    }
                    if (page == 1) {
                        // An empty first page notifies the adapter directly so the cleared list
                        // redraws with no rows.
                        if (call.size() == 0) {
                            shippedAdapter.removeList();
                            shippedAdapter.notifyDataSetChanged();
                        }
                    }
                    // Advances even on an empty page: page 3 returning no rows leaves page at 4
                    // for the next pull-up.
                    page++;
                    shippedAdapter.addList(call);
                }
            }
        });
    }
}
