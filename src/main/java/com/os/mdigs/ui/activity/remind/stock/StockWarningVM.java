/*
 * Shows a paged list of StockWarningBean rows fetched with doSearchOilTankRemindList for the shop
 * in Constant.SHOP_CODE, with pull-to-refresh and load-more. initView sets up the toolbar, adapter
 * and list, shows the progress dialog and runs the first fetch. initData requests the page held in
 * the page field and appends the rows it gets back. The two pull handlers and the network callback
 * all share that page field.
 */
package com.os.mdigs.ui.activity.remind.stock;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.StockWarningAdapter;
import com.os.mdigs.bean.StockWarningBean;
import com.os.mdigs.databinding.ActivityStockWarningBinding;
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

public class StockWarningVM {

    private ActivityStockWarningBinding binding;
    private WeakReference<StockWarningActivity> activity;
    private StockWarningAdapter stockWarningAdapter;
    /**
     * The next page to request, starting at 1. It only moves forward after a successful non-null
     * response, and a pull-down refresh resets it to 1.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;

    

    public StockWarningVM(StockWarningActivity activity, ActivityStockWarningBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();


    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("库存预警");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // BR.stockWarningBean is the data binding variable id of the item layout
        stockWarningAdapter = new StockWarningAdapter(R.layout.item_stock_warning, BR.stockWarningBean, activity.get());

        // Reverse layout is on, so the first item sits at the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        binding.stockRecycler.setLayoutManager(layoutManager);
        binding.stockRecycler.setAdapter(stockWarningAdapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        binding.stockPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();


            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 before fetching makes the success callback clear the old rows
                // before adding the new ones.
                page = 1;
                initData();

            }
        });

        initData();
    }

    private void initData() {

        if (NetworkUtil.isConnected(activity.get())) {
            // The pull-to-refresh frame and the progress dialog are handed to the callback along
            // with the activity.
            RetrofitUtils.createService().doSearchOilTankRemindList(Constant.SHOP_CODE, page, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<StockWarningBean>>(activity.get(), binding.stockPtr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<StockWarningBean> call) {
                            if (call != null) {
                                // Example: the first fetch asks for page 1, clears the list, adds
                                // its rows and sets page to 2. A load-more then asks for page 2
                                // and only appends. A non-null empty list still advances page,
                                // while a null one leaves it, so the same page is requested again.
                                if (page == 1) {
                                    stockWarningAdapter.removeList();
                                }
                                page = page + 1;
                                stockWarningAdapter.addList(call);
                            }
                        }
                    });

        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Without a network no request is made, so the dialog and any running refresh
            // animation are ended here.
            mProgressDialog.dismiss();
            if (binding.stockPtr.isRefreshing()) {
                binding.stockPtr.refreshComplete();
            }
        }
    }

    
}
