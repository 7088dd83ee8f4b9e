/*
 * Shows the members that match a filter passed in the launching Intent: label names, group codes,
 * a blacklist flag and a system group. The label names are laid out as wrapping rows of tag views,
 * and the matching members are fetched from the server page by page. initView reads the remaining
 * extras, joins the group codes into one comma-separated string, wires the list and pull handlers,
 * and starts the first fetch. Each successful page stores the total member count, which onClick
 * forwards with the same filter to the member operation screen.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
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
import com.os.mdigs.base.baserecyclerviewhelper.DividerLine;
import com.os.mdigs.bean.GroupMemberBean;
import com.os.mdigs.databinding.ActivityChooseMemberBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ChooseMemberVM {
    WeakReference<ChooseMemberActivity> activity;
    ActivityChooseMemberBinding binding;
    public ObservableField<GroupMemberBean> bean = new ObservableField<>();
    private int countMem;
    private String group;
    private ArrayList<String> groupCode = new ArrayList<>();
    private int is_in_blacklist;
    MProgressDialog mProgressDialog;
    private ArrayList<String> myLabelName = new ArrayList<>();
    int pageNum = 1;
    ScreenMemberAdapter screenMemberAdapter;
    private String systemGrouping;

    public ChooseMemberVM(ChooseMemberActivity activity, ActivityChooseMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // Order matters: initAutoLL walks myLabelName, which initData1 fills from the Intent.
        initData1();
        initView();
        initAutoLL();
    }

    // Lays the label views out in rows, starting a new row when the remaining width is used up.
    private void initAutoLL() {
        LinearLayout newLL = new LinearLayout(this.activity.get());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, (int) dipToPx(10));
        newLL.setLayoutParams(lp);
        boolean isNewLL = false;
        // A row may use the screen width minus 100dp; elseWidth tracks how much of the current row
        // is still free.
        float maxWidth = getScreenWidth() - dipToPx(100);
        float elseWidth = maxWidth;
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.setMargins((int) dipToPx(8), 0, 0, 0);
        int i = 0;
        while (i < this.myLabelName.size()) {
            // isNewLL set by the previous pass means the current row is finished, so it is
            // attached and an empty row begins.
            if (isNewLL) {
                this.binding.ll.addView(newLL);
                newLL = new LinearLayout(this.activity.get());
                newLL.setLayoutParams(lp);
                isNewLL = false;
            }
            TextView textView = (TextView) this.activity.get().getLayoutInflater().inflate(R.layout.view_textview_blue, null);
            textView.setText(this.myLabelName.get(i));
            // Measuring with unspecified specs gives the tag's natural width before it is laid
            // out.
            textView.measure(0, 0);
            // A tag wider than a whole row gets a row of its own: the current row is attached, the
            // tag goes into a fresh row, and that row is flagged to be attached before the next
            // tag.
            if (maxWidth < textView.getMeasuredWidth()) {
                this.binding.ll.addView(newLL);
                newLL = new LinearLayout(this.activity.get());
                newLL.setLayoutParams(lp);
                newLL.addView(textView);
                isNewLL = true;
                elseWidth = maxWidth;
            } else if (elseWidth < textView.getMeasuredWidth()) {
                isNewLL = true;
                elseWidth = maxWidth;
                i--;
            } else {
                // Every placed tag is charged its width plus 8dp, but only tags after the first in
                // a row get the 8dp left margin through lp2.
                elseWidth -= textView.getMeasuredWidth() + dipToPx(8);
                if (newLL.getChildCount() == 0) {
                    newLL.addView(textView);
                } else {
                    textView.setLayoutParams(lp2);
                    newLL.addView(textView);
                }
            }
            i++;
        }
        // The loop never attaches the last row it builds, so it is added here; with no labels this
        // adds one empty row.
        this.binding.ll.removeView(newLL);
        this.binding.ll.addView(newLL);
    }

    /**
     * Converts dp to pixels using the device's display density.
     */
    private float dipToPx(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, this.activity.get().getResources().getDisplayMetrics());
    }

    private float getScreenWidth() {
        return this.activity.get().getResources().getDisplayMetrics().widthPixels;
    }

    private void initData1() {
        this.myLabelName = this.activity.get().getIntent().getStringArrayListExtra("myLabelName");
    }

    private void initView() {
        this.binding.header.baseToolbar.setTitle("");
        this.binding.header.title.setText("会员");
        this.activity.get().setSupportActionBar(this.binding.header.baseToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The blacklist flag defaults to 0 when the extra is absent.
        this.is_in_blacklist = this.activity.get().getIntent().getIntExtra("isBlack", 0);
        this.groupCode = this.activity.get().getIntent().getStringArrayListExtra("groupCode");
        this.systemGrouping = this.activity.get().getIntent().getStringExtra("systemGroup");
        if (this.groupCode.size() == 0) {
            this.group = "";
        } else {
            this.group = "";
        }
        // Each code is followed by a comma, e.g. ["A", "B"] gives "A,B,"; an empty list gives "".
        for (int i = 0; i < this.groupCode.size(); i++) {
            this.group += this.groupCode.get(i) + ",";
        }
        this.screenMemberAdapter = new ScreenMemberAdapter(R.layout.item_screen_member,BR.memberlistBean, this.activity.get());
        this.binding.cmRecycler.setLayoutManager(new LinearLayoutManager(this.activity.get()));
        this.binding.cmRecycler.setAdapter(this.screenMemberAdapter);
        this.binding.cmRecycler.addItemDecoration(new DividerLine());
        this.binding.cmPtr.setMode(PtrFrameLayout.Mode.BOTH);
        this.binding.cmPtr.setPtrHandler(new PtrDefaultHandler2() {
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                ChooseMemberVM.this.initData();
            }

            // Refresh only resets the page; the filter values read at start stay the same.
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                ChooseMemberVM.this.pageNum = 1;
                ChooseMemberVM.this.initData();
            }
        });
        if (this.mProgressDialog == null) {
            this.mProgressDialog = ProjectUtils.dialog(this.mProgressDialog, this.activity.get());
        }
        this.mProgressDialog.show();
        initData();
    }

    private void initData() {
        Log.e("@@", new Gson().toJson(this.group));
        // Offline: the dialog is closed and any running pull animation ended, and no request is
        // sent.
        if (!NetworkUtil.isConnected(this.activity.get())) {
            ToastUtils.showToast(this.activity.get(), "当前无网络连接，请检查网络");
            this.mProgressDialog.dismiss();
            if (this.binding.cmPtr.isRefreshing()) {
                this.binding.cmPtr.refreshComplete();
                return;
            }
            return;
        }
        RetrofitUtils.createService().queryGroupMembers(Constant.SHOP_CODE,Constant.BRAND_CODE, this.group, this.is_in_blacklist, this.systemGrouping, this.pageNum, Constant.PAGE_SIZE).enqueue(new RequestCallback<GroupMemberBean>(this.activity.get(), binding.cmPtr, mProgressDialog) {
            public void onSuccess(Context context, GroupMemberBean groupMemberBean) {
                if (groupMemberBean != null) {
                    // The server's total for the filter is kept for the next screen and also shown
                    // in the count label.
                    ChooseMemberVM.this.countMem = groupMemberBean.getMemberCount();
                    ChooseMemberVM.this.binding.memnum.setText("" + groupMemberBean.getMemberCount());
                    // Page 1 replaces the rows; later pages append, and pageNum advances after
                    // each non-null response.
                    if (ChooseMemberVM.this.pageNum == 1) {
                        ChooseMemberVM.this.screenMemberAdapter.removeList();
                    }
                    ChooseMemberVM.this.pageNum++;
                    ChooseMemberVM.this.screenMemberAdapter.addList(groupMemberBean.getMemberList());
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cm_next:
                // Passes the joined group string rather than the original list, along with the
                // count, blacklist flag and system group.
                Intent intent = new Intent(this.activity.get(), MemberOperateActivity.class);
                intent.putExtra("countMem", this.countMem);
                intent.putExtra("isBlack", this.is_in_blacklist);
                intent.putExtra("groupCode", this.group);
                intent.putExtra("systemGroup", this.systemGrouping);
                this.activity.get().startActivity(intent);
                return;
            default:
                return;
        }
    }
}
