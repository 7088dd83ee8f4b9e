/*
 * Shows a paged list of orders for CompletedFragment, queried with status argument "4", and opens
 * PurchaseAgainActivity when an item is chosen. Pull-down refresh and lazyData reset the page
 * cursor to 1, pull-up load-more keeps it, and each non-null reply from queryOrderByStatus
 * advances it. Pages are appended to CompletedAdapter, except that page 1 first clears it. The
 * constructor only builds the views; no request is sent until lazyData or a pull.
 */
package com.os.mdigs.ui.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CompletedAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.FragmentCompletedBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.shop.PurchaseAgainActivity;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class CompletedFVM {
    FragmentCompletedBinding binding;
    /**
     * Weak reference; every access assumes the fragment is still attached to its activity.
     */
    private WeakReference<CompletedFragment> fragment;
    private CompletedAdapter completedAdapter;
    private int page = 1;
    public MProgressDialog mProgressDialog;

    public CompletedFVM(CompletedFragment fragment, FragmentCompletedBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {

        completedAdapter = new CompletedAdapter(R.layout.item_completed, BR.orderBean, fragment.get().getActivity());
        binding.rvCompleted.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvCompleted.setAdapter(completedAdapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }

        // Refresh restarts at page 1, while load-more requests whatever page the last non-null
        // reply left in the cursor.
        binding.ptrCompleted.setPtrHandler(new PtrDefaultHandler2() {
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

        // Stores "1" under the order code in SpUtil before starting PurchaseAgainActivity with the
        // code as the "code" extra.
        completedAdapter.setOnItemChooseClick((position, code) -> {
            Intent intent = new Intent(fragment.get().getActivity(), PurchaseAgainActivity.class);
            intent.putExtra("code", code);
            SpUtil.putValue(fragment.get().getActivity(), code, "1");
            fragment.get().getActivity().startActivity(intent);
        });
    }

    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        // RequestCallback receives the pull layout and progress dialog; no code here completes the
        // pull.
        RetrofitUtils.createService1().queryOrderByStatus("4", Constant.SHOP_CODE, page, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrCompleted, mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OrderBean> call) {
                if (call != null) {
                    // A page 1 reply clears the adapter first, so refresh replaces rows instead of
                    // adding to them.
                    if (page == 1) {
                        completedAdapter.removeList();
                    }
                    if (page == 1) {
                        // Example: an empty first page leaves the list empty and redraws it; an
                        // empty later page adds nothing.
                        if (call.size() == 0) {
                            completedAdapter.removeList();
                            completedAdapter.notifyDataSetChanged();
                        }
                    }
                    // The cursor moves on for every non-null reply, empty or not, so page 2
                    // returning nothing still makes the next request page 3.
                    page++;
                    completedAdapter.addList(call);
                }
            }
        });
    }
}
