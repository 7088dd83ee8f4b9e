/*
 * Fetches, in one request with no paging or refresh, a record summary for the shop and the key
 * passed to the fragment. It shows three month labels in the header and the detail rows in a
 * RecyclerView. The progress dialog is created and shown before the request and handed to the
 * callback.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.DetailFuelCashierAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.AttendantBean;
import com.os.mdigs.databinding.FragmentMoreFuelCashierBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class MoreFuelCashierVM {
    WeakReference<MoreFuelCashierFragment> fragment;
    FragmentMoreFuelCashierBinding binding;
    DetailFuelCashierAdapter adapter;
    MProgressDialog mProgressDialog;
    public MoreFuelCashierVM(MoreFuelCashierFragment fragment, FragmentMoreFuelCashierBinding binding) {
        this.fragment=new WeakReference<>(fragment);
        this.binding=binding;
        initView();
    }

    private void initView() {
        if (mProgressDialog==null){
            mProgressDialog= ProjectUtils.dialog(mProgressDialog,fragment.get().getActivity());
        }
        mProgressDialog.show();
        binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.get().getContext()));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter=new DetailFuelCashierAdapter(R.layout.item_detail_fuel_cashier,BR.attendantDetailBean);
        binding.recycler.setAdapter(adapter);
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // The second argument is the String stored by MoreFuelCashierFragment.newInstance.
            RetrofitUtils.createService().getUserRecordDetail(Constant.SHOP_CODE,fragment.get().getArguments().getString(MoreFuelCashierFragment.TAG)).enqueue(new RequestCallback<AttendantBean>(fragment.get().getContext(),null,mProgressDialog) {
                @Override
                public void onSuccess(Context context, AttendantBean call) {
                    // A null body leaves the screen empty. Otherwise the first three month entries
                    // become headers with the 月 suffix, so getMonth() must hold at least three
                    // values, and the detail rows are appended to the adapter.
                    if (call!=null){
                        binding.tvMonth0.setText(String.valueOf(call.getMonth().get(0))+"月");
                        binding.tvMonth1.setText(String.valueOf(call.getMonth().get(1))+"月");
                        binding.tvMonth2.setText(String.valueOf(call.getMonth().get(2))+"月");
                        adapter.addList(call.getRecord_detail());
                    }
                }
            });
        }else {
            // When offline, the dialog is dismissed here because no request callback will run, and
            // a toast says why.
            mProgressDialog.dismiss();
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }
}
