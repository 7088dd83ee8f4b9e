/*
 * Sets up the address screen's toolbar, its list and its pull-to-refresh frame, then asks
 * queryReceipt for the shop's receiving addresses. The constructor runs initView once, which ends
 * with the first initData. After that, the frame's refresh and load-more callbacks both call
 * initData again. Each reply with a body empties the adapter and refills it. The frame and the
 * progress dialog are handed to RequestCallback together with the request.
 */
package com.os.mdigs.ui.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.R;
import com.os.mdigs.adapter.AddressAdapter;
import com.os.mdigs.bean.shop.AddressBean;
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

/**
 * Backs the address list screen, reloading the station's receiving addresses through a
 * pull-to-refresh frame; the screen is held weakly so a pending request does not keep it alive.
 */
public class AddressManagerVM {
    /**
     * Every method dereferences activity.get() directly, so each of them expects the screen to
     * still exist when it runs.
     */
    private WeakReference<AddressManagerActivity> activity;
    ActivityAddressManagerBinding binding;
    private AddressAdapter addressAdapter;
    private MProgressDialog mProgressDialog;

    public AddressManagerVM(AddressManagerActivity activity, ActivityAddressManagerBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The toolbar's own title is blanked so that only the header's title view shows the screen
        // name.
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("收货地址管理");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addressAdapter = new AddressAdapter(R.layout.item_address, 6, activity.get());
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.rvAddress.setAdapter(addressAdapter);
        // Both gestures lead to the same full reload, so the frame has no paging state to keep.
        binding.ptrAddress.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The reply holds every address, so loading more reloads them all.
                initData();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        // The first load happens as soon as the views are wired, without waiting for a gesture.
        initData();
    }

    private void initData() { // 收货地址列表
        // Offline, no request goes out, so the list stays as it was.
        if(NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService1().queryReceipt(Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<AddressBean>(activity.get(), binding.ptrAddress, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, AddressBean call) {
                            // A reply without a body leaves the current list on screen.
                            if(call != null){
                                // Each reply replaces the list.
                                addressAdapter.removeList();
                                addressAdapter.addList(call.getAddressList());
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No request was made, so no callback will end the gesture; the frame is stopped here,
            // but only if it was actually refreshing.
            if(binding.ptrAddress.isRefreshing()){
                binding.ptrAddress.refreshComplete();
            }
        }
    }

}
