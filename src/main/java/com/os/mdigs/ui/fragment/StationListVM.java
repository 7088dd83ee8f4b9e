/*
 * Drives the station home screen. On creation it plays an entry animation and silently logs in
 * again with the saved name and password, then fills the shared Constant fields (identity, shop
 * code and name, brand and user codes) from the login reply. It then requests today's figures for
 * the selected shop and binds them to the layout. The query window always runs from midnight of
 * the current day to the moment date() last ran, so each refresh recomputes it first. Users with
 * identity 3 get a dropdown of their shops, and choosing one rewrites Constant.SHOP_CODE and
 * SHOP_NAME and reloads the figures. When there is no saved login, the login fails or the identity
 * is above 4, the body is swapped for a prompt that opens the login screen.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.RemindListAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.ShopDayDataBean;
import com.os.mdigs.bean.UserLoginBean;
import com.os.mdigs.databinding.FragmentStationListBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.PriceWebActivity;
import com.os.mdigs.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mdigs.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mdigs.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mdigs.ui.activity.member.ClickMemberActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.DateTimeUtils;
import com.os.mdigs.utils.MobileUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.CustomPopupWindow;
import com.os.mdigs.weight.TopMenu;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class StationListVM {
    /**
     * Holds the last successful day-data reply; initCount reads every figure back through it.
     */
    public ObservableField<ShopDayDataBean> shopDayDataBean = new ObservableField<>(); //数据模型
    private SharedPreferences sharedPreferences;

    private CustomPopupWindow popupWindow;
    private Drawable sjx, dsj;//弹出框下拉式和上拉式
    private TopMenu mTopRightMenu;//选择店铺
    /**
     * Held weakly so this object does not keep the fragment alive; every access goes through
     * get().
     */
    WeakReference<StationNewFragment> fragment;
    FragmentStationListBinding binding;
    private MProgressDialog mProgressDialog;//加载框
    private RemindListAdapter remindListAdapter;
    /**
     * Shop names in the same order as Constant.SHOP_LIST, so a menu position indexes both lists;
     * it is rebuilt on each identity-3 login.
     */
    private List<String> dataList = new ArrayList<>(); //店铺列表
    /**
     * Both bounds use the "yyyy-MM-dd HH:mm:ss" form and are set only by date().
     */
    private String startTime = ""; //查询起始时间
    private String endTime = "";   //查询结束时间
    private String dateString;
    /**
     * Stays 0 until the fragment is shown again after being hidden; from then on the "登录成功" toast
     * is suppressed for later auto logins.
     */
    public int isSuccess = 0;   //判断是自动登录

    public StationListVM(StationNewFragment fragment, FragmentStationListBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        // Login starts before initView, but its reply arrives asynchronously, so the views,
        // adapter and popup set up below exist by the time the callbacks touch them.
        onResume();
        initView();
    }

    private void initView() {
        initPop();
        binding.waveView.setProgress(5);
        // Opened under the current shop name; loginAuto also reassigns this field to the "CUR"
        // file.
        sharedPreferences = this.fragment.get().getActivity().getSharedPreferences(Constant.SHOP_NAME, Context.MODE_PRIVATE);
        // Fills startTime and endTime before any refresh or login reply needs them.
        date();

        binding.header.baseToolbars.setTitle("");
        binding.header.toptitle.setOnClickListener(view -> {
            binding.header.toptitle.setCompoundDrawablesWithIntrinsicBounds(null, null, sjx, null);
            // A new menu is built on every tap so it always lists the current dataList.
            mTopRightMenu = new TopMenu(this.fragment.get().getActivity());
            //添加菜单项集合
            mTopRightMenu
                    .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT) //高度
                    .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //宽度
                    .dimBackground(true) //背景变暗
                    .needAnimationStyle(true) //显示动画
                    .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                    .addMenuList(dataList) //添加菜单项
                    .setOnMenuItemClickListener(position -> {
                        mTopRightMenu.change(position);
                        this.binding.header.toptitle.setText(dataList.get(position));
                        binding.header.toptitle.setCompoundDrawablesWithIntrinsicBounds(null, null, dsj, null);
                        if (Constant.USER_IDENTITY == 3) {
                            // The position is valid in SHOP_LIST because dataList was built from
                            // it in the same order; other identities only change the title text.
                            Constant.SHOP_CODE = Constant.SHOP_LIST.get(position).getSid();
                            Constant.SHOP_NAME = Constant.SHOP_LIST.get(position).getBusiness_name();
                        }
                        // Makes sure a dialog exists before the reload, which dismisses it on
                        // success.
                        initProgress();
                        initCount();
                    }).showAsDropDown(binding.header.toptitle, -265, 20);
        });
        // Assigned here although the click listeners above use them, which is fine because those
        // listeners only run after this line.
        sjx = this.fragment.get().getResources().getDrawable(R.drawable.sjx);
        dsj = this.fragment.get().getResources().getDrawable(R.drawable.dsj);
        this.fragment.get().setHasOptionsMenu(true);//必须设置，这样 fragment 里的ToolBar 才能加载 menu
        ((AppCompatActivity) this.fragment.get().getActivity()).setSupportActionBar(this.binding.header.baseToolbars);
        // Pull-to-refresh moves endTime to now before reloading; otherwise it would query only up
        // to the previous refresh time.
        binding.ptr.setOnRefreshListener(() -> {
            date();
            initCount();
        });
        remindListAdapter = new RemindListAdapter(R.layout.item_remind_list, BR.remindListBean, this.fragment.get().getActivity()); //设置适配器
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this.fragment.get().getActivity()));
        binding.rvMain.setAdapter(remindListAdapter);
        binding.rvMain.addItemDecoration(new DividerLine());
        // Only creates the dialog if loginAuto has not already done so.
        initProgress(); //初始化加载框
    }

    private void date() {
        Date date = new Date();//获取当前的日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateString = formatter.format(date);
        // With "yyyy-MM-dd HH:mm:ss", substring(5, 10) is "MM-dd", substring(5, 16) is "MM-dd
        // HH:mm" and substring(0, 10) is "yyyy-MM-dd", so the label shows today's midnight and the
        // current minute.
        binding.stationDate.setText("起 " + dateString.substring(5, 10) + " 00:" +
                "00 " + "终 " + dateString.substring(5, 16));
        //起始时间
        startTime = dateString.substring(0, 10) + " 00:00:00";
        // The range therefore runs from midnight today up to the second date() ran.
        endTime = dateString;
    }

    private void initPop() {
        // Built once; only the station_que click shows it.
        popupWindow = new CustomPopupWindow.Builder(fragment.get().getActivity())
                .setContentView(R.layout.pop_list)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(1f)
                .build();
    }

    /**
     * 获取当日数据的数量
     */
    public void initCount() {
        // Without a connection only a toast is shown and the refresh spinner is stopped; the old
        // figures stay on screen.
        if (NetworkUtil.isConnected(fragment.get().getContext())) {
            Log.e("@@", Constant.SHOP_CODE + "&" + Constant.USER_CODE + "&" + startTime + "&" + endTime);
            // Uses whatever shop and user codes are in Constant at this moment, so a call made
            // before the login reply arrives queries with the previous values.
            RetrofitUtils.createService().getShopDayData(Constant.SHOP_CODE, Constant.USER_CODE, startTime, endTime).enqueue(
                    new RequestCallback<ShopDayDataBean>(fragment.get().getContext(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ShopDayDataBean call) {
                            Log.e("@@", new Gson().toJson(call));
                            shopDayDataBean.set(call);
                            //今日营业额增长
                            binding.mainMoney.setFloat(Float.parseFloat("0"), Float.parseFloat(shopDayDataBean.get().getTodaySaleData()));
                            binding.mainMoney.setDuration(1000);
                            binding.mainMoney.start();
                            //当日会员数量增长
                            binding.tvMemberNum.setInteger(0, shopDayDataBean.get().getTodayUserData());
                            binding.tvMemberNum.setDuration(1000);
                            binding.tvMemberNum.start();
                            int num = shopDayDataBean.get().getMessageNum();
                            // Counts of 10,000 and up are shown in units of ten thousand, capped
                            // at 9. For example, 45000 gives 4 and "剩余4W+", 120000 gives 12 and
                            // "剩余9W+", and 9999 gives 0 and is shown as "剩余9999".
                            int tenThousands = num / 10000;
                            if (tenThousands < 9 & tenThousands >= 1) {
                                binding.messNum.setText("剩余" + tenThousands + "W+");
                            } else if (tenThousands >= 9) {
                                binding.messNum.setText("剩余9W+");
                            } else {
                                binding.messNum.setText("剩余" + num);
                            }

                            // Sale type 0 shows the z badge, 2 shows the j badge, and any other
                            // value hides it; the member type below follows the same rule.
                            if (shopDayDataBean.get().getSaleType() == 0) {
                                binding.priceImg.setVisibility(View.VISIBLE);
                                binding.priceImg.setBackgroundResource(R.drawable.z);
                            } else if (shopDayDataBean.get().getSaleType() == 2) {
                                binding.priceImg.setVisibility(View.VISIBLE);
                                binding.priceImg.setBackgroundResource(R.drawable.j);
                            } else {
                                binding.priceImg.setVisibility(View.GONE);
                            }

                            if (shopDayDataBean.get().getUserType() == 0) {
                                binding.memberImg.setVisibility(View.VISIBLE);
                                binding.memberImg.setBackgroundResource(R.drawable.z);
                            } else if (shopDayDataBean.get().getUserType() == 2) {
                                binding.memberImg.setVisibility(View.VISIBLE);
                                binding.memberImg.setBackgroundResource(R.drawable.j);
                            } else {
                                binding.memberImg.setVisibility(View.GONE);
                            }
                            // The adapter is cleared in both branches, so an empty reply removes
                            // the previous reminders instead of keeping them.
                            if (call.getRemindList().size() != 0) {
                                remindListAdapter.removeList();
                                remindListAdapter.addList(shopDayDataBean.get().getRemindList());
                            } else {
                                remindListAdapter.removeList();
                            }
                            // Ends both the loading dialog and the pull-to-refresh state.
                            mProgressDialog.dismiss();
                            binding.ptr.finishRefreshing();
                        }

                        @Override
                        public void onFailure(Call<ShopDayDataBean> call, Throwable t) {
                            super.onFailure(call, t);
                            // Stopping the spinner here keeps a failed pull from staying stuck in
                            // the refreshing state.
                            binding.ptr.finishRefreshing();
                        }
                    });
        } else {
            ToastUtils.showToast(fragment.get().getContext(), "当前无网络连接，请检查网络");
            binding.ptr.finishRefreshing();
        }
    }

    private void initProgress() {
        // Creates the dialog once; later calls reuse it.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }
    }

    /**
     * 刷新页面
     */
    public void onResume() {
        // fillAfter keeps the view at the animation's final state.
        Animation myAnim = AnimationUtils.loadAnimation(fragment.get().getActivity(), R.anim.out_to_left);
        myAnim.setDuration(1000);
        myAnim.setFillAfter(true);
        binding.llMain.startAnimation(myAnim);
        // Each resume runs the full login again, so the Constant fields and the visible layout are
        // rebuilt from a fresh reply.
        loginAuto();
    }

    /**
     * 自动登录
     */
    private void loginAuto() {
        sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
        // Index of the last chosen shop; it is 0 when never saved and is reset to 0 when the
        // fragment is destroyed.
        int id = sharedPreferences.getInt("currentid", 0);
        String name = SpUtil.getValue(fragment.get().getActivity(), "login", "");
        String password = SpUtil.getValue(fragment.get().getActivity(), "pwd", "");
        // A missing name or password leaves nothing to log in with, so the not-logged-in view is
        // shown at once.
        if (StringUtils.isEmpty(name)) {
            showPic();
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showPic();
            return;
        }
        //连接网络
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            initProgress();
            mProgressDialog.show();
            // Sends the stored name and the MD5 of the stored password.
            RetrofitUtils.createService().getLoginInfo("", "", "127.0.0.1", MobileUtils.getVersionCode(fragment.get().getActivity()) + "",
                    name, StringUtils.MD5Encode(password), "0").enqueue(
                    new RequestCallback<UserLoginBean>(fragment.get().getActivity(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, UserLoginBean call) {
                            // The fragment is only weakly held, so the reply is ignored if the
                            // fragment or its activity is gone.
                            if (call != null && fragment.get() != null && fragment.get().getActivity() != null) {
                                SpUtil.putValue(fragment.get().getActivity(), "login", name);
                                SpUtil.putValue(fragment.get().getActivity(), "pwd", password);
                                if (StringUtils.isEmpty(call.getBrand_code())) {
                                    // A blank brand code is stored as the text "empty" rather than
                                    // left blank.
                                    Constant.BRAND_CODE = "empty";
                                } else {
                                    Constant.BRAND_CODE = call.getBrand_code();
                                }
                                Constant.USER_IDENTITY = call.getIdentity();
                                Log.e("!!", String.valueOf(Constant.USER_IDENTITY));
                                // Identity 3 owns a list of shops and picks one from it; every
                                // other identity takes the single shop from the reply.
                                if (call.getIdentity() == 3) {
                                    if (call.getShopList() == null || call.getShopList().size() == 0) {
                                        // With no shops the list is emptied and the code set to
                                        // "empty", so the dropdown has no entries.
                                        Constant.SHOP_NAME = "未绑定油站";
                                        Constant.SHOP_LIST = new ArrayList<>();
                                        Constant.SHOP_CODE = "empty";
                                    } else {
                                        Constant.SHOP_LIST = new ArrayList<>(call.getShopList());
                                        // For example, a saved id of 5 with 3 shops gives index 0,
                                        // while an id of 2 keeps the third shop.
                                        int index = id < call.getShopList().size() ? id : 0; //保存的油站已不在列表中时取第一个
                                        Constant.SHOP_CODE = call.getShopList().get(index).getSid();
                                        Constant.SHOP_NAME = call.getShopList().get(index).getBusiness_name();
                                    }
                                } else {
                                    Constant.SHOP_CODE = call.getShop_code();
                                    Constant.SHOP_NAME = call.getShop_name();
                                }
                                Constant.PARTNER_CODE = StringUtils.getString(call.getPartner_code());
                                Constant.LOGIN_NAME = StringUtils.getString(call.getLogin_name());
                                Constant.USER_CODE = StringUtils.getString(call.getUser_code());
                                Constant.PHONE = StringUtils.getString(call.getPhone());
                                Constant.PERSON_NAME = StringUtils.getString(call.getPerson_name());
                                Constant.SHOP_LOGO = StringUtils.getString(call.getShop_logo());
                                Constant.COVER = StringUtils.getString(call.getCover());
                                Constant.LOGIN_STATE = true;
                                // Resets the query window to now before the first count request.
                                date();
                                Log.e("@@", String.valueOf(Constant.USER_IDENTITY));
                                // Identities up to 4 see the figures. Identity 3 gets the shop
                                // dropdown, identity 4 a fixed title, and lower identities keep
                                // whatever header state is already set.
                                if (Constant.USER_IDENTITY <= 4) {
                                    binding.intercepted.setVisibility(View.GONE);
                                    binding.body.setVisibility(View.VISIBLE);
                                    if (Constant.USER_IDENTITY == 3) {
                                        binding.header.toptitle.setVisibility(View.VISIBLE);
                                        binding.header.title.setVisibility(View.GONE);
                                        // Rebuilt from SHOP_LIST so menu positions line up with
                                        // it.
                                        dataList = new ArrayList<>();
                                        for (int i = 0; i < Constant.SHOP_LIST.size(); i++) {
                                            dataList.add(Constant.SHOP_LIST.get(i).getBusiness_name());
                                        }
                                        binding.header.toptitle.setText(Constant.SHOP_NAME);
                                    } else if (Constant.USER_IDENTITY == 4) {
                                        binding.header.toptitle.setVisibility(View.GONE);
                                        binding.header.title.setVisibility(View.VISIBLE);
                                        binding.header.title.setText(Constant.SHOP_NAME);
                                    }
                                    initCount();
                                } else {
                                    // Identities above 4 get the not-logged-in view even after a
                                    // successful reply.
                                    showPic();
                                }
                                // The toast appears only while isSuccess is 0, that is, for logins
                                // before the fragment was first shown again.
                                if (isSuccess == 0) {
                                    ToastUtils.showToast(fragment.get().getActivity(), "登录成功");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserLoginBean> call, Throwable t) {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            // A failed login swaps in the not-logged-in view with its login
                            // button.
                            showPic();
                        }
                    });
        } else {
            // With no network the current views are left as they are.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * 页面未登录页面
     */
    private void showPic() {
        // Shows the intercepted view with the tologin button and hides the body and the shop
        // dropdown.
        binding.header.toptitle.setVisibility(View.GONE);
        binding.header.title.setVisibility(View.VISIBLE);
        binding.intercepted.setVisibility(View.VISIBLE);
        binding.body.setVisibility(View.GONE);
        binding.header.title.setText("油站");
    }

    /**
     * Bound through the layout's viewModel variable; each case handles one view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.station_que:  //消息列表
                popupWindow.showAsDropDown(binding.stationQue, -1600, 10);
                break;
            case R.id.station_fq:   //发起赠券
                Intent giveCoupons=new Intent(fragment.get().getActivity(), StationGiveCouponsActivity.class);
                fragment.get().getActivity().startActivity(giveCoupons);
                break;
            case R.id.station_twxx: //图文消息
                Intent textMessage=new Intent(fragment.get().getActivity(), StationTeletextMessageActivity.class);
                fragment.get().getActivity().startActivity(textMessage);
                break;
            case R.id.station_qfdx: //群发短信
                Intent smsSend=new Intent(fragment.get().getActivity(), StationSmsMemberActivity.class);
                fragment.get().getActivity().startActivity(smsSend);
                break;
            case R.id.price:    //营业额详情
                // These locals shadow the fields, so the detail page gets the whole day of
                // dateString, 00:00:00 to 23:59:59, rather than the range up to now.
                String startTime = dateString.substring(0, 10) + " 00:00:00";
                String endTime = dateString.substring(0, 10) + " 23:59:59";
                Intent priceIntent = new Intent(fragment.get().getActivity(), PriceWebActivity.class);
                priceIntent.putExtra("url", Constant.WEBVIEW_BASE_URL +
                        "turnover/day_turnover.html?shop_code=" + Constant.SHOP_CODE
                        + "&startTime=" + startTime + "&endTime=" + endTime + "&time=" + DateTimeUtils.longTime());
                fragment.get().getActivity().startActivity(priceIntent);
                break;
            case R.id.member:   //会员总数量
                Intent memberIntent = new Intent(fragment.get().getActivity(), ClickMemberActivity.class);
                // The brand code may be "empty" when the login reply had none.
                memberIntent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=" +
                        Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE);
                fragment.get().getActivity().startActivity(memberIntent);
                break;
            case R.id.tologin:  //自动登录失败后 跳转到登录页
                Intent intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                // Started from the fragment so that its onActivityResult gets the result; result
                // code 2 there runs auto login again.
                fragment.get().startActivityForResult(intent, 1);
                break;
        }
    }
}
