/*
 * Drives a member-picking screen that reads a filter from the launching intent, lists matching
 * members page by page, and hands the filter back to another screen. The constructor takes the
 * group codes, blacklist flag, system grouping and label names from the intent. It then wraps the
 * labels into rows of TextViews and starts the first `queryGroupMembers` request. Pull-down
 * refresh and pull-up load-more share `pageNum` to decide whether the adapter is replaced or
 * appended to. The next button packs `group`, the blacklist flag, the grouping and the last member
 * count into a `Message` for one of three static handlers.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.ScreenMemberAdapter;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.GroupMemberBean;
import com.os.mdigs.bean.SendHandlerMessage;
import com.os.mdigs.databinding.ActivityStationChoosememberBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.coupon.StationGiveCouponsVM;
import com.os.mdigs.ui.activity.marking.smssend.StationSmsMemberVM;
import com.os.mdigs.ui.activity.marking.teletextmessage.StationTeletextMessageVM;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 选择会员
 */

public class StationChooseMemberVM {

    public ObservableField<GroupMemberBean> bean = new ObservableField<>();
    /**
     * Held weakly so this view model does not by itself keep the activity reachable.
     */
    WeakReference<StationChooseMemberActivity> activity;
    ActivityStationChoosememberBinding binding;
    ScreenMemberAdapter screenMemberAdapter;
    MProgressDialog mProgressDialog;
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a non-null response.
     */
    int pageNum = 1;
    /**
     * Codes joined with a trailing comma, e.g. ["A","B"] gives "A,B,"; an empty list gives "".
     */
    private String group;   //选择的会员分组code
    /**
     * Total member count from the latest response, which onClick forwards.
     */
    private int countnum = 0; //选中的会员人数
    private int is_in_blacklist;
    private String systemgrouping;
    private ArrayList<String> groupcode = new ArrayList<>();
    private ArrayList<String> mylabelname = new ArrayList<>();

    /**
     * initData1 must run before initAutoLL because the label list only exists once it is read from
     * the intent; initView also shows the dialog and fires the first request.
     */
    public StationChooseMemberVM(StationChooseMemberActivity activity, ActivityStationChoosememberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initData1();
        initView();
        initAutoLL();
    }

    /**
     * Flow layout: each row may be screen width minus 100dp wide, and elseWidth tracks what is
     * left. For example, with maxWidth 980px, an 8dp gap of 24px and labels 400, 400 and 300px:
     * the first leaves 556, the second leaves 132, and the third does not fit, so it starts a new
     * row.
     */
    private void initAutoLL() {
        LinearLayout rowLL = new LinearLayout(activity.get());
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float rowMargin = dipToPx(10);
        rowLP.setMargins(0, 0, 0, (int) rowMargin);
        rowLL.setLayoutParams(rowLP);
        boolean isNewLayout = false;

        float maxWidth = getScreenWidth() - dipToPx(100);
        float elseWidth = maxWidth;

        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
        for (int i = 0; i < mylabelname.size(); i++) {
            if (isNewLayout) {
                // A row is only attached to stll when the next label is about to be placed, so the
                // row being filled stays detached.
                binding.stll.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                isNewLayout = false;
            }
            TextView textView = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview_blue, null); //实例化TextView
            textView.setText(mylabelname.get(i)); //设置需要设置的内容
            // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the label's natural
            // text width.
            textView.measure(0, 0);
            if (maxWidth < textView.getMeasuredWidth()) {//单个内容长度超出一行最大长度
                binding.stll.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(textView);
                // The oversized label fills this row, so the next label has to start a new, full row.
                isNewLayout = true;
                // The following label gets a full row width.
                elseWidth = maxWidth;
            } else {
                if (elseWidth < textView.getMeasuredWidth()) {//容纳不下新添加的内容了
                    isNewLayout = true;
                    // Steps back so the same label is retried on the fresh row; it is no wider
                    // than maxWidth, so the retry fits and the loop ends.
                    i--;
                    elseWidth = maxWidth;//重置容纳
                } else {//容纳下，直接添加到末尾并重新计算容纳
                    // Subtracts the label plus the 8dp gap, the same amount for the first label of
                    // a row.
                    elseWidth = elseWidth - (textView.getMeasuredWidth() + dipToPx(8));
                    if (rowLL.getChildCount() == 0) {//如果哪行为空,则不设置marginLeft
                        rowLL.addView(textView);
                    } else {
                        textView.setLayoutParams(textViewLP);
                        rowLL.addView(textView);
                    }
                }
            }
        }
        // The loop never attaches the last row, so it is added here; with no labels, an empty row
        // is added.
        binding.stll.removeView(rowLL);
        binding.stll.addView(rowLL);
    }

    /**
     * Converts dp to pixels with the display density, e.g. 10dp at density 3 gives 30px.
     */
    private float dipToPx(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                activity.get().getResources().getDisplayMetrics());
    }

    private float getScreenWidth() {
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }

    private void initData1() {
        mylabelname = activity.get().getIntent().getStringArrayListExtra("mylabelname");

    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Defaults to 0 when the "isblack" extra is missing.
        is_in_blacklist = activity.get().getIntent().getIntExtra("isblack", 0);
        groupcode = activity.get().getIntent().getStringArrayListExtra("groupcode");
        systemgrouping = activity.get().getIntent().getStringExtra("systemgroup");
        // Both branches start from ""; the loop then appends every code followed by a comma.
        if (groupcode.size() == 0) {
            group = "";
        } else {
            group = "";
            for (int i = 0; i < groupcode.size(); i++) {
                group += groupcode.get(i) + ",";
            }
        }
        screenMemberAdapter = new ScreenMemberAdapter(R.layout.item_screen_member, BR.memberlistBean, activity.get());
        binding.stcmRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.stcmRecycler.setAdapter(screenMemberAdapter);
        //给RecyclerView添加ItemDecoration，绘制分隔线
        binding.stcmRecycler.addItemDecoration(new DividerLine());
        // BOTH enables pull-down refresh, which restarts at page 1, and pull-up load-more, which
        // requests the current pageNum.
        binding.stcmPtr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.stcmPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData();
            }
        });
        // The dialog is created once and reused; RequestCallback also receives it together with
        // the pull-to-refresh frame.
        if (null == this.mProgressDialog) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();
        initData();
    }

    /**
     * Requests one page of members for the shop, brand and filter using pageNum and PAGE_SIZE.
     */
    private void initData() {
        Log.e("@@", new Gson().toJson(group));
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .queryGroupMembers(Constant.SHOP_CODE, Constant.BRAND_CODE, group, is_in_blacklist, systemgrouping, pageNum, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<GroupMemberBean>(activity.get(), binding.stcmPtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, GroupMemberBean call) {
                            if (null != call) {
                                countnum = call.getMemberCount();
                                binding.stmemnum.setText("" + call.getMemberCount());
                                // Page 1 clears the adapter first, so a refresh replaces the list
                                // while later pages append to it.
                                if (pageNum == 1) {
                                    screenMemberAdapter.removeList();
                                }
                                // Advanced only on a non-null body, so an empty response leaves
                                // the same page to be requested again.
                                pageNum++;
                                screenMemberAdapter.addList(call.getMemberList());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Without network no request runs, so the dialog and the pull-to-refresh indicator
            // have to be stopped here.
            mProgressDialog.dismiss();
            if (binding.stcmPtr.isRefreshing()) {
                binding.stcmPtr.refreshComplete();

            }
        }
    }


    /**
     * Only the next button is handled; other view ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stcm_next:
                Message message = new Message();
                SendHandlerMessage sendHandlerMessage = new SendHandlerMessage();
                sendHandlerMessage.setGroup(group);
                sendHandlerMessage.setIs_in_blacklist(is_in_blacklist);
                sendHandlerMessage.setSystem_group(systemgrouping);
                sendHandlerMessage.setMemcount(countnum);
                message.obj = sendHandlerMessage;
                // what is 1 for every target, and the intent's "type" picks the handler.
                message.what = 1;
                // Type 1 goes to the teletext screen, 0 (also the default when the extra is
                // missing) to coupons, and 2 to SMS. Any other value sends nothing, but both
                // screens are still closed.
                if (activity.get().getIntent().getIntExtra("type", 0) == 1) {
                    StationTeletextMessageVM.mHandler.sendMessage(message);
                } else if (activity.get().getIntent().getIntExtra("type", 0) == 0) {
                    StationGiveCouponsVM.mHandler.sendMessage(message);
                } else if (activity.get().getIntent().getIntExtra("type", 0) == 2) {
                    StationSmsMemberVM.mHandler.sendMessage(message);
                }
                // Closes both this screen and the label-choosing screen once the message has been
                // posted.
                ActivityManager.getInstance().finishActivity(StationChooseMemberActivity.class);
                ActivityManager.getInstance().finishActivity(StationMemberLabelActivity.class);
                break;

        }
    }
}
