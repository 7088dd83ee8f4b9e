/*
 * Loads a paged news list for one category into a RecyclerView inside a pull-to-refresh layout.
 * The constructor wires the list and the refresh handler, then requests page 1. Pull-down restarts
 * from page 1 and pull-up fetches the next page, each only while the network is connected.
 */
package com.os.mdigs.ui.fragment.community;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ZhuoChuangAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.zhuochuang.ZhuoChuangNewsBean;
import com.os.mdigs.databinding.FragmentZhuochuangNewsBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class ZhuoChuangNewsVM {
    WeakReference<ZhuoChuangNewsFragment> fragment;
    FragmentZhuochuangNewsBinding binding;
    /**
     * Page to request next; advanced only after a successful response.
     */
    int pageNum = 1;
    ZhuoChuangAdapter adapter;
    int type;//代表卓创种类

    public ZhuoChuangNewsVM(ZhuoChuangNewsFragment fragment, FragmentZhuochuangNewsBinding binding, int type) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        // Must be set before initView, which sends the first request using type.
        this.type = type;
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new ZhuoChuangAdapter(fragment.get().getActivity(), R.layout.item_zhuochuang, BR.zhuoChuangNewsListBean);
        binding.recycler.setAdapter(adapter);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset so the next success clears the old items and the list restarts from page
                // 1.
                pageNum = 1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // No loading dialog is passed here, and type, page and size are sent as ints.
            RetrofitUtils.createService().getZhuoChuangNewsList(type, pageNum, Constant.PAGE_SIZE).enqueue(new RequestCallback<ZhuoChuangNewsBean>(fragment.get().getContext(), binding.ptr) {
                @Override
                public void onSuccess(Context context, ZhuoChuangNewsBean call) {
                    // E.g. after a refresh, page 1 clears and refills the list, then pageNum
                    // becomes 2 for the next pull-up.
                    if (pageNum == 1) adapter.removeList();
                    pageNum++;
                    adapter.addList(call.getList());
                }
            });
        } else {
            // Offline: ends a running refresh; pageNum is unchanged, so a retry asks for the same
            // page.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) binding.ptr.refreshComplete();
        }
    }
}
