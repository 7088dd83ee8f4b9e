/*
 * Loads member point records page by page into a RecyclerView. A pull-down reloads from the first
 * page and a pull-up fetches the next one. pageNum is the only paging state: it names the next
 * page to request, is reset to 1 on refresh and goes up by one after each successful response.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.DetailMemberPointAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.UserPointBean;
import com.os.mdigs.databinding.FragmentMoreDetailMemberPointBinding;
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

public class MoreDetailMemberPointVM {
    WeakReference<MoreDetailMemberPointFragment> fragment;
    /**
     * Must equal MoreDetailMemberPointFragment.TAG, the key under which newInstance stored the
     * type.
     */
    public static final String TAG = "MoreDetailMemberPointFragment";
    FragmentMoreDetailMemberPointBinding binding;
    DetailMemberPointAdapter adapter;
    MProgressDialog mProgressDialog;
    /**
     * The next page to request, counted from 1.
     */
    int pageNum = 1;

    public MoreDetailMemberPointVM(MoreDetailMemberPointFragment fragment, FragmentMoreDetailMemberPointBinding binding) {
        this.fragment=new WeakReference<>(fragment);
        this.binding=binding;
        initView();
    }

    private void initView() {
        if (mProgressDialog==null){
            mProgressDialog= ProjectUtils.dialog(mProgressDialog,fragment.get().getActivity());            }
        // Shown before the first request. It is passed to the request callback, and the offline
        // branch dismisses it directly.
        mProgressDialog.show();

        adapter=new DetailMemberPointAdapter(R.layout.item_detail_member_point,BR.userPointBean);
        binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.recycler.addItemDecoration(new DividerLine());
        binding.recycler.setAdapter(adapter);

        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum=1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // Every parameter is sent as a string: the type argument, the page number,
            // Constant.PAGE_SIZE and the shop code.
            RetrofitUtils.createService().getUserPointDetail("" + fragment.get().getArguments().getInt(TAG), "" + pageNum, "" + Constant.PAGE_SIZE,Constant.SHOP_CODE).enqueue(new RequestCallback<List<UserPointBean>>(fragment.get().getContext(),binding.ptr,mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<UserPointBean> call) {

                    // Page 1 replaces the list and later pages append to it. For example, the
                    // first load fetches page 1 and sets pageNum to 2, a pull-up fetches page 2
                    // and sets 3, and a pull-down resets to 1 and clears the old rows.
                    if (pageNum==1){
                        adapter.removeList();
                    }
                    pageNum++;
                    adapter.addList(call);

                }
            });
        }else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            // Closes the refresh header here, since a pull made while offline starts no request.
            if (binding.ptr.isRefreshing()){
                binding.ptr.refreshComplete();
            }

        }

    }
}
