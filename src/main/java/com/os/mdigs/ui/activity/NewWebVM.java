/*
 * Sets up a shop dashboard screen with a toolbar showing the current shop name and today's month
 * and day. Below it are a pull-to-next pager of four WebViewFragment pages, a horizontally
 * auto-scrolling list, and a row of three panels that slide out one after another. The constructor
 * does all the wiring through initView, so the activity's binding must already be inflated when
 * this object is built. A scroll listener on the app bar fades the inner toolbar as the bar
 * collapses. Tapping a scrolling item or the total area switches which of two figure pairs is
 * shown in blue, and shows or hides the third panel.
 */
package com.os.mdigs.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.os.mdigs.R;
import com.os.mdigs.adapter.AutoPollAdapter;
import com.os.mdigs.bean.WebViewBean;
import com.os.mdigs.databinding.ActivityNewWebBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.fragment.WebViewFragment;
import com.os.mdigs.weight.mDialog.MProgressDialog;
import com.os.mdigs.weight.pullLayout.PullToNextFragmentAdapter;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewWebVM {
    String startTime = "";
    String endTime = "";
    private List<WebViewBean> webViewBeans = new ArrayList<>();
    /**
     * Held weakly, but every use calls get() directly and relies on the activity still being
     * alive.
     */
    WeakReference<NewWebActivity> activity;
    ActivityNewWebBinding binding;
    private MProgressDialog mProgressDialog;
    private String url;

    private ArrayList<Fragment> list;
    private PullToNextFragmentAdapter pullToNextFragmentAdapter;
    /**
     * ViewModel.
     *
     * @param activity activity.
     * @param binding  binding.
     */
    public NewWebVM(NewWebActivity activity, ActivityNewWebBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * init.
     */

    private void initView() {

        Date date = new Date();
        // Month and day only, two digits each and joined by a dash; the year is left out.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String dateString = formatter.format(date);


        binding.header.baseToolbar.setTitle("");
        // Reads the shop name that ShopListVM stores in Constant when a shop is picked.
        binding.header.title.setText(Constant.SHOP_NAME);
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.header.tvTime.setVisibility(View.VISIBLE);
        binding.header.tvTime.setText(dateString);



        // Four pages are built with indices 0 to 3, and the adapter is also given the app bar.
        list = new ArrayList<>();
        list.add(WebViewFragment.newInstant(0));
        list.add(WebViewFragment.newInstant(1));
        list.add(WebViewFragment.newInstant(2));
        list.add(WebViewFragment.newInstant(3));

        pullToNextFragmentAdapter = new PullToNextFragmentAdapter(activity.get().getSupportFragmentManager(), list,binding.appbar);
        binding.pullToNextLayout.setAdapter(pullToNextFragmentAdapter);
        binding.pullToNextLayout.setFocusable(false);


        // This local list of labels shadows the fragment field of the same name; the field keeps
        // the four fragments.
        List<String> list = new ArrayList<String>();
        // Five placeholder labels, " Item: 1" through " Item: 5".
        for (int index = 0; index < 5; index++) {
            int pos = index + 1;
            list.add(" Item: " + pos);
        }
        final AutoPollAdapter adapter = new AutoPollAdapter(activity.get(), list);
        LinearLayoutManager manager = new LinearLayoutManager(activity.get(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecycleView.setLayoutManager(manager);
        binding.rvRecycleView.setAdapter(adapter);
        binding.rvRecycleView.start();



        // The alpha is the collapsed fraction: an offset of 0 gives 0, so the toolbar is
        // invisible. With a scroll range of 300 px, an offset of -150 gives 0.5 and -300 gives 1.
        // The dy check skips offsets beyond the range.
        binding.appbar.addOnOffsetChangedListener((appBarLayout,verticalOffset)-> {
            // Fade the toolbar in as the app bar collapses
            Float alpha = Float.valueOf(Math.abs(verticalOffset))/Float.valueOf(appBarLayout.getTotalScrollRange());
            int toolbaHeight = appBarLayout.getTotalScrollRange();
            int dy = Math.abs(verticalOffset);
            if (dy <= toolbaHeight) {
                float precent = (float) dy / toolbaHeight* 255;

                binding.toolbar.setAlpha(alpha);
                binding.toolbar.setBackgroundResource(R.drawable.bg_order);
            }

        });

        // Sets the turnover-selected state. It expands the app bar so the panels are visible and
        // shows the third panel. It then colours the turnover pair blue and the receive pair
        // black; the ll_total case in onClick is the reverse.
        adapter.setOnItemClick(position -> {
            binding.appbar.setExpanded(true);
            binding.llThree.setVisibility(View.VISIBLE);
            binding.tvTurnoverName.setTextColor(activity.get().getResources().getColor(R.color.blue));
            binding.tvTurnoverMoney.setTextColor(activity.get().getResources().getColor(R.color.blue));
            binding.tvReceiveName.setTextColor(activity.get().getResources().getColor(R.color.black));
            binding.tvReceiveMoney.setTextColor(activity.get().getResources().getColor(R.color.black));
        });



        // Three separate Animation instances are needed because each carries its own start offset.
        // With 1 s durations and offsets of 0, 1000 and 2000 ms, the panels leave one after
        // another over three seconds. fillAfter keeps each panel at its end position instead of
        // snapping back.
        Animation myAnim1 = AnimationUtils.loadAnimation(activity.get(), R.anim.out_to_left);
        Animation myAnim2 = AnimationUtils.loadAnimation(activity.get(), R.anim.out_to_left);
        Animation myAnim3 = AnimationUtils.loadAnimation(activity.get(), R.anim.out_to_left);
        myAnim1.setDuration(1000);
        myAnim1.setFillAfter(true);
        myAnim2.setDuration(1000);
        myAnim2.setFillAfter(true);
        myAnim2.setStartOffset(1000);
        myAnim3.setDuration(1000);
        myAnim3.setFillAfter(true);
        myAnim3.setStartOffset(2000);
        binding.llOne.startAnimation(myAnim1);
        binding.llTwo.startAnimation(myAnim2);
        binding.llThree.startAnimation(myAnim3);

    }

    /**
     * Event.
     *
     * @param view view.
     */
    public void onClick(View view) {
        // Only the ll_total and tv_turnover_money ids change state; any other view id does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_total:
                // Sets the receive-selected state: the third panel is hidden and the colours swap
                // so the receive pair is blue.
                binding.llThree.setVisibility(View.GONE);
                binding.tvTurnoverName.setTextColor(activity.get().getResources().getColor(R.color.black));
                binding.tvTurnoverMoney.setTextColor(activity.get().getResources().getColor(R.color.black));
                binding.tvReceiveName.setTextColor(activity.get().getResources().getColor(R.color.blue));
                binding.tvReceiveMoney.setTextColor(activity.get().getResources().getColor(R.color.blue));

                break;
            case R.id.tv_turnover_money:

                binding.llThree.setVisibility(View.VISIBLE);
                binding.tvTurnoverName.setTextColor(activity.get().getResources().getColor(R.color.blue));
                binding.tvTurnoverMoney.setTextColor(activity.get().getResources().getColor(R.color.blue));
                binding.tvReceiveName.setTextColor(activity.get().getResources().getColor(R.color.black));
                binding.tvReceiveMoney.setTextColor(activity.get().getResources().getColor(R.color.black));
            break;
        }
    }
}
