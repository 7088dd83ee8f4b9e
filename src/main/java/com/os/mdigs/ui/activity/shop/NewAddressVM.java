/*
 * Drives the add-address form, which has an on/off icon and a popup picker for province, city and
 * district. The icon flips the static Constant.SWITCH between "off" and "on". initPop builds the
 * popup with three tabs and posts initData, which parses address.json from the assets with Gson
 * and lists the provinces. Tapping a row stores that item and its index, clears the levels below
 * it and selects the next tab. That tab's listener refills the single shared list with the
 * children whose getP() equals the parent's getI(). Picking a district writes the three names into
 * tvAddress and closes the popup.
 */
package com.os.mdigs.ui.activity.shop;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.os.mdigs.R;
import com.os.mdigs.databinding.ActivityNewAddressBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.view.address.YwpAddressBean;
import com.os.mdigs.weight.SmartPopupWindow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewAddressVM {
    private WeakReference<NewAddressActivity> activity;
    ActivityNewAddressBinding binding;
    /**
     * The popup that holds the picker; tv_address opens it anchored under the address field, and
     * the close icon or a district choice dismisses it.
     */
    SmartPopupWindow smartPopupWindow;
    private View mPopupContentView;
    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private AddressAdapter mAdapter;
    /**
     * One list serves all three tabs: the tab listener rewrites it and the inner adapter reads it,
     * so its contents always belong to the tab currently shown.
     */
    private List<YwpAddressBean.AddressItemBean> mRvData;
    /**
     * Null until initData has parsed the asset; the tab listener reads its province, city and
     * district lists.
     */
    private YwpAddressBean mYwpAddressBean;
    /**
     * The current choice at each level; null means not chosen yet, and choosing a higher level
     * sets every lower one back to null.
     */
    private YwpAddressBean.AddressItemBean mSelectProvice;
    private YwpAddressBean.AddressItemBean mSelectCity;
    private YwpAddressBean.AddressItemBean mSelectDistrict;
    /**
     * Row index of each choice within its filtered list, used to scroll back to it when that tab
     * is shown again; it drops to 0 whenever a parent level changes.
     */
    private int mSelectProvicePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;

    public NewAddressVM(NewAddressActivity activity, ActivityNewAddressBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * The popup is built before the toolbar is set up, so it is ready before any tap on the
     * address field can reach onClick.
     */
    private void initView() {
        initPop();
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("添加收货地址");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_off:
                // The icon changes only when the value is exactly "off" or "on"; any other value
                // leaves both the icon and Constant.SWITCH as they are. Because the field is
                // static, other code that reads Constant.SWITCH sees the new state.
                if(TextUtils.equals("off", Constant.SWITCH)){
                    binding.ivOff.setBackgroundResource(R.drawable.img_on);
                    Constant.SWITCH = "on";
                }else if(TextUtils.equals("on", Constant.SWITCH)){
                    binding.ivOff.setBackgroundResource(R.drawable.img_off);
                    Constant.SWITCH = "off";
                }
                break;
            case R.id.tv_address:
                smartPopupWindow.showAtAnchorView(binding.tvAddress,2,0);
                break;
        }
    }


    private void initPop() {
        // Inflated without a parent, because the view becomes the popup's content rather than part
        // of the activity layout.
        mPopupContentView = activity.get().getLayoutInflater().inflate(R.layout.address_picker_view, null);
        smartPopupWindow = SmartPopupWindow.Builder.build(activity.get(), mPopupContentView).createPopupWindow();
        mRvData = new ArrayList<>();
        smartPopupWindow.setOutsideTouchable(true);
        ImageView ivClose = mPopupContentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener((v)->{
           smartPopupWindow.dismiss();
        });
        mTabLayout = mPopupContentView.findViewById(R.id.tlTabLayout);
        mRvList = mPopupContentView.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(activity.get()));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);
        // Posting the call moves the asset read and the first fill to a later pass of the UI
        // thread, after the constructor has returned.
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
        // The tab order fixes the meaning of positions 0, 1 and 2 in both the listener below and
        // the adapter's switch statements.
        mTabLayout.addTab(mTabLayout.newTab().setText("省份"));
        mTabLayout.addTab(mTabLayout.newTab().setText("城市"));
        mTabLayout.addTab(mTabLayout.newTab().setText("区县"));
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // tab does not reach it; initData fills the province list instead. Reselecting the current
        // tab does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is cleared first, so when a required parent is missing the tab shows an
                // empty list along with the prompt.
                mRvData.clear();
                switch (tab.getPosition()) {
                    case 0:
                        mRvData.addAll(mYwpAddressBean.getProvince());
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectProvicePosition);
                        break;
                    case 1:
                        if (mSelectProvice != null) {
                            // Only cities whose parent key getP() matches the chosen province's
                            // key getI() are kept; the two keys are compared with equals.
                            for (YwpAddressBean.AddressItemBean itemBean : mYwpAddressBean.getCity()) {
                                if (itemBean.getP().equals(mSelectProvice.getI())) {
                                    mRvData.add(itemBean);
                                }
                            }
                        } else {
                            Toast.makeText(activity.get(), "请您先选择省份", Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectCityPosition);
                        break;
                    case 2:
                        // Districts need both a province and a city; a district is matched against
                        // the city's key only.
                        if (mSelectProvice != null && mSelectCity != null) {
                            for (YwpAddressBean.AddressItemBean itemBean : mYwpAddressBean.getDistrict()) {
                                if (itemBean.getP().equals(mSelectCity.getI())) {
                                    mRvData.add(itemBean);
                                }
                            }
                        } else {
                            Toast.makeText(activity.get(), "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mTabLayout.setSelectedTabIndicatorColor(activity.get().getResources().getColor(R.color.blue));
    }

    private void initData() {
        StringBuilder jsonSB = new StringBuilder();
        try {
            // The file is read line by line and the lines are joined without separators, which
            // does not change the JSON it holds.
            BufferedReader reader = new BufferedReader(new InputStreamReader(activity.get().getAssets().open("address.json")));
            String line = null;
            while ((line = reader.readLine()) != null) {
                jsonSB.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mYwpAddressBean = new Gson().fromJson(jsonSB.toString(), YwpAddressBean.class);
        if (mYwpAddressBean != null) {
            mRvData.clear();
            mRvData.addAll(mYwpAddressBean.getProvince());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lists mRvData for whichever tab is selected. The tab position decides both which stored
     * choice a row is highlighted against and what a tap on that row does.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        public AddressAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(activity.get()).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(AddressAdapter.ViewHolder holder, int position) {
            // The tab position is read when the row is bound and captured by the click listener,
            // so a tap acts on the level the row was bound for.
            final int tabSelectPosition = mTabLayout.getSelectedTabPosition();
            holder.mTitle.setText(mRvData.get(position).getN());
            // Each row is set back to black before the check below, because recycled holders could
            // still be blue from an earlier row; only the row whose key equals the stored choice
            // turns blue.
            holder.mTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
            switch (tabSelectPosition) {
                case 0:
                    if (mRvData.get(position) != null && mSelectProvice != null) {
                        if (mRvData.get(position).getI().equals(mSelectProvice.getI())) {
                            holder.mTitle.setTextColor(activity.get().getResources().getColor(R.color.blue));
                        }
                    }
                    break;
                case 1:
                    if (mRvData.get(position) != null && mSelectCity != null) {
                        if (mRvData.get(position).getI().equals(mSelectCity.getI())) {
                            holder.mTitle.setTextColor(activity.get().getResources().getColor(R.color.blue));
                        }
                    }
                    break;
                case 2:
                    if (mRvData.get(position) != null && mSelectDistrict != null) {
                        if (mRvData.get(position).getI().equals(mSelectDistrict.getI())) {
                            holder.mTitle.setTextColor(activity.get().getResources().getColor(R.color.blue));
                        }
                    }
                    break;
                default:
                    break;
            }

            holder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tabSelectPosition) {
                        case 0:
                            // A new province drops the city and district choices together with
                            // their labels and scroll positions, so a city from another province
                            // can never stay selected.
                            mSelectProvice = mRvData.get(position);
                            mSelectCity = null;
                            mSelectDistrict = null;
                            mSelectCityPosition = 0;
                            mSelectDistrictPosition = 0;
                            mTabLayout.getTabAt(1).setText("城市");
                            mTabLayout.getTabAt(2).setText("区县");
                            mTabLayout.getTabAt(0).setText(mSelectProvice.getN());
                            // Selecting tab 1 fires onTabSelected, which refills the shared list
                            // with this province's cities.
                            mTabLayout.getTabAt(1).select();
                            mSelectProvicePosition = position;
                            break;
                        case 1:
                            mSelectCity = mRvData.get(position);
                            mSelectDistrict = null;
                            mSelectDistrictPosition = 0;
                            mTabLayout.getTabAt(2).setText("区县");
                            mTabLayout.getTabAt(1).setText(mSelectCity.getN());
                            mTabLayout.getTabAt(2).select();
                            mSelectCityPosition = position;
                            break;
                        case 2:
                            mSelectDistrict = mRvData.get(position);
                            mTabLayout.getTabAt(2).setText(mSelectDistrict.getN());
                            // The district tab stays selected and no listener refills the list, so
                            // the adapter is notified directly to move the blue highlight to the
                            // new row.
                            notifyDataSetChanged();
                            mSelectDistrictPosition = position;
                            // The text is the province, city and district names, each followed by
                            // one space, which leaves a trailing space at the end.
                            binding.tvAddress.setText(mSelectProvice.getN()+" "+mSelectCity.getN()+" "+mSelectDistrict.getN()+" ");
                            smartPopupWindow.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            return mRvData.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;
            ViewHolder(View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }
        }

    }

}
