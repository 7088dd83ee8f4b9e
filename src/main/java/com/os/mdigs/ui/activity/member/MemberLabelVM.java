/*
 * Builds a tag picker from two server lists, system tags and custom tags, and then hands the
 * chosen filter to ChooseMemberActivity. Once a list arrives, a wrap-to-next-row routine fills
 * LinearLayout rows in memLl or myLl with inflated TextViews and gives each one a toggle handler.
 * Tag clicks, the two per-group select-all buttons and the global select-all all change the same
 * shared selections: system names with their SystemGroupBean ranges, and custom names with their
 * group codes. The confirm button turns the system ranges into JSON, merges both name lists and
 * starts the next screen with the blacklist flag.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.os.mdigs.R;
import com.os.mdigs.bean.CustomLabelBean;
import com.os.mdigs.bean.MemberLabelBean;
import com.os.mdigs.bean.SystemGroupBean;
import com.os.mdigs.databinding.ActivityMemberLabelBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberLabelVM {
    ActivityMemberLabelBinding binding;
    /**
     * The activity is held weakly, so this object alone does not keep the screen from being
     * garbage collected.
     */
    WeakReference<MemberLabelActivity> activity;
    private List<MemberLabelBean> memberLabelBeans = new ArrayList<>();//系统标签
    private List<CustomLabelBean> customLabelBeans = new ArrayList<>();//自建
    /**
     * groupcode and mylabelname are added to and removed from together on tag clicks, so the n-th
     * code goes with the n-th name; my_choose and chooseall rebuild both lists whole.
     */
    private ArrayList<String> groupcode = new ArrayList<>();//自建code
    private ArrayList<String> mylabelname = new ArrayList<>();//自建名字
    private ArrayList<String> memlabelname = new ArrayList<>();//系统名字
    private ArrayList<String> alllabelname = new ArrayList<>();//所有名字
    /**
     * Holds one SystemGroupBean (type, upper, lower) per selected system tag; on confirm it is
     * sent as JSON, or as an empty string when it is empty.
     */
    private List<SystemGroupBean> systemGroup = new ArrayList<>();
    /**
     * While true, mem_label and my_label cannot show or hide their groups, so both groups stay
     * hidden as chooseall left them.
     */
    private boolean ch = false;//全部选中
    /**
     * memtextview and memname are sized to the system list in initAutoLL and share its indexes, so
     * memname[i] is the selected flag for memtextview[i].
     */
    private TextView[] memtextview;//每个标签
    private boolean[] memname;//存放每个标签选中状态
    private boolean memlabel = false;//系统标签展开
    private boolean mylabel = false;//自建标签展开
    private boolean blackmem = false;//黑名单会员
    /**
     * Set by the system group's select-all button; the next click on a single system tag clears it
     * and narrows the selection to that one tag.
     */
    private boolean memchoose = false;// 系统全选
    private boolean mychoose = false;// 自建全选
    private TextView[] mytextview;//自建
    private boolean[] myname;
    private String systemgroupstring;
    /**
     * Sent as the isBlack extra: 1 while the black switch is on, 0 otherwise, kept in step with
     * blackmem.
     */
    private int is_in_blacklist = 0;

    /**
     * The two loads start in this order, but their callbacks can finish in either order.
     * memberLabelBeans and customLabelBeans stay empty until their own request succeeds.
     */
    public MemberLabelVM(MemberLabelActivity activity, ActivityMemberLabelBinding binding){
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initData();
        initData1();
        initView();
    }

    private void initData1() {
        // With no connection nothing is fetched and the label list stays empty, so chooseall,
        // mem_choose and my_choose then select nothing.
        if (NetworkUtil.isConnected(activity.get())) {
            // Custom groups are requested for Constant.BRAND_CODE; only the success callback is
            // handled here, so a failed call leaves customLabelBeans unchanged.
            RetrofitUtils.createService().queryGroup(Constant.BRAND_CODE).enqueue(new RequestCallback<List<CustomLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<CustomLabelBean> call) {
                    // A new list replaces the old one, so the custom data always matches the last
                    // server reply and chooseall and my_choose read from it.
                    customLabelBeans = new ArrayList<>();
                    customLabelBeans.addAll(call);
                    if (customLabelBeans != null) {
                        initAutoLL1(customLabelBeans);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // System tags are requested with no parameters; until this succeeds memberLabelBeans
            // is the empty list set at field creation.
            RetrofitUtils.createService().querySystemGroup().enqueue(new RequestCallback<List<MemberLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<MemberLabelBean> call) {
                    memberLabelBeans = new ArrayList<>();
                    memberLabelBeans.addAll(call);
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }
                }
            });
        } else {
            ToastUtils
                    .showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    //自动添加系统标签
    private void initAutoLL(final List<MemberLabelBean> list) {
        // rowLL is the row being filled; rowLP gives every row full width and 5dp of space above
        // and below.
        LinearLayout rowLL = new LinearLayout(activity.get());
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float bottomMargin = dipToPx(5);
        float topMargin = dipToPx(5);
        dipToPx(68);
        rowLP.setMargins(0, (int) topMargin, 0, (int) bottomMargin);
        rowLL.setLayoutParams(rowLP);
        boolean newLL = false;
        // Worked example: a 1080px screen at density 3 gives maxWidth 1080 - 60 = 1020. Tags 400,
        // 400 and 300px wide: the first leaves 1020-400-24 = 596, the second 596-400-24 = 172, and
        // the third (300 > 172) moves to a new row, leaving 1020-300-24 = 696.
        float maxWidth = getScreenWidth() - dipToPx(20);
        float rowLeft = maxWidth;
        LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvLP.setMargins((int) dipToPx(8), 0, 0, 0);
        // Both arrays are reallocated on each build, so a rebuild starts with every system tag
        // unselected.
        memname = new boolean[list.size()];
        memtextview = new TextView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // A row marked full is attached only now, when the next tag needs a place, and a new
            // empty row takes its place.
            if (newLL) {
                binding.memLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                newLL = false;
            }
            // Inflated with no parent, so the left margin comes only from tvLP below; the tag
            // stores the tag's index.
            memtextview[i] = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);
            memtextview[i].setText(list.get(i).getName());
            memtextview[i].setTag(i);
            // measure(0, 0) measures with UNSPECIFIED in both directions, so getMeasuredWidth
            // gives the text's natural width used for fitting.
            memtextview[i].measure(0, 0);
            // The lambda needs an effectively final copy, because i changes, and i-- below can
            // even step it back.
            int finalI = i;
            memtextview[i].setOnClickListener(view -> {
                SystemGroupBean systemGroupBean = new SystemGroupBean();
                if (!memname[finalI]) {
                    memname[finalI] = true;
                    memtextview[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                    memtextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.blue_label));
                    // Picking any single tag drops the group's "all selected" header styling.
                    memgroupblack();
                    // After a group select-all, the first single pick replaces all names and
                    // ranges with just this tag.
                    if (memchoose) {//单选
                        memchoose = false;
                        memlabelname.clear();
                        memlabelname.add(list.get(finalI).getName());
                        systemGroup.clear();
                        systemGroupBean.setType(list.get(finalI).getType());
                        systemGroupBean.setUpper(list.get(finalI).getUpper());
                        systemGroupBean.setLower(list.get(finalI).getLower());
                        systemGroup.add(systemGroupBean);
                    } else {//多选
                        memlabelname.add(list.get(finalI).getName());
                        systemGroupBean.setType(list.get(finalI).getType());
                        systemGroupBean.setUpper(list.get(finalI).getUpper());
                        systemGroupBean.setLower(list.get(finalI).getLower());
                        systemGroup.add(systemGroupBean);
                    }
                } else {
                    // Deselecting removes this tag's name and the range entry whose type, upper
                    // and lower all match it, and ends any group select-all.
                    systemGroupBean = new SystemGroupBean();
                    memname[finalI] = false;
                    memtextview[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                    memtextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
                    memchoose = false;
                    memlabelname.remove(list.get(finalI).getName());
                    int type = list.get(finalI).getType();
                    int upper = list.get(finalI).getUpper();
                    int lower = list.get(finalI).getLower();
                    for (int j = 0; j < systemGroup.size(); j++) {
                        if (systemGroup.get(j).getType() == type & systemGroup.get(j).getUpper() == upper & systemGroup.get(j).getLower() == lower) {
                            systemGroup.remove(j);
                        }
                    }
                }

            });
            // A tag wider than a whole row gets a row of its own; newLL makes the next tag start a
            // fresh row.
            if (maxWidth < memtextview[i].getMeasuredWidth()) {
                binding.memLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(memtextview[i]);
                newLL = true;
                rowLeft = maxWidth;
            } else {
                if (rowLeft < memtextview[i].getMeasuredWidth()) {
                    // 当前行放不下，换行后重新处理该标签
                    newLL = true;
                    // Stepping i back makes the next pass attach the full row and then place this
                    // same tag in the new row.
                    i--;
                    rowLeft = maxWidth;
                } else {
                    // The 8dp margin is taken off even for a row's first tag, which has none, so
                    // the rows are measured a little tighter than they are drawn.
                    rowLeft = rowLeft - memtextview[i].getMeasuredWidth()
                            - dipToPx(8);
                    // Only tags after the first in a row get tvLP's 8dp left margin.
                    if (rowLL.getChildCount() == 0) {
                        rowLL.addView(memtextview[i]);
                    } else {
                        memtextview[i].setLayoutParams(tvLP);
                        rowLL.addView(memtextview[i]);
                    }

                }
            }
        }
        // The last row is never attached inside the loop; removing it first makes sure addView
        // never gets a view that already has a parent, which would throw.
        binding.memLl.removeView(rowLL);
        binding.memLl.addView(rowLL);
    }

    //自动添加自建标签
    private void initAutoLL1(final List<CustomLabelBean> list) {
        LinearLayout rowLL = new LinearLayout(activity.get());
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float bottomMargin = dipToPx(5);
        float topMargin = dipToPx(5);
        rowLP.setMargins(0, (int) topMargin, 0, (int) bottomMargin);
        rowLL.setLayoutParams(rowLP);
        boolean newLL = false;
        float maxWidth = getScreenWidth() - dipToPx(20);
        float rowLeft = maxWidth;
        LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvLP.setMargins((int) dipToPx(8), 0, 0, 0);
        // Both arrays are rebuilt along with the views, so rebuilding clears every custom tag's
        // selected flag.
        mytextview = new TextView[list.size()];
        myname = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (newLL) {
                binding.myLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                newLL = false;
            }
            mytextview[i] = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);
            mytextview[i].setText(list.get(i).getGroup_name());
            mytextview[i].measure(0, 0);
            int finalI = i;
            mytextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!myname[finalI]) {
                        myname[finalI] = true;
                        mytextview[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        mytextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.blue_label));
                        mygroupblack();
                        // As with system tags, a pick after my_choose replaces the whole-group
                        // selection with this single group.
                        if (mychoose) {//单选
                            mychoose = false;
                            mylabelname.clear();
                            mylabelname.add(list.get(finalI).getGroup_name());
                            groupcode.clear();
                            groupcode.add(list.get(finalI).getGroup_code());
                        } else {//多选
                            mylabelname.add(list.get(finalI).getGroup_name());
                            groupcode.add(list.get(finalI).getGroup_code());
                        }
                    } else {
                        myname[finalI] = false;
                        mytextview[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        mytextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
                        mychoose = false;
                        // List.remove(Object) drops only the first equal entry, so removing the
                        // code and the name each take one entry.
                        groupcode.remove(list.get(finalI).getGroup_code());
                        mylabelname.remove(list.get(finalI).getGroup_name());
                    }

                }
            });
            if (maxWidth < mytextview[i].getMeasuredWidth()) {
                binding.myLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(mytextview[i]);
                newLL = true;
                rowLeft = maxWidth;
            } else {
                if (rowLeft < mytextview[i].getMeasuredWidth()) {
                    // 当前行放不下，换行后重新处理该标签
                    newLL = true;
                    // Same step-back as the system layout: the tag is placed again at the start of
                    // a new row.
                    i--;
                    rowLeft = maxWidth;
                } else {
                    rowLeft = rowLeft - mytextview[i].getMeasuredWidth()
                            - dipToPx(8);
                    if (rowLL.getChildCount() == 0) {
                        rowLL.addView(mytextview[i]);
                    } else {
                        mytextview[i].setLayoutParams(tvLP);
                        rowLL.addView(mytextview[i]);
                    }

                }
            }
        }
        binding.myLl.removeView(rowLL);
        binding.myLl.addView(rowLL);
    }

    //像素转换
    private float dipToPx(int dip) {
        // The dip value is scaled by the display density: 8dp at density 2.0 gives 16px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                activity.get().getResources().getDisplayMetrics());
    }

    //获取屏幕宽度
    private float getScreenWidth() {
        // The full display width in pixels; the layout routines keep 20dp of it free.
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员标签");
        // The toolbar has to be set as the action bar first, so that getSupportActionBar returns
        // it and can show the up arrow.
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Dispatches by view id; an id not listed here does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chooseall:
                // Select-all copies every name, custom code and system range (as picking each tag
                // does) and hides both groups.
                if (!ch) {
                    // New lists are built from the loaded data, so before either request succeeds,
                    // select-all selects nothing from that source.
                    mylabelname = new ArrayList<>();
                    memlabelname = new ArrayList<>();
                    groupcode = new ArrayList<>();
                    systemGroup = new ArrayList<>();
                    for (int i = 0; i < memberLabelBeans.size(); i++) {
                        memlabelname.add(memberLabelBeans.get(i).getName());
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(memberLabelBeans.get(i).getType());
                        systemGroupBean.setUpper(memberLabelBeans.get(i).getUpper());
                        systemGroupBean.setLower(memberLabelBeans.get(i).getLower());
                        systemGroup.add(systemGroupBean);
                    }
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        mylabelname.add(customLabelBeans.get(i).getGroup_name());
                        groupcode.add(customLabelBeans.get(i).getGroup_code());
                    }

                    ch = true;
                    binding.chooseall.setBackgroundResource(R.drawable.on);
                    // Both groups are hidden, and with ch true they cannot be reopened until
                    // select-all is switched off.
                    binding.memgroup.setVisibility(View.GONE);
                    binding.mygroup.setVisibility(View.GONE);
                } else {
                    // Switching off clears every selection and builds both tag layouts again,
                    // which resets every tag's flag and colour through fresh arrays and views.
                    ch = false;
                    binding.chooseall.setBackgroundResource(R.drawable.off);
                    memlabelname.clear();
                    mylabelname.clear();
                    groupcode.clear();
                    systemGroup.clear();
                    binding.memLl.removeAllViews();
                    if(memberLabelBeans!=null){
                        initAutoLL(memberLabelBeans);
                    }
                    binding.myLl.removeAllViews();
                    if(customLabelBeans!=null) {
                        initAutoLL1(customLabelBeans);
                    }
                }
                break;
            case R.id.mem_choose:
                if (!memchoose) {
                    // A fresh all-false array clears the single-tag flags; memgroupblue then draws
                    // every tag as unselected, because the whole group is now chosen as one.
                    memname = new boolean[memberLabelBeans.size()];
                    memchoose = true;
                    memgroupblue();
                    memlabelname = new ArrayList<>();
                    for (int i = 0; i < memberLabelBeans.size(); i++) {
                        memlabelname.add(memberLabelBeans.get(i).getName());
                    }
                    systemGroup.clear();
                    for (int i = 0; i < memberLabelBeans.size(); i++) {
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(memberLabelBeans.get(i).getType());
                        systemGroupBean.setUpper(memberLabelBeans.get(i).getUpper());
                        systemGroupBean.setLower(memberLabelBeans.get(i).getLower());
                        systemGroup.add(systemGroupBean);
                    }


                } else {
                    // This branch runs only while memchoose is true, when every system tag is
                    // already drawn as unselected and memname is all false, so clearing the lists
                    // leaves nothing selected.
                    memchoose = false;
                    memgroupblack();
                    memlabelname.clear();
                    systemGroup.clear();
                }
                break;

            case R.id.my_choose:
                if (!mychoose) {
                    // Same as the system group: single flags are reset and the group header shows
                    // the whole custom group as selected.
                    myname = new boolean[customLabelBeans.size()];
                    mychoose = true;
                    mygroupblue();
                    mylabelname = new ArrayList<>();
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        mylabelname.add(customLabelBeans.get(i).getGroup_name());
                    }
                    groupcode = new ArrayList<>();
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        groupcode.add(customLabelBeans.get(i).getGroup_code());
                    }
                } else {
                    // Switching the custom group off clears its names and codes; its tags were
                    // already drawn as unselected when the group was chosen.
                    mychoose = false;
                    mygroupblack();
                    mylabelname.clear();
                    groupcode.clear();
                }
                break;

            case R.id.my_label:
                if (!ch) {
                    if (!mylabel) {
                        mylabel = true;
                        binding.mygroup.setVisibility(View.VISIBLE);
                    } else {
                        mylabel = false;
                        binding.mygroup.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.mem_label:
                if (!ch) {
                    if (!memlabel) {
                        memlabel = true;
                        binding.memgroup.setVisibility(View.VISIBLE);
                    } else {
                        memlabel = false;
                        binding.memgroup.setVisibility(View.GONE);
                    }
                }
                break;
            // Toggles the blacklist filter; the confirm step sends only is_in_blacklist.
            case R.id.black:
                if (!blackmem) {
                    is_in_blacklist = 1;
                    blackmem = true;
                    binding.black.setBackgroundResource(R.drawable.on);
                } else {
                    is_in_blacklist = 0;
                    blackmem = false;
                    binding.black.setBackgroundResource(R.drawable.off);
                }
                break;

            case R.id.memsure:
                // The toast shows only when both name lists are empty; group codes never fill
                // without names, because the two always change together.
                if (memlabelname.size() < 1 & mylabelname.size() < 1) {
                    ToastUtils.showToast(activity.get(), "请选择标签");
                } else {
                    Gson gs = new Gson();
                    // An empty range list is sent as "" and not as the JSON "[]".
                    if (systemGroup.size() == 0) {
                        systemgroupstring = "";
                    } else {
                        systemgroupstring = gs.toJson(systemGroup);
                    }
                    // The merged list holds system names first and custom names after them.
                    alllabelname = new ArrayList<String>();
                    alllabelname.addAll(memlabelname);
                    alllabelname.addAll(mylabelname);
                    Intent intent = new Intent(activity.get(), ChooseMemberActivity.class);
                    // isBlack is an int (0 or 1), groupCode and myLabelName are string lists, and
                    // systemGroup is a JSON string or "".
                    intent.putExtra("isBlack", is_in_blacklist);
                    intent.putStringArrayListExtra("groupCode", groupcode);
                    intent.putStringArrayListExtra("myLabelName", alllabelname);
                    intent.putExtra("systemGroup", systemgroupstring);
                    activity.get().startActivity(intent);
                }
                break;
        }
    }

    //系统标签全选样式，其他标签取消选中样式
    private void memgroupblue() {
        // Loops over memberLabelBeans.size(), which matches the memtextview length because
        // initAutoLL built the array from that same list.
        binding.memImg.setBackgroundResource(R.drawable.allchoose);
        binding.memTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.memChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.memParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (int i = 0; i < memberLabelBeans.size(); i++) {
            memtextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            memtextview[i].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
        }
    }

    //系统标签取消全选样式
    private void memgroupblack() {
        // Only the group header styling is reset; single tags keep their current look.
        binding.memImg.setBackgroundResource(R.drawable.nochoose);
        binding.memTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.memChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.memParent.setBackgroundResource(R.drawable.shape_white);
    }

    //自建标签全选样式，其他标签取消选中样式
    private void mygroupblue() {
        binding.myImg.setBackgroundResource(R.drawable.allchoose);
        binding.myTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.myChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.myParent.setBackgroundResource(R.drawable.shape_white_blue);
        // Loops over customLabelBeans.size(), which matches the mytextview length built by
        // initAutoLL1.
        for (int i = 0; i < customLabelBeans.size(); i++) {
            mytextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            mytextview[i].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
        }
    }

    //自建标签取消全选样式
    private void mygroupblack() {
        binding.myImg.setBackgroundResource(R.drawable.nochoose);
        binding.myTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.myChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.myParent.setBackgroundResource(R.drawable.shape_white);
    }
}
