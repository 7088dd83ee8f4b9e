/*
 * Drives a stored-value summary screen made of a web page, loaded from the intent's "url" extra,
 * and a toolbar drop-down of five card types. Choosing a menu entry marks it in the menu and calls
 * the page's JavaScript function selectCard with a code for that entry. The page itself therefore
 * switches its content, rather than the web view loading a new address. The activity is held only
 * through a weak reference, and refresh() reloads whatever the web view shows.
 */
package com.os.mdigs.ui.activity.remind.storage;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;

import com.os.mdigs.R;
import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityStorageDetailBinding;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.weight.TopRightMenu;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StorageDetailVM {

    private ActivityStorageDetailBinding binding;
    private WeakReference<StorageDetailActivity> activity;
    private String url;
    private MProgressDialog mProgressDialog;
    /**
     * Menu labels in display order. A label's index is the position handed to onMenuItemClick,
     * which picks the selectCard argument.
     */
    private List<String> data;
    /**
     * Replaced by a fresh menu on every tap of the toolbar button. The item listener reads this
     * field, so it refers to the menu most recently built.
     */
    private TopRightMenu mTopRightMenu;

    public StorageDetailVM(StorageDetailActivity activity, ActivityStorageDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();


    }

    private void initView() {
        binding.header.jfToolbar.setTitle("");
        binding.header.titlejf.setText("储值汇总");
        activity.get().setSupportActionBar(binding.header.jfToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        data = new ArrayList<>();
        data.add("全部储值卡");
        data.add("通用卡");
        data.add("汽油卡");
        data.add("柴油卡");
        data.add("天然气卡");

        // Builds and shows a new popup on each tap, anchored to the menu button with offsets -200
        // and 20 passed to showAsDropDown.
        binding.header.jfmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTopRightMenu = new TopRightMenu(activity.get());

                        mTopRightMenu.setHeight(LayoutParams.WRAP_CONTENT)
                        .setWidth(LayoutParams.WRAP_CONTENT)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(data)
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Maps position to the selectCard argument: 0 sends 10, and
                                // positions 1 to 4 send 0 to 3, one less than the position. For
                                // example, position 2 produces javascript:selectCard('1').
                                // Positions outside 0 to 4 do nothing.
                                switch (position){
                                    case 0:
                                        // Tells the menu which entry was chosen before the page is
                                        // asked to switch.
                                        mTopRightMenu.change(position);
                                        String url_log = String.format("javascript:selectCard('%s')", 10);
                                        Log.e("@@",url_log);
                                        // Caching is turned off before the script runs, so any
                                        // load the page starts afterwards goes to the network
                                        // rather than the web view cache.
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        // Loading a javascript: address runs the script inside the
                                        // current page instead of navigating away. post() queues
                                        // it on the web view's thread to run after this click
                                        // handler returns.
                                        binding.storageWebview.post(()->binding.storageWebview.loadUrl(url_log));
                                        break;
                                    case 1:
                                        mTopRightMenu.change(position);
                                        String url_log0 = String.format("javascript:selectCard('%s')", 0);
                                        Log.e("@@",url_log0);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->binding.storageWebview.loadUrl(url_log0));
                                        break;
                                    case 2:
                                        mTopRightMenu.change(position);
                                        String url_log1 = String.format("javascript:selectCard('%s')", 1);
                                        Log.e("@@",url_log1);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->binding.storageWebview.loadUrl(url_log1));
                                        break;
                                    case 3:
                                        mTopRightMenu.change(position);
                                        String url_log2 = String.format("javascript:selectCard('%s')", 2);
                                        Log.e("@@",url_log2);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->binding.storageWebview.loadUrl(url_log2));
                                        break;
                                    case 4:
                                        mTopRightMenu.change(position);
                                        String url_log3 = String.format("javascript:selectCard('%s')", 3);
                                        Log.e("@@",url_log3);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->binding.storageWebview.loadUrl(url_log3));
                                        break;
                                    default:
                                        break;
                                }


                            }
                        })
                        .showAsDropDown(binding.header.jfmenu, -200,20);
            }
        });


        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        url = activity.get().getIntent().getStringExtra("url");
        Log.e("@@",url);

        // Hands the activity, web view and address to MyWebview.MyWebview for setup. The menu
        // scripts above rely on the page shown there defining selectCard.
        MyWebview.MyWebview(activity.get(),binding.storageWebview, url);

    }

    /**
     * Reloads the current page, so any card choice made through selectCard is not kept unless the
     * page keeps it.
     */
    public void refresh(){
        binding.storageWebview.reload();
    }


}
