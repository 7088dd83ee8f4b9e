/*
 * Backs the member screen, where the user picks system member labels and custom groups and then
 * opens the member chooser with those picks. For a Constant.USER_IDENTITY of at most 4, onResume
 * resets every flag and list, empties both label containers and fetches both label lists. Each
 * fetch callback lays its labels out as wrapping rows of toggleable text views. Label clicks and
 * the switches handled by onClick edit shared lists: memLabelName with systemGroup for system
 * labels, and myLabelName with groupCode for custom groups. Confirming merges the names, turns
 * systemGroup into JSON and starts ChooseMemberActivity with everything.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.os.mdigs.R;
import com.os.mdigs.bean.CustomLabelBean;
import com.os.mdigs.bean.MemberLabelBean;
import com.os.mdigs.bean.SystemGroupBean;
import com.os.mdigs.databinding.FragmentMemberNewBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.member.ChooseMemberActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberNewVM {

    /**
     * Held weakly, so this object alone does not keep the fragment reachable. Every method
     * dereferences it with get() and needs the fragment and its activity to still exist.
     */
    WeakReference<MemberNewFragment> fragment;
    /**
     * Label views built by initAutoLL and initAutoLL1, indexed like the bean list they were built
     * from. memGroupBlue and myGroupBlue walk them using that list's size.
     */
    private TextView[] memTextView,myTextView;
    /**
     * Per-label selected flags, parallel to memTextView. A fresh all-false array is made each time
     * the rows are rebuilt or the whole group is chosen.
     */
    private boolean[] memName;
    private boolean[] myName;
    FragmentMemberNewBinding binding;
    /**
     * Codes of the chosen custom groups, sent as the "groupCode" extra. Kept in step with
     * myLabelName.
     */
    private ArrayList<String> groupCode = new ArrayList<>();
    private ArrayList<String> myLabelName = new ArrayList<>();
    private ArrayList<String> memLabelName = new ArrayList<>();
    /**
     * Rebuilt on each confirm as the system label names followed by the custom group names.
     */
    private ArrayList<String> allLabelName = new ArrayList<>();
    /**
     * Type, upper and lower of each chosen system label. On confirm it is serialised to JSON.
     */
    private List<SystemGroupBean> systemGroup = new ArrayList<>();
    /**
     * ch is select-all on; memLabel and myLabel say whether each group panel is open; blackMem is
     * the blacklist switch; memChoose and myChoose mean the whole group is chosen.
     */
    private boolean ch = false,memLabel = false,myLabel = false,blackMem = false,memChoose = false,myChoose = false;
    /**
     * 1 while blackMem is on and 0 otherwise; passed as the "isBlack" extra.
     */
    private int is_in_blacklist= 0;
    /**
     * Filled only by a successful fetch, and emptied in onResume before refetching. Select-all and
     * whole-group choices read whatever these hold at the time.
     */
    private List<MemberLabelBean> memberLabelBeans = new ArrayList<>();
    private List<CustomLabelBean> customLabelBeans = new ArrayList<>();
    private String systemGroupString;

    /**
     * Sets up the toolbar at once, so the binding must be inflated and the fragment attached to an
     * AppCompatActivity.
     */
    public MemberNewVM(MemberNewFragment fragment, FragmentMemberNewBinding binding){
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    /**
     * Fetches the custom groups for Constant.BRAND_CODE and builds their rows in frmyLl. With no
     * connection it only shows a toast, and the rows stay empty.
     */
    private void initData1() {
        if(NetworkUtil.isConnected(fragment.get().getActivity())){
            RetrofitUtils.createService().queryGroup(Constant.BRAND_CODE).enqueue(new RequestCallback<List<CustomLabelBean>>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, List<CustomLabelBean> call) {
                    // The list is replaced rather than appended to, so a repeated fetch does not
                    // duplicate labels.
                    customLabelBeans = new ArrayList<>();
                    customLabelBeans.addAll(call);
                    // The reply can arrive after the fragment has gone, so the layout is built
                    // only while the fragment and its activity are still present.
                    if(customLabelBeans!=null && fragment.get()!=null && fragment.get().getActivity()!=null){
                        initAutoLL1(customLabelBeans);
                    }
                }
            });
        }else {
            ToastUtils.showToast(fragment.get().getActivity(),"当前无网络连接，请检查网络");
        }
    }

    /**
     * Same flow as initData1 for the system labels, with no brand code; the rows go into frmemLl.
     */
    private void initData() {
        if(NetworkUtil.isConnected(fragment.get().getActivity())){
            RetrofitUtils.createService().querySystemGroup().enqueue(new RequestCallback<List<MemberLabelBean>>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, List<MemberLabelBean> call) {
                    memberLabelBeans = new ArrayList<>();
                    memberLabelBeans.addAll(call);
                    if(memberLabelBeans!=null && fragment.get()!=null && fragment.get().getActivity()!=null){
                        initAutoLL(memberLabelBeans);
                    }
                }
            });
        }else {
            ToastUtils.showToast(fragment.get().getActivity(),"当前无网络连接，请检查网络");
        }

    }

    // Lays the label views out in rows, starting a new row when the next label no longer fits the screen width
    private void initAutoLL(List<MemberLabelBean> list) {
        // Each row is a full-width LinearLayout with 5dp above and below. Every label in a row
        // after its first gets an 8dp left margin.
        LinearLayout rowLL = new LinearLayout(fragment.get().getActivity());
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float rowMargin = dipToPx(5);
        rowLP.setMargins(0, (int) dipToPx(5), 0, (int) rowMargin);
        rowLL.setLayoutParams(rowLP);

        // Rows use the screen width minus 30dp. For example, 1080px at density 3 gives 990px.
        // elseWidth is the space left in the current row.
        float maxWidth = getScreenWidth() - dipToPx(30);
        float elseWidth = maxWidth;

        boolean isNewLayout = false;
        LinearLayout.LayoutParams textViewLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLp.setMargins((int) dipToPx(8), 0, 0, 0);
        memName = new boolean[list.size()];
        memTextView = new TextView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Set by the previous pass when the current row is full. The row is attached and a new
            // one started before this label is placed.
            if (isNewLayout) {
                binding.frmemLl.addView(rowLL);
                rowLL = new LinearLayout(fragment.get().getActivity());
                rowLL.setLayoutParams(rowLP);
                isNewLayout = false;
            }
            memTextView[i] = (TextView) fragment.get().getActivity().getLayoutInflater().inflate(R.layout.view_textview, null);
            memTextView[i].setText(list.get(i).getName());
            memTextView [i].setTag(i);
            // measure(0, 0) measures without constraints, so getMeasuredWidth is the label's
            // natural width before it has a parent.
            memTextView[i].measure(0, 0);
            final int finalI = i;
            // Toggles one system label. Choosing it ends whole-group mode. If that mode was on,
            // the full selection is replaced by this one label; otherwise the label is appended.
            // Unchoosing removes its name and range.
            memTextView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemGroupBean systemGroupBean = new SystemGroupBean();
                    if(memName[finalI] == false){
                        memName[finalI] = true;
                        memTextView[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        memTextView[finalI].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
                        memGroupBlack();
                        if(memChoose==true){
                            memChoose = false;
                            memLabelName.clear();
                            memLabelName.add(list.get(finalI).getName());
                            systemGroup.clear();
                            systemGroupBean.setType(list.get(finalI).getType());
                            systemGroupBean.setUpper(list.get(finalI).getUpper());
                            systemGroupBean.setLower(list.get(finalI).getLower());
                            systemGroup.add(systemGroupBean);
                        }else {
                            memLabelName.add(list.get(finalI).getName());
                            systemGroupBean.setType(list.get(finalI).getType());
                            systemGroupBean.setUpper(list.get(finalI).getUpper());
                            systemGroupBean.setLower(list.get(finalI).getLower());
                            systemGroup.add(systemGroupBean);
                        }
                    }else {
                        systemGroupBean = new SystemGroupBean();
                        memName[finalI] = false;
                        memTextView[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        memTextView[finalI].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
                        memChoose = false;
                        // remove(Object) drops the first equal name, so duplicate names in the
                        // list go one per click.
                        memLabelName.remove(list.get(finalI).getName());
                        int type = list.get(finalI).getType();
                        int upper = list.get(finalI).getUpper();
                        int lower = list.get(finalI).getLower();
                        // Range entries are matched by value: type, upper and lower must all equal
                        // the label's. & evaluates all three comparisons.
                        for(int i = 0; i<systemGroup.size();i++){
                            boolean sameType = (systemGroup.get(i).getType() == type);
                            boolean sameUpper = (systemGroup.get(i).getUpper() == upper);
                            boolean sameLower = (systemGroup.get(i).getLower() == lower);
                            if(sameType & sameUpper & sameLower){
                                systemGroup.remove(i);
                            }
                        }
                    }
                }
            });
            // A label wider than a whole row flushes the current row and sits alone in a new one.
            // isNewLayout makes the next pass attach that row.
            if (maxWidth < memTextView[i].getMeasuredWidth()) {
                binding.frmemLl.addView(rowLL);
                rowLL = new LinearLayout(fragment.get().getActivity());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(memTextView[i]);
                isNewLayout = true;
                elseWidth = maxWidth;
            } else {
                // The label does not fit the space left. --i makes the next pass retry the same
                // label after the row is flushed. With 990px rows and 300px labels, space goes 990
                // → 666 → 342 → 18, so three labels fit per row.
                if (elseWidth < memTextView[i].getMeasuredWidth()) {
                    isNewLayout = true;
                    --i;
                    elseWidth = maxWidth;
                } else {
                    // The 8dp gap is subtracted for every label, including a row's first label,
                    // which has no margin.
                    elseWidth = elseWidth - memTextView[i].getMeasuredWidth() - dipToPx(8);
                    if (rowLL.getChildCount() == 0) {
                        rowLL.addView(memTextView[i]);
                    } else {
                        memTextView[i].setLayoutParams(textViewLp);
                        rowLL.addView(memTextView[i]);
                    }
                }
            }
        }
        // The last row is never attached inside the loop, so it is attached here. removeView first
        // keeps addView from failing if the row is already a child. With an empty list, an empty
        // row is added.
        binding.frmemLl.removeView(rowLL);
        binding.frmemLl.addView(rowLL);
    }

    /**
     * Same row layout as initAutoLL for custom groups, writing into frmyLl, myTextView and myName.
     * A click toggles the group's name and code in myLabelName and groupCode instead of a range
     * entry.
     */
    private void initAutoLL1(List<CustomLabelBean> list) {
        LinearLayout rowLL1 = new LinearLayout(fragment.get().getActivity());
        LinearLayout.LayoutParams rowLP1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float rowMargin1 = dipToPx(5);
        rowLP1.setMargins(0, (int) dipToPx(5), 0, (int) rowMargin1);
        rowLL1.setLayoutParams(rowLP1);

        float maxWidth1 = getScreenWidth() - dipToPx(30);
        float elseWidth1 = maxWidth1;

        boolean isNewLayout1 = false;
        LinearLayout.LayoutParams textViewLp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLp1.setMargins((int) dipToPx(8), 0, 0, 0);
        myTextView = new TextView[list.size()];
        myName = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (isNewLayout1) {
                binding.frmyLl.addView(rowLL1);
                rowLL1 = new LinearLayout(fragment.get().getActivity());
                rowLL1.setLayoutParams(rowLP1);
                isNewLayout1 = false;
            }
            myTextView[i] = (TextView) fragment.get().getActivity().getLayoutInflater().inflate(R.layout.view_textview, null);
            myTextView[i].setText(list.get(i).getGroup_name());
            myTextView[i].measure(0, 0);
            final int finalI = i;
            myTextView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(myName[finalI] == false){
                        myName[finalI] = true;
                        myTextView[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        myTextView[finalI].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
                        myGroupBlack();
                        // Choosing a single group while the whole group was chosen replaces that
                        // full selection with this one group.
                        if(myChoose==true){
                            myChoose = false;
                            myLabelName.clear();
                            myLabelName.add(list.get(finalI).getGroup_name());
                            groupCode.clear();
                            groupCode.add(list.get(finalI).getGroup_code());
                        }else {
                            myLabelName.add(list.get(finalI).getGroup_name());
                            groupCode.add(list.get(finalI).getGroup_code());
                        }
                    }else {
                        myName[finalI] = false;
                        myTextView[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        myTextView[finalI].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
                        myChoose = false;
                        // Code and name are removed by value: the first equal entry of each goes.
                        groupCode.remove(list.get(finalI).getGroup_code());
                        myLabelName.remove(list.get(finalI).getGroup_name());
                    }
                }
            });
            if (maxWidth1 < myTextView[i].getMeasuredWidth()) {
                binding.frmyLl.addView(rowLL1);
                rowLL1 = new LinearLayout(fragment.get().getActivity());
                rowLL1.setLayoutParams(rowLP1);
                rowLL1.addView(myTextView[i]);
                isNewLayout1 = true;
                elseWidth1 = maxWidth1;
            } else {
                if (elseWidth1 < myTextView[i].getMeasuredWidth()) {
                    isNewLayout1 = true;
                    --i;
                    elseWidth1 = maxWidth1;
                } else {
                    elseWidth1 = elseWidth1 - myTextView[i].getMeasuredWidth() - dipToPx(8);
                    if (rowLL1.getChildCount() == 0) {
                        rowLL1.addView(myTextView[i]);
                    } else {
                        myTextView[i].setLayoutParams(textViewLp1);
                        rowLL1.addView(myTextView[i]);
                    }
                }
            }
        }
        binding.frmyLl.removeView(rowLL1);
        binding.frmyLl.addView(rowLL1);
    }

    /**
     * Converts dp to pixels with the display density. For example, 8dp at density 2.0 gives 16px.
     */
    private float dipToPx(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, fragment.get().getActivity().getResources().getDisplayMetrics());
    }

    /**
     * Full display width in pixels, from the display metrics.
     */
    private float getScreenWidth() {
        return fragment.get().getActivity().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Clears the toolbar's own title and shows the screen title in the header's text view instead.
     */
    private void initView() {
        binding.header.baseToolbars.setTitle("");
        binding.header.title.setText("会员");
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);
    }

    /**
     * Dispatches every click by view id. Each switch flips its flag, its drawable and the lists it
     * owns.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frmemtologin:
                Intent intent = new Intent(fragment.get().getContext(), LoginActivity.class);
                // Started through the fragment with request code 1, so the result comes back to
                // the fragment.
                fragment.get().startActivityForResult(intent, 1);
                break;
            case R.id.frblack:
                if(!blackMem){
                    is_in_blacklist = 1;
                    blackMem = true;
                    binding.frblack.setBackgroundResource(R.drawable.on);
                }else {
                    is_in_blacklist = 0;
                    blackMem = false;
                    binding.frblack.setBackgroundResource(R.drawable.off);
                }
                break;
            // Turning select-all on builds new lists from both fetched lists and hides both
            // panels. Turning it off empties the lists and rebuilds both layouts; the rebuild
            // makes fresh flag arrays, so every label shows unchosen.
            case R.id.frchooseall:
                if(!ch){
                    myLabelName=new ArrayList<>();
                    memLabelName=new ArrayList<>();
                    groupCode=new ArrayList<>();
                    systemGroup=new ArrayList<>();
                    // Select-all takes what both label lists hold; they are filled only by the
                    // network callbacks. Every system label brings its range, as picking it does.
                    for(int i = 0; i<memberLabelBeans.size();i++){
                        memLabelName.add(memberLabelBeans.get(i).getName());
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(memberLabelBeans.get(i).getType());
                        systemGroupBean.setUpper(memberLabelBeans.get(i).getUpper());
                        systemGroupBean.setLower(memberLabelBeans.get(i).getLower());
                        systemGroup.add(systemGroupBean);
                    }
                    for(int i = 0; i<customLabelBeans.size();i++){
                        myLabelName.add(customLabelBeans.get(i).getGroup_name());
                        groupCode.add(customLabelBeans.get(i).getGroup_code());
                    }
                    ch = true;
                    binding.frchooseall.setBackgroundResource(R.drawable.on);
                    binding.frmemgroup.setVisibility(View.GONE);
                    binding.frmygroup.setVisibility(View.GONE);
                }else {
                    ch = false;
                    binding.frchooseall.setBackgroundResource(R.drawable.off);
                    memLabelName.clear();
                    myLabelName.clear();
                    groupCode.clear();
                    systemGroup.clear();
                    // Old rows are removed first; otherwise the rebuilt rows would be appended
                    // below them.
                    binding.frmemLl.removeAllViews();
                    if(memberLabelBeans!=null){
                        initAutoLL(memberLabelBeans);
                    }
                    binding.frmyLl.removeAllViews();
                    if(customLabelBeans!=null){
                        initAutoLL1(customLabelBeans);
                    }
                }
                break;
            case R.id.frmem_choose:
                // Choosing the whole system group resets every label flag and paints every label
                // unchosen. memLabelName and systemGroup are then filled with all labels. Turning
                // it off empties both lists.
                if(memChoose == false){
                    memName = new boolean[memberLabelBeans.size()];
                    memChoose = true;
                    memGroupBlue();
                    memLabelName = new ArrayList<>();
                    for(int i = 0; i<memberLabelBeans.size();i++){
                        memLabelName.add(memberLabelBeans.get(i).getName());
                    }
                    systemGroup.clear();
                    for(int i = 0; i<memberLabelBeans.size();i++){
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(memberLabelBeans.get(i).getType());
                        systemGroupBean.setUpper(memberLabelBeans.get(i).getUpper());
                        systemGroupBean.setLower(memberLabelBeans.get(i).getLower());
                        systemGroup.add(systemGroupBean);
                    }

                }else {
                    memChoose = false;
                    memGroupBlack();
                    memLabelName.clear();
                    systemGroup.clear();
                }
                break;
            case R.id.frmy_choose:
                // Same as the system group branch, over customLabelBeans, myLabelName and
                // groupCode.
                if(myChoose == false){
                    myName = new boolean[customLabelBeans.size()];
                    myChoose = true;
                    myGroupBlue();
                    myLabelName = new ArrayList<>();
                    for(int i = 0; i<customLabelBeans.size();i++){
                        myLabelName.add(customLabelBeans.get(i).getGroup_name());
                    }
                    groupCode = new ArrayList<>();
                    for(int i = 0; i<customLabelBeans.size();i++){
                        groupCode.add(customLabelBeans.get(i).getGroup_code());
                    }

                }else {
                    myChoose = false;
                    myGroupBlack();
                    myLabelName.clear();
                    groupCode.clear();
                }
                break;
            case R.id.frmem_label:
                // While select-all is on, the panel toggles are ignored and both panels stay
                // hidden.
                if(ch == false){
                    if(memLabel == false){
                        memLabel = true;
                        binding.frmemgroup.setVisibility(View.VISIBLE);
                    }else {
                        memLabel = false;
                        binding.frmemgroup.setVisibility(View.GONE);
                    }
                }

                break;
            case R.id.frmy_label:
                if(ch == false){
                    if(myLabel == false){
                        myLabel = true;
                        binding.frmygroup.setVisibility(View.VISIBLE);
                    }else {
                        myLabel = false;
                        binding.frmygroup.setVisibility(View.GONE);
                    }
                }

                break;
            case R.id.frmemsure:
                // A name is required in at least one list. Both booleans are computed, and & needs
                // both to be true before the toast is shown.
                boolean noMemLabel = (memLabelName.size() < 1);
                boolean noMyLabel = (myLabelName.size() < 1);
                if(noMemLabel&noMyLabel){
                    ToastUtils.showToast(fragment.get().getActivity(), "请选择标签");
                }else {

                    Gson gs = new Gson();
                    // An empty range list is sent as an empty string instead of "[]".
                    if(systemGroup.size()==0){
                        systemGroupString = "";
                    }else {
                        systemGroupString = gs.toJson(systemGroup);
                    }
                    // System names come first, then custom names. For example, two system labels
                    // and one custom group give three names under the "myLabelName" key.
                    allLabelName = new ArrayList<>();
                    allLabelName.addAll(memLabelName);
                    allLabelName.addAll(myLabelName);
                    Intent intent1 = new Intent(fragment.get().getActivity(), ChooseMemberActivity.class);
                    intent1.putExtra("isBlack", is_in_blacklist);
                    intent1.putStringArrayListExtra("groupCode",groupCode);
                    intent1.putStringArrayListExtra("myLabelName", allLabelName);
                    intent1.putExtra("systemGroup",systemGroupString);
                    fragment.get().getActivity().startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Marks the whole system group as chosen in its header and resets every label's look. The loop
     * uses memberLabelBeans.size(), so memTextView must have been built from that same list.
     */
    private void memGroupBlue(){
        binding.frmemImg.setBackgroundResource(R.drawable.allchoose);
        binding.frmemTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
        binding.frmemChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.frmemParent.setBackgroundResource(R.drawable.shape_white_blue);
        for(int i = 0; i<memberLabelBeans.size(); i++){
            memTextView[i].setBackgroundResource(R.drawable.shape_nochoose);
            memTextView[i].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
        }
    }

    /**
     * Resets only the group header; the label views keep their current look.
     */
    private void memGroupBlack(){
        binding.frmemImg.setBackgroundResource(R.drawable.nochoose);
        binding.frmemTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.black));
        binding.frmemChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.frmemParent.setBackgroundResource(R.drawable.shape_white);
    }

    /**
     * Custom-group form of memGroupBlue. It relies on myTextView matching customLabelBeans in
     * size.
     */
    private void myGroupBlue(){
        binding.frmyImg.setBackgroundResource(R.drawable.allchoose);
        binding.frmyTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
        binding.frmyChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.frmyParent.setBackgroundResource(R.drawable.shape_white_blue);
        for(int i = 0; i<customLabelBeans.size(); i++){
            myTextView[i].setBackgroundResource(R.drawable.shape_nochoose);
            myTextView[i].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
        }
    }

    private void myGroupBlack(){
        binding.frmyImg.setBackgroundResource(R.drawable.nochoose);
        binding.frmyTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.black));
        binding.frmyChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.frmyParent.setBackgroundResource(R.drawable.shape_white);
    }

    /**
     * For an identity value of at most 4, all choices and switches are reset and both label lists
     * are refetched. Otherwise the frintercepted view is shown and the toolbar is set up again.
     */
    public void onResume() {
        if (Constant.USER_IDENTITY<=4) {
            binding.frblack.setBackgroundResource(R.drawable.off);
            binding.frchooseall.setBackgroundResource(R.drawable.off);
            binding.frintercepted.setVisibility(View.GONE);
            memLabelName.clear();
            myLabelName.clear();
            groupCode.clear();
            systemGroup.clear();
            // The switches are shown off again, so their flags and the group choices start over too.
            ch = memLabel = myLabel = blackMem = memChoose = myChoose = false;
            is_in_blacklist = 0;
            binding.frmemgroup.setVisibility(View.GONE);
            binding.frmygroup.setVisibility(View.GONE);
            memGroupBlack();
            myGroupBlack();
            // The old lists are emptied before refetching, so choices made before a reply arrives
            // see no labels.
            if(memberLabelBeans!=null){
                memberLabelBeans.clear();
            }
            if(customLabelBeans!=null){
                customLabelBeans.clear();
            }
            // Both containers are emptied because each fetch callback appends new rows.
            binding.frmemLl.removeAllViews();
            binding.frmyLl.removeAllViews();
            initData();
            initData1();

        }else {
            binding.frintercepted.setVisibility(View.VISIBLE);
            binding.header.baseToolbars.setTitle("");
            binding.header.title.setText("会员");
            ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);
        }
    }


}
