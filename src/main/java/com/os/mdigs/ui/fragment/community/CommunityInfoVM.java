/*
 * Drives the community info screen, which shows a banner carousel, a notice ticker and a paged
 * article list inside a pull-to-refresh layout. Construction wires these up, shows the loading
 * dialog, then requests the banner and page 1. Pull-down reloads both from page 1, and pull-up
 * fetches the next page. Offline requests only show a toast and end any running refresh.
 */
package com.os.mdigs.ui.fragment.community;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CommunityInfoAdapter;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.BannerBean;
import com.os.mdigs.bean.PaperItemBean;
import com.os.mdigs.databinding.FragmentCommunityInfoBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.PicassoUtils;
import com.os.mdigs.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoVM extends CommunityBaseVM<FragmentCommunityInfoBinding> {
    /**
     * Next page to request; starts at 1 and is advanced only after a successful load, so it points
     * one past the last page shown.
     */
    int pageNum = 1;
    CommunityInfoAdapter adapter;

    public CommunityInfoVM(CommunityInfoFragment fragment, FragmentCommunityInfoBinding binding) {
        super(binding, fragment);
        initView();
    }

    private void initView() {
        // Each slide loads its bean's img_url into the item view through PicassoUtils.
        binding.header.banner.setAdapter((banner, itemView, model, position) -> {
            BannerBean b = (BannerBean) model;
            PicassoUtils.setPicassoPicture(fragment.get().getContext(), b.getImg_url(), R.drawable.rent_detail, (ImageView) itemView);
        });
        binding.header.banner.setDelegate((banner, itemView, model, position) -> {
            BannerBean bean = (BannerBean) model;
            // direct_type arrives as a string and is parsed here; only type 2 opens the info
            // detail screen with its info code, other values do nothing.
            switch (Integer.parseInt(bean.getDirect_type())) {
                case 2:
                    //信息详情
                    Intent intent = new Intent(fragment.get().getActivity(), CommunityInfoDetailActivity.class);
                    intent.putExtra("info_code", bean.getDirect_info_code());
                    fragment.get().startActivity(intent);
                    break;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new CommunityInfoAdapter(fragment.get().getActivity(), R.layout.item_community_info, BR.paperItemBean);
        binding.recycler.setAdapter(adapter);
        binding.ptr.setViewPager(binding.header.banner);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before fetching so the next success clears the old items; the banner is
                // reloaded as well.
                pageNum = 1;
                initData();
                initBanner();
            }
        });
        // Shown before initData because that request passes mProgressDialog to its callback, and
        // the offline branch calls dismiss on it; before this call the field is still null.
        initProgress();
        initBanner();
        initData();
    }

    private void initBanner() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // Passes no dialog, so the loading dialog is tied only to the list request.
            RetrofitUtils.createService().getBanner(Constant.SHOP_CODE, "2").enqueue(new RequestCallback<List<BannerBean>>(fragment.get().getActivity(), binding.ptr, null) {
                @Override
                public void onSuccess(Context context, List<BannerBean> call) {
                    // A null result leaves the current banner as it is; titles are collected in
                    // bean order so slide i gets title i.
                    if (call != null) {
                        List<String> title = new ArrayList<>();
                        for (BannerBean bean : call) {
                            title.add(bean.getTitle());
                        }
                        binding.header.banner.setData(call, title);
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) binding.ptr.refreshComplete();
        }
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().getOilList(Constant.SHOP_CODE, Constant.USER_CODE, pageNum + "", Constant.PAGE_SIZE + "").enqueue(new RequestCallback<List<PaperItemBean>>(fragment.get().getActivity(), binding.ptr, mProgressDialog) {

                @Override
                public void onSuccess(Context context, List<PaperItemBean> call) {
                    // Page 1 replaces the list and later pages append. E.g. after pages 1 and 2,
                    // pageNum is 3; a refresh sets it to 1, this clears, adds page 1 and leaves
                    // pageNum at 2.
                    if (pageNum == 1) adapter.removeList();
                    pageNum++;
                    adapter.addList(call);
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            // Offline: ends a running refresh and hides the dialog so the screen is not left
            // waiting.
            if (binding.ptr.isRefreshing()) binding.ptr.refreshComplete();
            mProgressDialog.dismiss();
        }
    }

    /**
     * Called from the fragment's onStop and onDestroy; startFlipping is called from onStart.
     */
    public void stopFlipping() {
        binding.header.noticeTitleView.stopFlipping();
    }

    public void startFlipping() {
        binding.header.noticeTitleView.startFlipping();
    }
}
