/*
 * Builds the activity list screen: the toolbar, a RecyclerView backed by ActiveAdapter, a progress
 * dialog and a pull-to-refresh frame. The first setup, pull-down refresh and pull-up load-more all
 * call the same initData.
 */
package com.os.mdigs.ui.activity.remind.active;

import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ActiveAdapter;
import com.os.mdigs.databinding.ActivityActiveBinding;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class ActiveVM {

    private WeakReference<ActiveActivity> activity;
    private ActivityActiveBinding binding;
    private ActiveAdapter activeAdapter;
    private MProgressDialog mProgressDialog;

    public ActiveVM(ActiveActivity activity, ActivityActiveBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // BR.activitionBean is passed straight to ActiveAdapter along with the item layout.
        activeAdapter = new ActiveAdapter(R.layout.item_activition, BR.activitionBean, activity.get());
        // With default arguments, LinearLayoutManager shows the items as one vertical list.
        binding.activeRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.activeRecycler.setAdapter(activeAdapter);

        // Created once and shown before the first load.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        // PtrDefaultHandler2 supplies both pull-down refresh and pull-up load-more. Both callbacks
        // make the same initData call, and no page position is kept between them.
        binding.activePtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        // First load, made after the refresh handler is in place.
        initData();

    }

    private void initData() {

    }
}
