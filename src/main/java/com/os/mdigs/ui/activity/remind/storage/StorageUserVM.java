/*
 * Shows a paged list of StorageUserBean rows fetched with doSearchRechargeRemindList for the shop
 * in Constant.SHOP_CODE, with pull-to-refresh and load-more. initView sets up the toolbar, adapter
 * and list, shows the progress dialog and starts the first fetch. initData requests the page held
 * in the page field and appends the rows it gets back. The two pull handlers and the network
 * callback share that page field.
 */
package com.os.mdigs.ui.activity.remind.storage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.StorageUserAdapter;
import com.os.mdigs.bean.StorageUserBean;
import com.os.mdigs.databinding.ActivityStorageUserBinding;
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
import java.util.Objects;

public class StorageUserVM {

    private ActivityStorageUserBinding binding;
    private WeakReference<StorageUserActivity> activity;
    private StorageUserAdapter storageUserAdapter;
    /**
     * The next page to request, starting at 1. It advances only after a successful non-null
     * response, and a pull-down refresh sets it back to 1.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;

    

    public StorageUserVM(StorageUserActivity activity, ActivityStorageUserBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();


    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("用户储值情况");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        // requireNonNull makes a missing action bar fail at this call with a NullPointerException.
        Objects.requireNonNull(activity.get().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // BR.storageUserBean is the data binding variable id of the item layout
        storageUserAdapter = new StorageUserAdapter(R.layout.item_storage_user, BR.storageUserBean, activity.get());

        // Reverse layout is on, so the first item sits at the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        binding.storageRecycler.setLayoutManager(layoutManager);
        binding.storageRecycler.setAdapter(storageUserAdapter);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        binding.storagePtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more keeps the current page, so it fetches the page after the last one
                // loaded.
                initData();


            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page to 1 makes the success callback drop the old rows before adding
                // the fresh first page.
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
            RetrofitUtils.createService().doSearchRechargeRemindList(Constant.SHOP_CODE, page, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<StorageUserBean>>(activity.get(), binding.storagePtr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<StorageUserBean> call) {
                            if (call != null) {
                                // Example: page 1 clears the adapter, appends its rows and page
                                // becomes 2. The next load-more requests page 2 and only appends.
                                // A non-null empty list still advances page, while a null one
                                // leaves it, so the same page is requested again.
                                if (page == 1) {
                                    storageUserAdapter.removeList();
                                }
                                page = page + 1;
                                storageUserAdapter.addList(call);
                            }
                        }
                    });

        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // With no network nothing is requested, so the dialog and any running refresh
            // animation are closed here.
            mProgressDialog.dismiss();
            if (binding.storagePtr.isRefreshing()) {
                binding.storagePtr.refreshComplete();
            }
        }
    }


}
