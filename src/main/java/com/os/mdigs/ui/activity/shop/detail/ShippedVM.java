/*
 * Loads one order's detail for the shipped-order screen and fills its views. Construction styles
 * the screen, takes the order code from the intent, shows a progress dialog and queues a detail
 * request for that code and the global Constant.SHOP_CODE from login. A non-null reply is kept in
 * orderDetailBean and turned into text on the bound views, with fares adding the delivery fee to
 * the total. onClick closes the screen through ActivityManager, or offers to call the order's
 * telephone once a detail has loaded.
 */
package com.os.mdigs.ui.activity.shop.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.bean.shop.OrderDetailBean;
import com.os.mdigs.databinding.ActivityShippedBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.view.ViewUtils;
import com.os.mdigs.view.shadow.Dip;
import com.os.mdigs.view.shadow.ShadowProperty;
import com.os.mdigs.view.shadow.ShadowViewHelper;
import com.os.mdigs.weight.CancelDialog;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

/**
 * View model for a shipped order's detail screen. It holds the activity weakly, loads the order
 * named by the "code" intent extra and handles the call action.
 */
public class ShippedVM {

    /**
     * Weak so that this view model, held by the activity and the pending request callback, does
     * not by itself keep a finished screen in memory; each use calls get().
     */
    private WeakReference<ShippedActivity> activity;
    ActivityShippedBinding binding;

    private MProgressDialog mProgressDialog;

    /**
     * Order code from the "code" intent extra, sent as is in the detail request; null when the
     * extra is absent.
     */
    private String code;
    /**
     * Delivery fee used in the total; 0 before a detail arrives and 0 when the reported fee is
     * negative.
     */
    private float fares;

    public ObservableField<OrderDetailBean> orderDetailBean = new ObservableField<>();

    /**
     * Needs a binding that is already the content view, because initView touches its views and
     * starts loading within the constructor.
     */
    public ShippedVM(ShippedActivity activity, ActivityShippedBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        ViewUtils.setImmersionStateMode(activity.get());
        //底部阴影
        ShadowViewHelper.bindShadowHelper(new ShadowProperty()
                .setShadowColor(0x77000000)
                .setShadowDy(Dip.dip2px(activity.get(), -0.1f))
                .setShadowRadius(Dip.dip2px(activity.get(), 3f)), binding.llBot);
        code = activity.get().getIntent().getStringExtra("code");
        //toolbar标题随appbar渐变透明度
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets go from 0 to minus the scroll range, so abs over the range is the
                // collapsed share: -60 of a 200px range gives 0.3, and full collapse gives 1.
                float percent = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                final int toolbarHeight=appBarLayout.getTotalScrollRange();
                final int dy=Math.abs(verticalOffset);
                if(dy<=toolbarHeight){
                    float alpha= ((float)dy)/ ((float) toolbarHeight)*255;
                    // The share is used directly as the header's 0 to 1 alpha, and the bg_order
                    // background is applied on each offset change.
                    binding.header.setAlpha(percent);
                    binding.header.setBackgroundResource(R.drawable.bg_order);
                }
            }
                });
        // Made once and passed to the RequestCallback of the detail request.
        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        mProgressDialog.show();
        initData(code);
    }

    private void initData(String order) {
        // With no connection the toast is shown, no request is made and the progress dialog
        // shown earlier is closed.
        if (!NetworkUtil.isConnected(activity.get())) {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        } else {
            RequestCallback<OrderDetailBean> callback = new RequestCallback<OrderDetailBean>(activity.get(), mProgressDialog) {
                @Override
                public void onSuccess(Context context, OrderDetailBean call) {
                    if (call != null) {
                        orderDetailBean.set(call);
                        // Only take_way 1 sets tvTakeWay to 配送; other values keep whatever text
                        // the view holds.
                        if (orderDetailBean.get().getTake_way() == 1) {
                            binding.tvTakeWay.setText("配送");
                        }
                        // A negative fee means it is not decided yet: the view shows 待定 and the
                        // total counts 0.
                        if (orderDetailBean.get().getFares_money() < 0) {
                            binding.tvFares.setText("待定");
                            fares = 0;
                        } else {
                            binding.tvFares.setText(orderDetailBean.get().getFares_money() + "元");
                            fares = orderDetailBean.get().getFares_money();
                        }
                        binding.tvOrder.setText("订单编号：" + orderDetailBean.get().getOrder_code());
                        binding.tvName.setText(orderDetailBean.get().getOil_show_name());
                        binding.tvPrice.setText(StringUtils.formatDouble(orderDetailBean.get().getOil_change_price_money()) + "元");
                        binding.tvNum.setText(orderDetailBean.get().getOil_change_count() + "吨");
                        // For example, 500 plus a fee of 20 gives 520 before formatting; with a
                        // pending fee the total stays 500.
                        binding.tvTotal.setText(StringUtils.formatDouble(String.valueOf(orderDetailBean.get().getOil_send_total_money() + fares)) + "元");
                        if (TextUtils.isEmpty(orderDetailBean.get().getRemark())) {
                            binding.tvRemark.setText("无");
                        } else {
                            binding.tvRemark.setText(orderDetailBean.get().getRemark());
                        }
                    }
                }
            };
            // Runs asynchronously; onSuccess fills the views later, and a null reply leaves
            // everything unchanged.
            RetrofitUtils.createService1().queryOrderDetail(order, Constant.SHOP_CODE).enqueue(callback);
        }
    }

    /**
     * Receives clicks from the bound layout; ids not listed do nothing, and both back ids close
     * this screen type through ActivityManager.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                ActivityManager.getInstance().finishActivity(ShippedActivity.class);
                break;
            case R.id.iv_tb_back:
                //返回
                ActivityManager.getInstance().finishActivity(ShippedActivity.class);
                break;
            case R.id.ll_call:
                //打电话
                // Before the detail has loaded (or when it failed) there is no telephone to call.
                if (orderDetailBean.get() == null) break;
                final CancelDialog callDialog = new CancelDialog(activity.get(), R.layout.dialog_cancel, R.style.dlg_priority);
                callDialog.show();
                callDialog.textView(R.id.tv_title).setText("拨打电话");
                callDialog.textView(R.id.tv_message).setText("电话：" + orderDetailBean.get().getTelephone());
                callDialog.textView(R.id.tv_cancel).setOnClickListener(v -> {
                    callDialog.dismiss();
                });
                callDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                    // ACTION_CALL calls immediately rather than opening the dialer and needs
                    // CALL_PHONE; the number comes from orderDetailBean at the moment OK is
                    // pressed.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + orderDetailBean.get().getTelephone()));
                    activity.get().startActivity(intent);
                });
                break;
        }
    }
}
