/*
 * Manages a search screen with a saved history read from the "search" SharedPreferences file at
 * start. Past terms are laid out as tappable chips, newest first, wrapping into rows that fit the
 * screen width. Pressing Enter or tapping a chip moves that term to the end of the history list
 * and rewrites the whole list to preferences. It then returns the term as the activity result with
 * code 1 and finishes the activity. The clear button empties the chips, the in-memory list and the
 * preference file together, so the three stay in step.
 */
package com.os.mdigs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.databinding.ActivitySearchBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 环境变量 VM.
 */
public class SearchVM {
    private SharedPreferences sharedPreferences;
    /**
     * Result code passed to setResult, so the caller reading the result sees 1.
     */
    private int OK = 1;
    /**
     * 历史搜索记录 .
     */
    private List<String> environmentList = new ArrayList<>();
    private int num = 0;
    private WeakReference<SearchActivity> activity;
    ActivitySearchBinding binding;

    /**
     * ViewModel.
     *
     * @param activity activity.
     * @param binding  binding.
     */

    public SearchVM(SearchActivity activity, ActivitySearchBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * 初始化数据.
     */
    private void initView() {
        // 获取SharedPreference
        sharedPreferences = activity.get().getSharedPreferences("search", Context.MODE_PRIVATE);
        // 环境变量的数量（默认0个）
        num = sharedPreferences.getInt("EnvironNums", 0);
        // 遍历环境变量
        for (int i = 0; i < num; i++) {
            // History is stored as a count under EnvironNums plus one string per index, item_0 up
            // to item_(count-1), oldest first. A missing item reads back as null and is added as
            // null.
            String environItem = sharedPreferences.getString("item_" + i, null);
            environmentList.add(environItem);
        }
        if (environmentList.size() > 0) {
            initAutoLL(environmentList);
        }
        // Only the Enter key-down is handled, and returning false lets the key event go on to
        // default handling. An empty field adds nothing but still rewrites the history and returns
        // an empty result.
        binding.searchId.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (!binding.searchId.getText().toString().equals("")) {
                    // A repeated term is removed and re-added so it moves to the end, the newest
                    // position, rather than appearing twice.
                    if (environmentList.contains(binding.searchId.getText().toString())) {
                        environmentList.remove(binding.searchId.getText().toString());
                        environmentList.add(binding.searchId.getText().toString());
                    }else {
                        environmentList.add(binding.searchId.getText().toString());
                    }
                }

                // List大小
                sharedPreferences.edit().putInt("EnvironNums", environmentList.size()).commit();
                // 循环写入
                for (int j = 0; j < environmentList.size(); j++) {

                    // Each entry is written in its own edit and committed synchronously.
                    sharedPreferences.edit().putString("item_" + j, environmentList.get(j)).commit();
                }

                Intent intent = new Intent();
                intent.putExtra("", binding.searchId.getText().toString());
                activity.get().setResult(OK, intent);
                ActivityManager.getInstance().finishActivity(SearchActivity.class);
            }
            return false;
        });

    }

    /**
     * Event.
     *
     * @param view view.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                // Clearing the preference file also removes EnvironNums, so the next load sees a
                // count of 0.
                binding.searchLl.removeAllViews();
                environmentList.clear();
                sharedPreferences.edit().clear().commit();
                break;
            case R.id.search_cancle:
                ActivityManager.getInstance().finishActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 历史记录.
     *
     * @param environmentList .
     */
    private void initAutoLL(List<String> environmentList) {
        // layout
        LinearLayout rowLL = new LinearLayout(activity.get());
        // Rows are filled greedily. maxWidth is the screen width less 20 dp and elseWidth is what
        // is left in the current row. Each chip after the first in a row takes an 8 dp left
        // margin, which is also subtracted.
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float rowMargin = dipToPx(10);
        float textViewHeight = dipToPx(68);
        rowLP.setMargins(0, 0, 0, (int) rowMargin);
        rowLL.setLayoutParams(rowLP);

        boolean isNewLayout = false;
        float maxWidth = getScreenWidth() - dipToPx(20);
        float elseWidth = maxWidth;
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
        // Newest entries first; start a new row when the remaining width is used up
        for (int i = environmentList.size() - 1; i >= 0; i--) {
            // Closing a row is deferred to the next pass: the finished row is attached and a fresh
            // one started before the next chip is placed.
            if (isNewLayout) {
                binding.searchLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                isNewLayout = false;
            }

            final TextView textView = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_search, null);

            textView.setText(environmentList.get(i));

            // measure(0, 0) measures with no constraint, so getMeasuredWidth below is the chip's
            // natural width.
            textView.measure(0, 0);
            // Tapping a chip works like pressing Enter with its text: the term moves to the end,
            // the history is rewritten and the term is returned.
            textView.setOnClickListener(view -> {
                environmentList.remove(textView.getText().toString());
                environmentList.add(textView.getText().toString());


                sharedPreferences.edit().putInt("EnvironNums", environmentList.size()).commit();
                // 循环写入
                for (int j = 0; j < environmentList.size(); j++) {
                    sharedPreferences.edit().putString("item_" + j, environmentList.get(j)).commit();
                }
                Intent intent = new Intent();
                intent.putExtra("", textView.getText().toString());
                activity.get().setResult(OK, intent);
                ActivityManager.getInstance().finishActivity(SearchActivity.class);
            });
            // A chip wider than a whole row attaches the current row and sits alone in a new one.
            if (maxWidth < textView.getMeasuredWidth()) {
                binding.searchLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(textView);
                isNewLayout = true;
            } else if (elseWidth < textView.getMeasuredWidth()) {
                // When a chip does not fit the remaining space, i++ cancels the loop's i-- so the
                // same chip is tried again in a fresh row. Example: with maxWidth 1000 px, a 24 px
                // margin and chips of 400, 500 and 300, elseWidth is 576 after the first and 52
                // after the second. The 300 chip does not fit, so that row closes and 300 starts
                // the next.
                isNewLayout = true;
                i++;
                elseWidth = maxWidth;
            } else {
                elseWidth = elseWidth - textView.getMeasuredWidth() - dipToPx(8);
                // The first chip in a row is added without the margin params, so it sits flush at
                // the left.
                if (rowLL.getChildCount() == 0) {
                    rowLL.addView(textView);
                } else {
                    textView.setLayoutParams(textViewLP);
                    rowLL.addView(textView);
                }
            }
        }
        // Attaches the last, still open row; removing it first keeps it from being added twice.
        binding.searchLl.removeView(rowLL);
        binding.searchLl.addView(rowLL);
    }

    /**
     * dp转px.
     */
    private float dipToPx(int dipValue) {

        // Converts dp to pixels with the display density, so 10 dp is 30 px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                activity.get().getResources().getDisplayMetrics());
    }

    /**
     * screen width.
     */
    private float getScreenWidth() {
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }
}
