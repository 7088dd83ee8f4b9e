/*
 * Shows one tab per fuel attendant of the shop, each with its own cashier-detail fragment. Setup
 * shows a progress dialog and then fetches the shop's user list. On a non-null reply it builds
 * matching title and fragment lists, wraps them in a fragment adapter on the view pager and links
 * the tab layout to it. With no connection the dialog is closed here and a toast is shown, which
 * leaves the pager empty.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.os.mdigs.adapter.FragmentCutAdapter;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.bean.AllUserBean;
import com.os.mdigs.databinding.ActivityDetailFuelCashierBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.fragment.MoreFuelCashierFragment;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FuelManCashierVM {

    WeakReference<FuelManCashierActivity> activity;

    ActivityDetailFuelCashierBinding binding;

    FragmentCutAdapter adapter;

    /**
     * One dialog per view model, created on first use; it is shown before the request and handed
     * to the callback.
     */
    MProgressDialog mProgressDialog;

    public FuelManCashierVM(FuelManCashierActivity activity, ActivityDetailFuelCashierBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("加油员收银明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        mProgressDialog.show();

        initData();
    }

    private void initData() {
        if(NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getAllUser(Constant.SHOP_CODE).enqueue(
                    new RequestCallback<List<AllUserBean>>(activity.get(),null,mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<AllUserBean> call) {
                    if (call != null) {
                        // one tab and one fragment per fuel attendant
                        List<String> tab = new ArrayList<>();
                        List<BaseFragment> fragments = new ArrayList<>();
                        // Titles and fragments are filled in the same loop, so index i of each
                        // list refers to the same user; an empty list gives a pager with no pages.
                        for (int i =0; i<call.size();i++){
                            tab.add(call.get(i).getPerson_name());
                            fragments.add(MoreFuelCashierFragment.newInstance(call.get(i).getUser_code()));
                        }
                        adapter = new FragmentCutAdapter(activity.get().getSupportFragmentManager(), fragments , tab);
                        binding.vp.setAdapter(adapter);
                        // Scrollable mode lets any number of attendant tabs fit instead of
                        // squeezing them into the screen width.
                        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        // Tabs are created from the pager's adapter, here the one just set.
                        binding.tabLayout.setupWithViewPager(binding.vp);
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }
}
