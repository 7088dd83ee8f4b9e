/*
 * Sets up a screen that shows a web page. The toolbar gets an up arrow, and the page address comes
 * from the launching intent's "url" extra. Web view setup is handed to MyWebview.MyWebview along
 * with the activity. The activity is held only through a weak reference.
 */
package com.os.mdigs.ui.activity.remind.stock;

import android.util.Log;

import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityOilDetailBinding;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class OilDetailVM {

    private ActivityOilDetailBinding binding;
    private WeakReference<OilDetailActivity> activity;
    private String url;
    private MProgressDialog mProgressDialog;



    public OilDetailVM(OilDetailActivity activity, ActivityOilDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();


    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("油罐库存");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        url = activity.get().getIntent().getStringExtra("url");
        Log.e("@@", url);

        // The activity, web view and address all go to the shared helper instead of being
        // configured here.
        MyWebview.MyWebview(activity.get(),binding.oildetailWebview, url);

    }

    /**
     * Reloads the page the web view currently holds, which may be one reached by navigation rather
     * than the original address.
     */
    public void refresh(){
        binding.oildetailWebview.reload();
    }
}
