/*
 * Builds the reorder screen for the order code passed in the launching intent. buyAgain fetches
 * that item's name, unit price, count, product code and remark, and fills the form. A separate
 * queryReceipt request shows the first of the shop's addresses. A text watcher limits the quantity
 * field and recomputes quantity × price on every edit. Tapping ll_order sends addOrder; a reply
 * with a body opens PurchaseSuccessActivity with the new order code and closes this screen.
 */
package com.os.mdigs.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.bean.shop.AddressBean;
import com.os.mdigs.bean.shop.AgainBean;
import com.os.mdigs.bean.shop.addOrderBean;
import com.os.mdigs.databinding.ActivityPurchaseAgainBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.view.ViewUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class PurchaseAgainVM {

    ActivityPurchaseAgainBinding binding;
    private WeakReference<PurchaseAgainActivity> activity;
    private MProgressDialog mProgressDialog;
    /**
     * Unit price from the buyAgain reply; it stays 0 until that reply arrives, so any total
     * computed before then is 0.
     */
    private float price;
    private String code;
    /**
     * Product code from the buyAgain reply; it stays null until then, and onClick will not place
     * an order while it is null.
     */
    private String oil_shop_code;

    public PurchaseAgainVM(PurchaseAgainActivity activity, ActivityPurchaseAgainBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        ViewUtils.setStatusBarMode(activity.get(), true, R.color.white);
        code = activity.get().getIntent().getStringExtra("code");
        // The request is only queued at this point. When the reply arrives, setting etNum's text
        // runs the watcher added below, which computes the totals from the new price.
        buyAgain(code);
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("提交订单");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length limit depends on whether a decimal point is present: 5 characters
                // without one (for example "12345") and 7 with one (for example "1234.56").
                if(charSequence.toString().contains(".")){
                    binding.etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    // More than two digits after the point are cut to two, for example "1.234"
                    // becomes "1.23", and the cursor moves to the end. setText runs this watcher
                    // again on the shortened text.
                    if(charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2){
                        charSequence = charSequence.toString().subSequence(0,charSequence.toString().indexOf(".") + 3);
                        binding.etNum.setText(charSequence);
                        binding.etNum.setSelection(charSequence.length());
                    }
                }else{
                    binding.etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                }
                // A field holding only "." becomes "0.", with the cursor placed after the point.
                if(charSequence.toString().trim().substring(0).equals(".")){
                    charSequence = "0" + charSequence;
                    binding.etNum.setText(charSequence);
                    binding.etNum.setSelection(2);
                }
                // A leading zero followed by anything other than a point is cut back to the zero
                // alone, for example "05" becomes "0". The totals are then computed by the nested
                // watcher call that this setText triggers.
                if(charSequence.toString().startsWith("0") && charSequence.toString().trim().length()>1
                        && !charSequence.toString().substring(1,2).equals(".")){
                    binding.etNum.setText(charSequence.subSequence(0,1));
                    binding.etNum.setSelection(1);
                } else {
                    if (!TextUtils.isEmpty(binding.etNum.getText().toString().trim())) {
                        // For example, a quantity of 2.5 at a price of 6.8 gives about 17 in float
                        // arithmetic; StringUtils.formatDouble formats the number for both total
                        // labels.
                        float money = Float.parseFloat(binding.etNum.getText().toString().trim()) * price;
                        binding.tvTotalMoney.setText("￥" + StringUtils.formatDouble(String.valueOf(money)));
                        binding.tvShowPrice.setText("￥" + StringUtils.formatDouble(String.valueOf(money)));
                    } else {
                        // An empty field shows ￥0 in both labels instead of trying to parse an
                        // empty string.
                        binding.tvTotalMoney.setText("￥0");
                        binding.tvShowPrice.setText("￥0");
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The dialog is created once here and then shared by the address request and the order
        // request.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        initData();
    }

    private void initData() {
        if(NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService1().queryReceipt(Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<AddressBean>(activity.get(),mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, AddressBean call) {
                            // Only the first address is shown; a missing body, a null list or an
                            // empty list leaves the field unchanged.
                            if(call != null && call.getAddressList() != null && !call.getAddressList().isEmpty()){
                                binding.tvAddress.setText(call.getAddressList().get(0));
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void buyAgain(String code) {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService1().buyTheOneAgain(code )
                    .enqueue(new RequestCallback<AgainBean>(activity.get())
                    {
                        @Override
                        public void onSuccess(Context context, AgainBean call) {
                            if (call != null) {
                                price = call.getOil_favourable_price_money();
                                binding.tvName.setText(call.getOil_show_name());
                                binding.price.setText("￥" + StringUtils.formatDouble(String.valueOf(price)));
                                // The count is written as text, which runs the quantity watcher,
                                // so the totals follow the prefilled count.
                                binding.etNum.setText("" + call.getOil_change_count());
                                oil_shop_code = call.getOil_shop_code();
                                binding.tvRemark.setText(call.getRemark());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
                // The empty check runs before AddOrder parses the field with Float.valueOf.
                if(TextUtils.isEmpty(binding.etNum.getText().toString().trim())){
                    ToastUtils.showToast(activity.get(), "请输入购买数量");
                } else if (oil_shop_code != null) {
                    // Nothing is ordered until buyAgain has given the product's code. The dialog
                    // is shown before the network check; on the offline path AddOrder closes it.
                    mProgressDialog.show();
                    AddOrder();
                }
                break;
        }
    }
    private void AddOrder() {
        String remark = binding.tvRemark.getText().toString().trim();
        if (NetworkUtil.isConnected(activity.get())) {
            // Sends the product code, the quantity as a float, the remark and the shop and user
            // codes from Constant.
            RetrofitUtils.createService1().addOrder(oil_shop_code , Float.valueOf(binding.etNum.getText().toString().trim()),
                    remark,Constant.SHOP_CODE, Constant.USER_CODE)
            .enqueue(new RequestCallback<addOrderBean>(activity.get(),mProgressDialog)
            {
                @Override
                public void onSuccess(Context context, addOrderBean call) {
                    // After opening the success screen, finish removes this form, so pressing back
                    // does not return to an order that was already placed.
                    if (call != null) {
                        Intent intent = new Intent(activity.get(), PurchaseSuccessActivity.class);
                        intent.putExtra("code", call.getOrder_code());
                        activity.get().startActivity(intent);
                        activity.get().finish();
                    } else {
                        // A reply without a body counts as a failed order, and the form stays
                        // open.
                        ToastUtils.showToast(activity.get(), "下单失败！");
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }
}
