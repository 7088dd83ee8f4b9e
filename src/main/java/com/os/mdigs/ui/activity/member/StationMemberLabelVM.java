/*
 * Runs a member-label picking screen. It loads system groups and custom labels through two network
 * calls, then lays each list out as rows of tappable tags that wrap to the screen width. The
 * current selection lives in shared fields: per-tag boolean arrays, name lists, custom group codes
 * and system group ranges (type, upper, lower). Single-tag clicks, each section's select-all and
 * the overall select-all all rewrite these fields. onClick handles the screen's buttons by view
 * id, including a blacklist switch and section expand toggles. The confirm button packs the
 * selection into an Intent for StationChooseMemberActivity.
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
import com.os.mdigs.databinding.ActivityStationMemberlabelBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StationMemberLabelVM {

    /**
     * A WeakReference does not keep the activity reachable; every method reads it with get() and
     * uses the result directly.
     */
    WeakReference<StationMemberLabelActivity> activity;
    ActivityStationMemberlabelBinding binding;

    /**
     * Replaced, not cleared, whenever the system-group response arrives. Its order defines the
     * indexes used by memname and memtextview.
     */
    private List<MemberLabelBean> memberLabelBeans = new ArrayList<>();//系统分组集合
    private List<CustomLabelBean> customLabelBeans = new ArrayList<>();//自定义标签集合
    /**
     * Set only on confirm: the JSON of systemGroup, or an empty string when no system group is
     * picked.
     */
    private String systemgroupstring;
    /**
     * Codes of the picked custom labels. Each path that adds or removes a custom name changes this
     * list the same way, so it stays in step with mylabelname.
     */
    private ArrayList<String> groupcode = new ArrayList<>();//标签code
    private ArrayList<String> mylabelname = new ArrayList<>();//自定义标签name
    private ArrayList<String> memlabelname = new ArrayList<>();//系统分组标签name
    private ArrayList<String> alllabelname = new ArrayList<>();//全部标签
    /**
     * One entry per picked system group, holding its type, upper and lower bounds. Deselecting
     * finds entries by these three values, not by name.
     */
    private List<SystemGroupBean> systemGroup = new ArrayList<>();
    /**
     * Recreated with the list's length on each layout pass, so index i matches entry i of
     * memberLabelBeans, like memtextview.
     */
    private boolean[] memname;//系统标签选中状态存放位置
    /**
     * Recreated with the list's length on each layout pass, so index i matches entry i of
     * customLabelBeans, like mytextview.
     */
    private boolean[] myname;//我的标签选中状态存放位置
    private TextView[] memtextview;//系统分组控价
    private TextView[] mytextview;//自定义标签控价
    private boolean ch = false;//全部是否被选中
    private boolean memlabel = false;//系统标签是否被展开
    private boolean mylabel = false;//自定义标签是否被展开
    private boolean blackmem = false;//会员黑名单是否被选中
    private boolean memchoose = false;//系统标签全选状态
    private boolean mychoose = false;//自定义标签全选状态
    /**
     * 1 while the blacklist switch is on, 0 otherwise; sent as the isblack extra.
     */
    private int is_in_blacklist = 0;

    public StationMemberLabelVM(StationMemberLabelActivity activity, ActivityStationMemberlabelBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        // Both requests are asynchronous, so the label lists stay empty until their responses
        // arrive; the click handlers for select-all and confirm read them directly.
        initData();
        initData1();
        // initView needs no data, so the toolbar is set up at once, before either response.
        initView();
    }

    //自定义标签
    private void initData1() {

        // Without a connection no request is sent and the custom area stays empty; the user only
        // sees a toast, and nothing here retries.
        if (NetworkUtil.isConnected(activity.get())) {
            // Requests the custom labels for Constant.BRAND_CODE; only onSuccess is overridden, so
            // other outcomes are left to RequestCallback.
            RetrofitUtils.createService().queryGroup(Constant.BRAND_CODE).enqueue(new RequestCallback<List<CustomLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<CustomLabelBean> call) {

                    // Replacing the list drops labels from any earlier response; initAutoLL1 then
                    // builds the tag views and resets the custom selection arrays from this list.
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

    //系统分组
    private void initData() {

        // Same flow as initData1, but the system-group request takes no argument.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().querySystemGroup().enqueue(new RequestCallback<List<MemberLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<MemberLabelBean> call) {

                    // initAutoLL receives this same list, so memtextview and memname get exactly
                    // memberLabelBeans.size() slots.
                    memberLabelBeans = new ArrayList<>();
                    memberLabelBeans.addAll(call);
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }
                }
            });
        } else {

            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");

        }

    }

    //系统标签
    private void initAutoLL(List<MemberLabelBean> list) {

        // Each row is a horizontal LinearLayout (the default orientation) with 5dp top and bottom
        // margins. A row is attached to stmemLl only once the next tag no longer fits in it.
        LinearLayout stLL = new LinearLayout(activity.get());                            //父类控件
        LinearLayout.LayoutParams stLLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float px20 = dipToPx(5);
        float px30 = dipToPx(5);
        float px340 = dipToPx(68);
        stLLLP.setMargins(0, (int) px30, 0, (int) px20);                    //子类外边距
        stLL.setLayoutParams(stLLLP);                                                    //父类布局参数

        boolean willLinearLayoutWrap = false;                                            //换行符
        // Usable width is the screen width minus 20dp; e.g. 1080px at density 3 gives 1080 - 60 =
        // 1020px.
        float total_width = getScreenWidth() - dipToPx(20);                     //总宽度
        float width_remainder = total_width;                                             //剩余宽度

        //子类内边距
        LinearLayout.LayoutParams stvLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every tag after the first in a row gets an 8dp left margin; the first tag keeps the
        // inflated view's own params.
        stvLP.setMargins((int) dipToPx(8), 0, 0, 0);


        // Fresh arrays reset every per-tag selection. This is how rebuilding the area after the
        // overall select-all clears it.
        memname = new boolean[list.size()];
        memtextview = new TextView[list.size()];

        for (int i = 0; i < list.size(); i++) {

            // The previous iteration marked the current row as full, so it is attached and an
            // empty row is started before this tag is placed.
            if (willLinearLayoutWrap == true) {
                binding.stmemLl.addView(stLL);                                          //添加原横向布局

                stLL = new LinearLayout(activity.get());                                   //重置父类控件
                stLL.setLayoutParams(stLLLP);                                            //重置父类布局参数
                willLinearLayoutWrap = false;

            }

            // A tag retried after a wrap is inflated again and overwrites this slot. The view that
            // did not fit is discarded and never shown.
            memtextview[i] = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);

            memtextview[i].setText(list.get(i).getName());
            memtextview[i].setTag(i);

            memtextview[i].measure(0, 0);//控件大小必须先测量一次，否者都是0

            // The listener reads memname, memtextview and list by this index, so it acts on
            // whatever view sits in that slot when clicked.
            final int finalI = i;
            memtextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Selecting marks and paints this tag, and memgroupblack repaints the section
                    // header as not all-selected.
                    if (memname[finalI] == false) {

                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        memname[finalI] = true;
                        memtextview[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        memtextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.blue_label));
                        memgroupblack();
                        // Turning select-all on had reset every per-tag flag to false. Here the
                        // lists are emptied, so only this group stays picked.
                        if (memchoose) {
                            memchoose = false;
                            memlabelname.clear();
                            memlabelname.add(list.get(finalI).getName());
                            systemGroup.clear();

                            systemGroupBean.setType(list.get(finalI).getType());
                            systemGroupBean.setUpper(list.get(finalI).getUpper());
                            systemGroupBean.setLower(list.get(finalI).getLower());
                            systemGroup.add(systemGroupBean);

                        } else {

                            // Otherwise the name and the range are appended: selecting A then B
                            // gives names [A, B] and two range entries.
                            memlabelname.add(list.get(finalI).getName());//系统标签Name

                            systemGroupBean.setType(list.get(finalI).getType());
                            systemGroupBean.setUpper(list.get(finalI).getUpper());
                            systemGroupBean.setLower(list.get(finalI).getLower());
                            systemGroup.add(systemGroupBean);

                        }

                    } else {

                        SystemGroupBean systemGroupBean = new SystemGroupBean();

                        memname[finalI] = false;
                        memtextview[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        memtextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));

                        // Deselecting any tag always ends select-all for this section.
                        memchoose = false;

                        // remove(Object) drops only the first equal name, so if two groups share a
                        // name, one deselect removes one copy.
                        memlabelname.remove(list.get(finalI).getName());

                        int type = list.get(finalI).getType();
                        int upper = list.get(finalI).getUpper();
                        int lower = list.get(finalI).getLower();
                        // Entries are compared on type, upper and lower together, so two groups
                        // with the same three values cannot be told apart here.
                        for (int i = 0; i < systemGroup.size(); i++) {
                            if ((systemGroup.get(i).getType() == type)&(systemGroup.get(i).getUpper() == upper)&(systemGroup.get(i).getLower() == lower)) {
                                systemGroup.remove(i);

                            }
                        }

                    }
                }
            });

            // A tag wider than a whole row can never fit, so it goes alone onto a new row, and the
            // flag makes the next iteration attach that row. If the current row is still empty,
            // that empty row is attached first.
            if (total_width < memtextview[i].getMeasuredWidth()) {                                       //新添加组件宽度比父类控件总宽度高直接加入父类布局

                binding.stmemLl.addView(stLL);

                stLL = new LinearLayout(activity.get());
                stLL.setLayoutParams(stLLLP);
                stLL.addView(memtextview[i]);

                willLinearLayoutWrap = true;
                width_remainder = total_width;

            } else if (width_remainder < memtextview[i].getMeasuredWidth()) {                             //新添加组件宽度比父类控件剩余宽度高就跟换行

                // The tag does not fit in the space left. i-- makes the loop retry it, and the
                // flag makes that retry attach this row first. With 1020px and 300px tags, each
                // tag uses 300 + 24 = 324px, leaving 48px after three, so the fourth tag moves
                // down.
                willLinearLayoutWrap = true;
                i--;                                                                                 //重复新添加组件
                width_remainder = total_width;                                                       //重置剩余宽度

            } else {

                // The 8dp is subtracted for every tag, including the first in a row, which has no
                // left margin.
                width_remainder -= memtextview[i].getMeasuredWidth() + dipToPx(8);                                //减去新添加组件的宽度 减去边框和内外边距

                if (stLL.getChildCount() == 0) {                                                   //子类内边距添加

                    stLL.addView(memtextview[i]);
                } else {
                    memtextview[i].setLayoutParams(stvLP);
                    stLL.addView(memtextview[i]);
                }
            }
        }

        // The last row is never attached inside the loop. removeView does nothing for a view that
        // is not a child, and addView then attaches the row. With an empty list, one empty row is
        // attached.
        binding.stmemLl.removeView(stLL);
        binding.stmemLl.addView(stLL);
    }

    //自定义标签
    private void initAutoLL1(List<CustomLabelBean> list) {

        // Same flow-row layout as initAutoLL, but it fills stmyLl and each tag shows the custom
        // group name.
        LinearLayout stLL = new LinearLayout(activity.get());                            //子类控件
        LinearLayout.LayoutParams stLLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float px20 = dipToPx(5);
        float px30 = dipToPx(5);
        float px340 = dipToPx(68);
        stLLLP.setMargins(0, (int) px30, 0, (int) px20);                   //子类外边距
        stLL.setLayoutParams(stLLLP);                                                    //子类布局参数

        boolean willLinearLayoutWrap = false;                                            //换行符
        float total_width = getScreenWidth() - dipToPx(20);                     //总宽度
        float width_remainder = total_width;                                             //剩余宽度

        //子类内边距
        LinearLayout.LayoutParams stvLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        stvLP.setMargins((int) dipToPx(8), 0, 0, 0);

        // Fresh arrays reset every custom per-tag selection, indexed like customLabelBeans.
        mytextview = new TextView[list.size()];
        myname = new boolean[list.size()];

        for (int i = 0; i < list.size(); i++) {

            if (willLinearLayoutWrap == true) {
                binding.stmyLl.addView(stLL);                                          //添加原横向布局

                stLL = new LinearLayout(activity.get());                                   //重置父类控件
                stLL.setLayoutParams(stLLLP);                                            //重置父类布局参数
                willLinearLayoutWrap = false;

            }

            mytextview[i] = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);

            mytextview[i].setText(list.get(i).getGroup_name());

            mytextview[i].measure(0, 0);//控件大小必须先测量一次，否者都是0

            final int finalI = i;
            mytextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Selecting adds the name and the code together. After select-all, both lists
                    // are first emptied so only this label stays picked.
                    if (myname[finalI] == false) {

                        myname[finalI] = true;
                        mytextview[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        mytextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.blue_label));
                        mygroupblack();
                        if (mychoose) {
                            mychoose = false;
                            mylabelname.clear();
                            mylabelname.add(list.get(finalI).getGroup_name());
                            groupcode.clear();
                            groupcode.add(list.get(finalI).getGroup_code());
                        } else {

                            mylabelname.add(list.get(finalI).getGroup_name());
                            groupcode.add(list.get(finalI).getGroup_code());

                        }

                    } else {

                        // Deselecting removes the first equal code and the first equal name, and
                        // ends select-all for this section.
                        myname[finalI] = false;
                        mytextview[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        mytextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));

                        mychoose = false;
                        groupcode.remove(list.get(finalI).getGroup_code());
                        mylabelname.remove(list.get(finalI).getGroup_name());

                    }
                }
            });

            // Same rules as the system area: an oversized tag goes alone on a new row, and a tag
            // that doesn't fit the space left is retried via i--.
            if (total_width < mytextview[i].getMeasuredWidth()) {                                       //新添加组件宽度比父类控件总宽度高直接加入父类布局

                binding.stmyLl.addView(stLL);

                stLL = new LinearLayout(activity.get());
                stLL.setLayoutParams(stLLLP);
                stLL.addView(mytextview[i]);

                willLinearLayoutWrap = true;
                width_remainder = total_width;

            } else if (width_remainder < mytextview[i].getMeasuredWidth()) {                             //新添加组件宽度比父类控件剩余宽度高就跟换行

                willLinearLayoutWrap = true;
                i--;                                                                                 //重复新添加组件
                width_remainder = total_width;                                                       //重置剩余宽度

            } else {

                width_remainder -= mytextview[i].getMeasuredWidth() + dipToPx(8);                                //减去新添加组件的宽度 减去边框和内外边距

                if (stLL.getChildCount() == 0) {                                                   //子类内边距添加

                    stLL.addView(mytextview[i]);
                } else {

                    mytextview[i].setLayoutParams(stvLP);
                    stLL.addView(mytextview[i]);

                }
            }
        }

        // Attaches the final row, which the loop never attaches.
        binding.stmyLl.removeView(stLL);
        binding.stmyLl.addView(stLL);
    }

    private float dipToPx(int dip) {

        // Converts dp to pixels with the display density: at density 3, 8dp gives 24px. Callers
        // cast the result to int for margins, which truncates.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.get().getResources().getDisplayMetrics());

    }

    /*
      获得屏幕宽度
     */

    private float getScreenWidth() {

        // widthPixels is the current display width, so it follows the orientation at the time the
        // tags are laid out.
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }

    private void initView() {

        binding.header.baseToolbar.setTitle("");//只能在设置setSupportActionBar之前才设置头部标题,之后隐藏就不行了
        binding.header.title.setText("会员标签");

        activity.get().setSupportActionBar(binding.header.baseToolbar);//设置支持ToolBar
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置Home键可用

    }


    public void onClick(View view) {
        // Ids not listed fall to default and do nothing.
        switch (view.getId()) {

            case R.id.stmy_choose://自定义全选按钮
                // Section select-all makes a new myname array, which clears every per-label flag.
                // mygroupblue then paints all tags unselected while the header shows all-selected,
                // so the picks live only in the lists.
                if (!mychoose) {

                    myname = new boolean[customLabelBeans.size()];
                    mychoose = true;
                    mygroupblue();

                    // Built from the full loaded list. Before the response arrives
                    // customLabelBeans is empty, so nothing is selected.
                    mylabelname = new ArrayList<>();
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        mylabelname.add(customLabelBeans.get(i).getGroup_name());
                    }

                    groupcode = new ArrayList<>();
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        groupcode.add(customLabelBeans.get(i).getGroup_code());
                    }

                } else {

                    // Any tag click sets mychoose to false, so every per-label flag is still false
                    // when this branch runs; clearing the lists leaves nothing picked.
                    mychoose = false;
                    mygroupblack();
                    mylabelname.clear();
                    groupcode.clear();

                }
                break;

            case R.id.stmem_choose://系统全选按钮
                if (!memchoose) {
                    // Select-all fills systemGroup with every group's type, upper and lower range,
                    // as the overall select-all below does. The custom select-all never touches
                    // systemGroup.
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

                    // Same as the custom section: per-tag flags are all false here, so clearing
                    // the name and range lists deselects everything.
                    memchoose = false;
                    memgroupblack();
                    memlabelname.clear();
                    systemGroup.clear();

                }


                break;

            case R.id.stblack://会员黑名单按钮事件

                // Toggles between 1 and 0 and swaps the switch image. It does not touch any label
                // list, and confirm still needs a picked label.
                if (!blackmem) {
                    is_in_blacklist = 1;
                    blackmem = true;
                    binding.stblack.setBackgroundResource(R.drawable.on);

                } else {
                    is_in_blacklist = 0;
                    blackmem = false;
                    binding.stblack.setBackgroundResource(R.drawable.off);
                }

                break;

            // Select-all fills the names, codes and system ranges from both lists, as picking
            // each label does. Turning it off rebuilds both label areas, which clears every single
            // selection and every per-label state.
            case R.id.stchooseall://全选事件按钮
                if (!ch) {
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
                    binding.stchooseall.setBackgroundResource(R.drawable.on);
                    // While on, both panels are hidden and the expand buttons do nothing, since
                    // they check ch. memchoose, mychoose and the per-tag flags are left unchanged.
                    binding.stmemgroup.setVisibility(View.GONE);
                    binding.stmygroup.setVisibility(View.GONE);

                } else {
                    ch = false;
                    binding.stchooseall.setBackgroundResource(R.drawable.off);

                    memlabelname.clear();
                    mylabelname.clear();
                    groupcode.clear();
                    systemGroup.clear();

                    binding.stmemLl.removeAllViews();
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }

                    binding.stmyLl.removeAllViews();
                    if (customLabelBeans != null) {
                        initAutoLL1(customLabelBeans);
                    }


                }

                break;

            case R.id.stmem_label://系统标签展开收起事件
                // memlabel records only what this button last set, so it can still read expanded
                // while the overall select-all keeps the panel hidden.
                if (!ch) {
                    if (!memlabel) {
                        memlabel = true;
                        binding.stmemgroup.setVisibility(View.VISIBLE);
                    } else {
                        memlabel = false;
                        binding.stmemgroup.setVisibility(View.GONE);
                    }

                }

                break;
            case R.id.stmy_label://自定义标签展开收起事件
                // Same rule for the custom panel, tracked by mylabel.
                if (!ch) {
                    if (!mylabel) {
                        mylabel = true;
                        binding.stmygroup.setVisibility(View.VISIBLE);
                    } else {
                        mylabel = false;
                        binding.stmygroup.setVisibility(View.GONE);
                    }
                }

                break;
            case R.id.stmemsure: //跳转事件

                // At least one name must be picked in either section; the blacklist switch alone
                // is not enough. Both sides are evaluated with a plain AND.
                if (memlabelname.size() < 1 & mylabelname.size() < 1) {
                    ToastUtils.showToast(activity.get(), "请选择标签");

                } else {

                    Gson gs = new Gson();

                    // Only the system ranges go out as JSON. When only custom labels are picked,
                    // the extra is an empty string.
                    if (systemGroup.size() == 0) {
                        systemgroupstring = "";
                    } else {
                        systemgroupstring = gs.toJson(systemGroup);
                    }

                    // Names are merged system first, then custom: system A and B with custom C
                    // give [A, B, C] under the mylabelname key, while groupcode holds only C's
                    // code.
                    alllabelname = new ArrayList<>();
                    alllabelname.addAll(memlabelname);
                    alllabelname.addAll(mylabelname);

                    Intent intent = new Intent(activity.get(), StationChooseMemberActivity.class);
                    // The incoming type extra is passed through unchanged, defaulting to 0 when
                    // absent.
                    intent.putExtra("type", activity.get().getIntent().getIntExtra("type", 0));
                    intent.putExtra("isblack", is_in_blacklist);
                    intent.putStringArrayListExtra("groupcode", groupcode);
                    intent.putStringArrayListExtra("mylabelname", alllabelname);
                    intent.putExtra("systemgroup", systemgroupstring);
                    activity.get().startActivity(intent);

                }

                break;
            default:
                break;
        }
    }

    /*
      系统分组全部选中
     */

    private void memgroupblue() {

        // Gives the section header its all-selected look; the loop below resets each tag to the
        // unselected look.
        binding.stmemImg.setBackgroundResource(R.drawable.allchoose);
        binding.stmemTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.stmemChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.stmemParent.setBackgroundResource(R.drawable.shape_white_blue);

        // memtextview was sized from this same list when it was built, so the loop stays within
        // the array.
        for (int i = 0; i < memberLabelBeans.size(); i++) {
            memtextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            memtextview[i].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
        }


    }

    /*
      系统分组取消全选
     */

    private void memgroupblack() {

        // Resets only the section header. Tag views keep whatever the caller painted, so a tag
        // click can select one tag and drop the all-selected look in the same step.
        binding.stmemImg.setBackgroundResource(R.drawable.nochoose);
        binding.stmemTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.stmemChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.stmemParent.setBackgroundResource(R.drawable.shape_white);

    }

    /*
      自定义分组全部选中
     */

    private void mygroupblue() {

        // Custom counterpart of memgroupblue: header shown all-selected, every tag painted
        // unselected.
        binding.stmyImg.setBackgroundResource(R.drawable.allchoose);
        binding.stmyTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.stmyChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.stmyParent.setBackgroundResource(R.drawable.shape_white_blue);

        // mytextview was sized from customLabelBeans in initAutoLL1, so the indexes match.
        for (int i = 0; i < customLabelBeans.size(); i++) {
            mytextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            mytextview[i].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
        }

    }

    /*
      自定义分组取消全选
     */

    private void mygroupblack() {

        // Custom counterpart of memgroupblack; tag views are not touched.
        binding.stmyImg.setBackgroundResource(R.drawable.nochoose);
        binding.stmyTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.stmyChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.stmyParent.setBackgroundResource(R.drawable.shape_white);

    }
}
