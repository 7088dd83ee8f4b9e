/*
 * Shows a paged oil product list with pull-to-refresh and scroll-to-load-more, and both feed the
 * same initData request. The page field is the shared cursor. Refresh and lazyData reset it to 1,
 * each non-null response advances it, and load-more reuses its current value. A page 1 response
 * replaces the adapter rows, and later pages append to them.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ShopOilAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.shop.OilListBean;
import com.os.mdigs.databinding.FragmentGasolineBinding;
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

public class GasolineVM {
    private MProgressDialog mProgressDialog;
    private ShopOilAdapter shopOilAdapter;
    private RecyclerViewUtil mRecyclerViewUtil;
    WeakReference<GasolineFragment> fragment;
    FragmentGasolineBinding binding;

    public GasolineVM(GasolineFragment fragment, FragmentGasolineBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        shopOilAdapter = new ShopOilAdapter(R.layout.item_shop_oil, BR.oilListBean, fragment.get().getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.oilRecycler.setLayoutManager(layoutManager);
        binding.oilRecycler.setAdapter(shopOilAdapter);
        binding.oilRecycler.addItemDecoration(new DividerLine());
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }
        binding.oilPtr.setOnRefreshListener(() -> {
            // Load-more stays off until the first page arrives (or the request fails), so a scroll
            // during refresh cannot request page 2 of stale data.
            mRecyclerViewUtil.setLoadMoreEnable(false);
            page = 1;
            initData();
        });
        // The refresh lambda reads mRecyclerViewUtil only when it fires, so the field may be
        // assigned after the listener is registered, as long as that happens before any refresh
        // gesture.
        mRecyclerViewUtil = new RecyclerViewUtil(binding.oilRecycler);
        // Load-more leaves page untouched and relies on the previous success having already
        // incremented it.
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(() -> {
            initData();
        });
    }

    /**
     * 懒加载
     */

    public void lazyData() {
        page = 1;
        initData();
    }

    /**
     * The next 1-based page to request. It is changed only by a reset to 1 or by the increment
     * after a non-null response.
     */
    private int page = 1;

    private void initData() {
        // Only page changes between calls. The progress dialog is passed to RequestCallback along
        // with the activity.
        RetrofitUtils.createService1().oilList("1", Constant.SHOP_CODE, page, Constant.PAGE_SIZE)
                .enqueue(new RequestCallback<List<OilListBean>>(fragment.get().getActivity(), mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<OilListBean> call) {
                        if (call != null) {
                            binding.oilPtr.setRefreshing(false);
                            // After a refresh sets page to 1, old rows are cleared and load-more
                            // is switched back on. On page 3 neither happens and the new rows are
                            // appended.
                            if (page == 1) {
                                mRecyclerViewUtil.setLoadMoreEnable(true);
                                shopOilAdapter.removeList();
                            }
                            // An empty first page clears the list, notifies the adapter and shows
                            // the no-more-data toast. An empty later page only shows the toast.
                            if (page == 1 && call.size() == 0) {
                                shopOilAdapter.removeList();
                                shopOilAdapter.notifyDataSetChanged();
                                ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                            } else if (page > 1 && call.size() == 0) {
                                ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                            }
                            // The increment also happens for an empty response. After an empty
                            // page 3, the next load-more asks for page 4.
                            page++;
                            shopOilAdapter.addList(call);
                        } else {
                            binding.oilPtr.setRefreshing(false);
                            mRecyclerViewUtil.setLoadMoreEnable(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<OilListBean>> call, Throwable t) {
                        // On failure, page is likewise left as it was, so a retry asks for the
                        // failed page again.
                        super.onFailure(call, t);
                        binding.oilPtr.setRefreshing(false);
                        mRecyclerViewUtil.setLoadMoreEnable(true);
                    }
                });
    }
}
