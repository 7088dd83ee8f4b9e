/*
 * Lets the user pick a shop from a list passed in by the launching activity. The ShopBean list
 * comes from the "list" intent extra and the title name from "titlename"; both go to
 * ShopListAdapter in a vertical RecyclerView with dividers. Picking a shop updates the global shop
 * code, shop name and date in Constant. It then returns the name and sid with result code 1001 and
 * finishes.
 */
package com.os.mdigs.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.adapter.ShopListAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.ShopBean;
import com.os.mdigs.databinding.ActivityShopListBinding;
import com.os.mdigs.global.Constant;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 切换油站 VM.
 */
public class ShopListVM {
    private ArrayList<ShopBean> list = new ArrayList<>();
    /**
     * Adapter 适配器.
     */
    private ShopListAdapter adapter;
    private String titlename;
    private String dateString;
    WeakReference<ShopListActivity> activity;
    ActivityShopListBinding binding;

    /**
     * ViewModel.
     *
     * @param activity activity.
     * @param binding binding.
     */

    public ShopListVM(ShopListActivity activity, ActivityShopListBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }
    /**
     * init.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("切换油站");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // recyclerView初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.get());
        binding.recycler.setLayoutManager(linearLayoutManager);

        binding.recycler.addItemDecoration(new DividerLine());
        // The extra must be an ArrayList of ShopBean, since it is cast to that type.
        list = (ArrayList<ShopBean>) activity.get().getIntent().getSerializableExtra("list");
        titlename = activity.get().getIntent().getStringExtra("titlename");
        adapter = new ShopListAdapter(activity.get(), list, titlename);
        binding.recycler.setAdapter(adapter);
        adapter.setClick(new ShopListAdapter.OnClickListener() {
            @Override
            public void onClick(String name, String sid) {
                // These globals are read elsewhere (NewWebVM shows SHOP_NAME in its header), so
                // they are set before the activity finishes.
                Constant.SHOP_CODE = sid;
                Constant.SHOP_NAME = name;

                Date date = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // TIME is reset to today's date in yyyy-MM-dd form on every pick.
                dateString = formatter.format(date);
                Constant.TIME = dateString ;

                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("sid", sid);
                activity.get().setResult(1001, intent);
                activity.get().finish();
            }
        });
    }

}
