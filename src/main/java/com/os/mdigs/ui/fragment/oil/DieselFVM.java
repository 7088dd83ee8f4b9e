/*
 * Drives a paged list of oil items for DieselFragment: it wires a RecyclerView, a swipe-refresh
 * layout and a load-more helper, fetches pages with oilList and feeds each reply to
 * ShopOilAdapter. The page field is the cursor they all share: refresh, lazyData and handler
 * message 1 reset it to 1, load-more leaves it as is, and each non-null reply advances it. The
 * constructor builds the views at once, but nothing is fetched until lazyData, a refresh or a
 * handler message runs.
 */
package com.os.mdigs.ui.fragment.oil;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ShopOilAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.shop.OilListBean;
import com.os.mdigs.databinding.FragmentDieselBinding;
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

public class DieselFVM {
    /**
     * Held weakly so this object does not keep the fragment alive; every use calls
     * get().getActivity(), so the fragment must still be attached whenever these methods run.
     */
    private WeakReference<DieselFragment> fragment;
    FragmentDieselBinding binding;
    private ShopOilAdapter shopOilAdapter;
    /**
     * Public and static so other code can post message 1 to force a reload from page 1; each new
     * instance replaces it, and onDestroy clears it.
     */
    public static Handler mHandler;
    private MProgressDialog mProgressDialog;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Next page to request, starting at 1; a null reply or a failure leaves it unchanged, so the
     * next attempt repeats the same page.
     */
    private int page = 1;

    public DieselFVM(DieselFragment frangment, FragmentDieselBinding binding) {
        fragment = new WeakReference<>(frangment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Message 1 resets the cursor and reloads; any other what value is ignored.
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
        // Load-more does not touch page, so it fetches whatever page the last non-null reply
        // advanced the cursor to.
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(() -> {
            initData();
        });
        binding.oilPtr.setOnRefreshListener(() -> {
            // Load more is turned off while a refresh runs and turned back on when page 1 arrives
            // (or the request fails), so a scroll cannot request page 2 mid-refresh.
            mRecyclerViewUtil.setLoadMoreEnable(false);
            page = 1;
            initData();
        });
    }

    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        RetrofitUtils.createService1().oilList("2", Constant.SHOP_CODE, page, Constant.PAGE_SIZE).enqueue(new RequestCallback<List<OilListBean>>(fragment.get().getActivity(), mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OilListBean> call) {
                if (call != null) {
                    binding.oilPtr.setRefreshing(false);

                    // A page 1 reply replaces the list: the adapter is emptied before the new rows
                    // are added, so a refresh never appends to old rows.
                    if (page == 1) {
                        mRecyclerViewUtil.setLoadMoreEnable(true);
                        shopOilAdapter.removeList();
                    }
                    // Example: a refresh returning 0 rows leaves the list empty and shows the
                    // no-more-data toast; a load-more on page 3 returning 0 rows keeps the
                    // existing rows and shows the same toast.
                    if (page == 1 && call.size() == 0) {
                        shopOilAdapter.removeList();
                        shopOilAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                    } else if (page > 1 && call.size() == 0) {
                        ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                    }
                    // The cursor advances even on an empty reply, so after an empty page 3 the
                    // next load-more asks for page 4.
                    page++;
                    shopOilAdapter.addList(call);
                } else {
                    // A null body stops the spinner and re-enables load-more without advancing
                    // page.
                    binding.oilPtr.setRefreshing(false);
                    mRecyclerViewUtil.setLoadMoreEnable(true);
                }
            }

            @Override
            public void onFailure(Call<List<OilListBean>> call, Throwable t) {
                // RequestCallback's own failure handling runs first, then the refresh spinner and
                // load-more are reset as on success.
                super.onFailure(call, t);
                binding.oilPtr.setRefreshing(false);
                mRecyclerViewUtil.setLoadMoreEnable(true);
            }
        });
    }

    public void onDestroy() {
        // Dropping every pending message keeps a queued reload from reaching initData after the
        // fragment is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
