/*
 * Drives a paged list of oil items for OtherFragment, behaving as DieselFVM does except that it
 * passes "3" as the first argument to oilList and uses anonymous classes instead of lambdas. A
 * RecyclerView, a swipe-refresh layout and a load-more helper all call initData, which requests
 * the page held in the page field and hands the reply to ShopOilAdapter. Refresh, lazyData and
 * handler message 1 reset page to 1, load-more keeps it, and each non-null reply increments it.
 * The constructor only builds the views; loading starts with lazyData, a refresh or a handler
 * message.
 */
package com.os.mdigs.ui.fragment.oil;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ShopOilAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.shop.OilListBean;
import com.os.mdigs.databinding.FragmentOtherBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.RecyclerViewUtil;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;

public class OtherFVM {
    /**
     * Weak so the fragment can be collected; every call through it assumes the fragment still has
     * an activity.
     */
    private WeakReference<OtherFragment> fragment;
    FragmentOtherBinding binding;
    private ShopOilAdapter shopOilAdapter;
    /**
     * Public and static so other code can post message 1 to reload from page 1; a newer instance
     * overwrites it, and onDestroy nulls it.
     */
    public static Handler mHandler;
    private MProgressDialog mProgressDialog;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Next page to request; it moves only after a non-null reply, so a failed load is retried with
     * the same page.
     */
    private int page = 1;

    public OtherFVM(OtherFragment fragment, FragmentOtherBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Only message 1 is handled, by resetting to page 1 and reloading; other messages fall
        // through unhandled.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 1:
                    page = 1;
                    initData();
                    break;
                default:
                    break;
            }
            return false;
        });

        shopOilAdapter = new ShopOilAdapter(R.layout.item_shop_oil, BR.oilListBean, fragment.get().getActivity());
        binding.oilRecycler.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.oilRecycler.setAdapter(shopOilAdapter);
        binding.oilRecycler.addItemDecoration(new DividerLine());

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }

        mRecyclerViewUtil = new RecyclerViewUtil(binding.oilRecycler);
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData();
            }
        });
        binding.oilPtr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops load-more during a refresh; the page 1 reply (or a failed request) re-enables it.
                mRecyclerViewUtil.setLoadMoreEnable(false);
                page = 1;
                initData();
            }
        });
    }

    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        // The progress dialog created in initView is handed to every request's callback together
        // with the activity.
        RetrofitUtils.createService1().oilList("3", Constant.SHOP_CODE, page, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<OilListBean>>(fragment.get().getActivity(), mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OilListBean> call) {
                if (call != null) {
                    binding.oilPtr.setRefreshing(false);
                    // For page 1 the adapter is cleared before the reply is added, so a refresh
                    // shows only fresh rows.
                    if (page == 1) {
                        mRecyclerViewUtil.setLoadMoreEnable(true);
                        shopOilAdapter.removeList();
                    }
                    // Example: an empty first page clears the list, redraws it and toasts
                    // no-more-data; an empty later page keeps the rows and only toasts.
                    if (page == 1 && call.size() == 0) {
                        shopOilAdapter.removeList();
                        shopOilAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                    } else if (page > 1 && call.size() == 0) {
                        ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                    }
                    // Advanced even when the reply is empty, so an empty page 2 leads the next
                    // load-more to request page 3.
                    page++;
                    shopOilAdapter.addList(call);
                } else {
                    // With a null body the spinner stops and load-more is allowed again, but the
                    // cursor stays, so the same page is asked for next time.
                    binding.oilPtr.setRefreshing(false);
                    mRecyclerViewUtil.setLoadMoreEnable(true);
                }
            }

            @Override
            public void onFailure(Call<List<OilListBean>> call, Throwable t) {
                // After RequestCallback's own failure handling, the same UI reset as on a null
                // reply is applied.
                super.onFailure(call, t);
                binding.oilPtr.setRefreshing(false);
                mRecyclerViewUtil.setLoadMoreEnable(true);
            }
        });
    }

    public void onDestroy() {
        // Removing all callbacks and messages stops a pending reload from running after teardown.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
