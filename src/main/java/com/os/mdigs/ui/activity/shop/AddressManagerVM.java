package com.os.mdigs.ui.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.R;
import com.os.mdigs.adapter.AddressAdapter;
import com.os.mdigs.bean.IntegralBean;
import com.os.mdigs.databinding.ActivityAddressManagerBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Backs the address list screen, paging it 20 rows at a time through a pull-to-refresh frame; the
 * screen is held weakly so a pending request does not keep it alive.
 */
public class AddressManagerVM {
    private WeakReference<AddressManagerActivity> activity;
    ActivityAddressManagerBinding binding;
    private AddressAdapter addressAdapter;
    private int page = 1;
    private MProgressDialog mProgressDialog;

    public AddressManagerVM(AddressManagerActivity activity, ActivityAddressManagerBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("收货地址管理");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addressAdapter = new AddressAdapter(R.layout.item_address, 6, activity.get());
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.rvAddress.setAdapter(addressAdapter);
        binding.ptrAddress.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Loading more asks for the current page, which already points one past the last
                // page that loaded.
                initData();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // a refresh starts again from the first page
                page = 1;
                initData();
            }
        });
        initData();
    }

    private void initData() { // 收货地址列表
        // Offline, no request goes out and page stays unchanged, so the next pull retries the same
        // page.
        if(NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService().getIntegralRemindList(Constant.SHOP_CODE, page, 20)
                    .enqueue(new RequestCallback<List<IntegralBean>>(activity.get(), binding.ptrAddress, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<IntegralBean> call) {
                            if(call != null){
                                // Only page 1 clears the adapter, so a refresh replaces the list
                                // while later pages append to it.
                                if(page == 1) {
                                    addressAdapter.removeList();
                                }
                                // Page advances only on a non-null reply; after a refresh, page 1
                                // loads and page becomes 2.
                                page++;
                                addressAdapter.addList(call);
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // The spinner is stopped here only when offline, as no callback will arrive to stop
            // it.
            if(binding.ptrAddress.isRefreshing()){
                binding.ptrAddress.refreshComplete();
            }
        }
    }

}
