/*
 * Drives the member detail screen from the member "sign" carried in the launching intent, filling
 * the binding from one member-detail request. The constructor sets up the toolbar, shows the
 * progress dialog and starts that request at once. When it arrives, its response sets the avatar,
 * one row per card, the chart page in the web view and the blacklist button label. isInBlacklist
 * is shared state: it is seeded from the intent, replaced by the server value, then flipped by the
 * add and remove callbacks. Every later call reads the same "sign" extra, so the intent must carry
 * it for the requests and the record screens to work.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.os.mdigs.R;
import com.os.mdigs.bean.MemberDetailBean;
import com.os.mdigs.databinding.ActivityMemberDetailBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.LogUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class MemberDetailVM {

    /**
     * Held weakly, so every use goes through get(); all uses sit in setup, click handlers and
     * request callbacks.
     */
    private WeakReference<MemberDetailActivity> activity;
    private ActivityMemberDetailBinding binding;
    /**
     * Observable so the layout's data binding sees the member once the detail callback stores it;
     * it stays empty until then.
     */
    public ObservableField<MemberDetailBean> bean = new ObservableField<>();
    private MProgressDialog mProgressDialog;
    // 1 = member is in the blacklist, otherwise not
    public int isInBlacklist;

    /**
     * The binding must already be inflated and the activity's intent set, because initData runs
     * here and uses both immediately.
     */
    public MemberDetailVM(MemberDetailActivity activity, ActivityMemberDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initData();
    }

    private void initData() {
        // Until the detail response arrives, a tap on the button decides add or remove from this
        // intent value, with 0 as the default. The button label is set only by the callbacks.
        isInBlacklist = activity.get().getIntent().getIntExtra("aa",0);
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog is built once and then handed to the detail request callback.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        queryUserDetail();
        // Each tap sends exactly one request, chosen by the current isInBlacklist. isInBlacklist only flips inside a
        // successful callback, so a failed request leaves the button label and isInBlacklist unchanged.
        binding.header.czblack.setOnClickListener(view -> {
            if(isInBlacklist == 1)
                deleteBlack();
            else
               addBlack();
        });
    }

    /**
     * 添加黑名单
     */
    private void addBlack() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().updateBlackAdd(Constant.BRAND_CODE,
                    activity.get().getIntent().getStringExtra("sign")).enqueue(new RequestCallback<Result>(activity.get()) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // Only return_code "1" counts as success. Any other code leaves isInBlacklist and
                            // the label as they were, and no message is shown.
                            if(call != null && call.getReturn_code().equals("1")){
                                ToastUtils.showToast(activity.get(),"黑名单添加成功！");
                                binding.header.czblack.setText(R.string.deleteblack);
                                isInBlacklist = 1;
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * 移除黑名单
     */
    private void deleteBlack() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().updateBlackRemove(Constant.BRAND_CODE,
                    activity.get().getIntent().getStringExtra("sign")).enqueue(new RequestCallback<Result>(activity.get()) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // Mirrors addBlack: isInBlacklist is reset to 0 only after the server confirms the
                            // removal with "1".
                            if(call != null && call.getReturn_code().equals("1")){
                                ToastUtils.showToast(activity.get(),"黑名单移除成功！");
                                binding.header.czblack.setText(R.string.addblack);
                                isInBlacklist = 0;
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void queryUserDetail() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Logs the three request parameters joined by "&" under the tag "@@".
            Log.e("@@", Constant.BRAND_CODE + "&" + activity.get().getIntent().getStringExtra("sign") + "&" + Constant.SHOP_CODE);
            RetrofitUtils.createService().memberDetail(Constant.BRAND_CODE,
                    activity.get().getIntent().getStringExtra("sign"),
                    Constant.SHOP_CODE).enqueue(new RequestCallback<MemberDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, MemberDetailBean call) {
                    if (call != null) {
                        bean.set(call);
                        // The server's is_in_blacklist string replaces the intent value. For
                        // example, "1" becomes 1, so the button reads deleteblack and the next tap
                        // removes.
                        isInBlacklist = Integer.valueOf(bean.get().getIs_in_blacklist());
                        if(isInBlacklist == 1){
                            binding.header.czblack.setText(R.string.deleteblack);
                        }else{
                            binding.header.czblack.setText(R.string.addblack);
                        }
                        // For example, recency 3, density 5 and strength 2 give
                        // MEMBER_DETAIL_URL?recent=3&density=5&strength=2; the web view loads this
                        // URL after the cards are built.
                        String url = Constant.MEMBER_DETAIL_URL + "?recent=" + call.getRecency()
                                + "&density=" + call.getDensity() + "&strength=" + call.getStrength();
                        LogUtils.e("xxxx", url);

                        DisplayImageOptions options;    // 配置图片加载及显示选项
                        options = new DisplayImageOptions.Builder()
                                .showImageForEmptyUri(R.drawable.headm)         //   设置图片Uri为空的时候显示的图片
                                .showImageForEmptyUri(R.drawable.headm)         //  设置图片Uri为空的时候显示的图片
                                .showImageOnFail(R.drawable.headm)              //  设置图片加载/解码过程中错误时候显示的图片
                                .cacheInMemory(true)                        //  设置下载的图片是否缓存在内存中
                                .cacheOnDisk(true)                          //  设置下载的图片是否缓存在磁盘中
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();    //  构建完成
                        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity.get()));
                        // The cover URL goes into memberHead, and headm is shown when the URI is
                        // empty or loading fails.
                        ImageLoader.getInstance().displayImage(bean.get().getCover(), binding.memberHead, options);

                        //添加卡号
                         if(call.getCard_list() != null){
                        // Each entry in card_list appends its views to llAdd in list order; a null
                        // list adds no rows.
                        for (int i = 0; i <call.getCard_list().size() ; i++) {
                            View line = View.inflate(context, R.layout.item_add_line, null);

                            // A divider is inflated on every pass but added only before the second
                            // and later cards, so it falls between rows. Three cards give card,
                            // line, card, line, card.
                            if (i != 0)
                                 binding.llAdd.addView(line);
                            View  hotelEvaluateView = View.inflate(context, R.layout.item_multi_card, null);
                            TextView card=(TextView)hotelEvaluateView.findViewById(R.id.tv_card);
                            ImageView cardtype=(ImageView)hotelEvaluateView.findViewById(R.id.iv_card_type);
                            TextView cardno=(TextView)hotelEvaluateView.findViewById(R.id.tv_cardno);
                            TextView cardmoney=(TextView)hotelEvaluateView.findViewById(R.id.tv_card_money);

                            // store_support_oil picks the card icon: 0, 1, 2 and 3 each map to
                            // their own drawable. Any other value leaves the icon without a
                            // background.
                            if(call.getCard_list().get(i).getStore_support_oil() == 0){
                                cardtype.setBackgroundResource(R.drawable.curcard);
                            }else if(call.getCard_list().get(i).getStore_support_oil() == 1){
                                cardtype.setBackgroundResource(R.drawable.gasolinecard);
                            }else if(call.getCard_list().get(i).getStore_support_oil() == 2){
                                cardtype.setBackgroundResource(R.drawable.dieselcard);
                            }else if(call.getCard_list().get(i).getStore_support_oil() == 3){
                                cardtype.setBackgroundResource(R.drawable.gascard);
                            }
                            cardno.setText(call.getCard_list().get(i).getCard_no());
                            cardmoney.setText("￥"+call.getCard_list().get(i).getCard_money());
                            // Only the first row shows the tv_card label. Later rows use
                            // INVISIBLE, not GONE, so they keep the label's space and stay aligned
                            // with the first.
                            if (i==0) {
                                card.setVisibility(View.VISIBLE);
                            }else {
                                card.setVisibility(View.INVISIBLE);
                            }
                            binding.llAdd.addView(hotelEvaluateView);
                        }
                    }
                        // JavaScript is switched on before loadUrl so the page can run its
                        // scripts.
                        binding.memberDetailWeb.getSettings().setJavaScriptEnabled(true);
                        binding.memberDetailWeb.loadUrl(url);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Both branches forward the same "sign" extra so the record screens query the same member.
     * Clicks on any other view id do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_detail_coast://消费记录
                Intent intent = new Intent(activity.get(), MemberConsumptionRecordActivity.class);
                intent.putExtra("sign", activity.get().getIntent().getStringExtra("sign"));
                activity.get().startActivity(intent);
                break;
            case R.id.member_detail_exchange:
                Intent intent1 = new Intent(activity.get(), MemberExchangeRecordActivity.class);
                intent1.putExtra("sign", activity.get().getIntent().getStringExtra("sign"));
                activity.get().startActivity(intent1);
                break;
        }
    }

}
