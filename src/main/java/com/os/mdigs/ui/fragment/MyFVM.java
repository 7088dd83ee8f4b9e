/*
 * Drives the profile screen that MyFragment hosts: the fragment builds it with the inflated
 * binding and calls onResume whenever the screen is shown or login reports back. onResume fills
 * the header from the global Constant fields and, when logged in, fetches order counts into badge
 * views. onClick routes each tapped row by view id: while Constant.USER_CODE holds the "empty"
 * sentinel, most rows open LoginActivity with request code 1; otherwise they open their own
 * screen. The exit row confirms, calls logout, then clears the globals and preferences and resets
 * the views itself. The fragment is held weakly and fetched with get() at each use.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.bean.shop.CountBean;
import com.os.mdigs.bean.shop.CountMap;
import com.os.mdigs.databinding.FragmentMyBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.more.AboutUsActivity;
import com.os.mdigs.ui.activity.more.ChangePasswordActivity;
import com.os.mdigs.ui.activity.more.DetailAccountActivity;
import com.os.mdigs.ui.activity.more.StatisticalAnalysisActivity;
import com.os.mdigs.ui.activity.shop.AddressManagerActivity;
import com.os.mdigs.ui.activity.shop.order.MyOrderActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.PicassoUtils;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.CancelDialog;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyFVM {

    /**
     * Shared by the scroll listener, onResume, onClick and both network callbacks, which all write
     * straight into these views.
     */
    FragmentMyBinding binding;
    /**
     * Built once in initView, shown only before the logout request and handed to its
     * RequestCallback.
     */
    MProgressDialog mProgressDialog;
    /**
     * Assigned only inside the logout success callback, right before it is used.
     */
    SharedPreferences sharedPreferences;
    /**
     * Per-status presence flags, cleared at the start of every count response and set while
     * scanning it.
     */
    private boolean pen = false, unship = false, ship = false, complete = false;
    /**
     * Replaced by the list from each count response; the initial empty list is never read before
     * that.
     */
    private List<CountMap> countMaps = new ArrayList<>();

    /**
     * Weak so this object does not keep the fragment alive; every use dereferences it again with
     * get().
     */
    private WeakReference<MyFragment> fragment;

    /**
     * Must be built after the binding is inflated and while the fragment has an activity, because
     * initView reads both.
     */
    public MyFVM(MyFragment fragment, FragmentMyBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Fade the collapsing header in as the app bar scrolls
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Float division gives the fraction of the scroll range already collapsed; with a
                // range of 300 and an offset of -150 the header alpha becomes 0.5, while int
                // division would yield 0 until fully collapsed.
                float percent = Float.valueOf(Math.abs(verticalOffset))
                        / Float.valueOf(appBarLayout.getTotalScrollRange());
                int toolbarHeight = appBarLayout.getTotalScrollRange();
                final int dy = Math.abs(verticalOffset);
                // Only offsets within the scroll range update the header, which keeps the alpha
                // between 0 and 1.
                if (dy <= toolbarHeight) {
                    binding.header.setAlpha(percent);
                    binding.header.setBackgroundResource(R.drawable.bg_my);
                }
            }
        });
        // The field is still null when the constructor reaches here, so ProjectUtils.dialog
        // receives null together with the activity, and its return becomes the dialog.
        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
    }

    /**
     * Logged out, only the exit row is hidden; the name, title and avatar keep whatever they show,
     * which the logout callback sets to the login prompt. Logged in, the header is refilled and
     * the counts are fetched again on every call.
     */
    public void onResume() {
        if (Constant.USER_CODE.equals("empty")) {
            binding.llExit.setVisibility(View.GONE);
        } else {
            binding.tvName.setText(Constant.SHOP_NAME);
            binding.tvBarTitle.setText(Constant.SHOP_NAME);
            binding.llExit.setVisibility(View.VISIBLE);
            // An empty cover falls back to the bundled img_head drawable; otherwise the cover is
            // loaded with img_head as the placeholder.
            if (StringUtils.isEmpty(Constant.COVER))
                PicassoUtils.setPicassoPicture(fragment.get().getContext(), R.drawable.img_head, R.drawable.img_head,
                        binding.ivHead);
            else
                PicassoUtils.setPicassoPicture(fragment.get().getContext(), Constant.COVER, R.drawable.img_head,
                        binding.ivHead);
            loadCount();
        }
    }

    /**
     * Reached from the layout through the viewModel variable that MyFragment binds; one Intent
     * variable serves every branch.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // The avatar works the other way round from the other rows: logged in, it only shows a
            // toast; logged out, it opens login.
            case R.id.iv_head:
                if (!Constant.USER_CODE.equals("empty"))
                    ToastUtils.showToast(fragment.get().getActivity(), "请先退出");
                else {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    // Started from the fragment, not the activity, so the result reaches
                    // MyFragment.onActivityResult, which refreshes this screen when resultCode is
                    // 2.
                    fragment.get().startActivityForResult(intent, 1);
                }
                break;
            // The about screen opens without any login check.
            case R.id.ll_about:
                intent = new Intent(fragment.get().getActivity(), AboutUsActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.ll_all_order:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    // The "state" extra picks the order list: 0 for all, and 1 to 4 for the same
                    // order_status values that loadCount counts for the pending, unshipped and
                    // shipped badges.
                    intent.putExtra("state", 0);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_completed:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 4);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_detail:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), DetailAccountActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_exit:
                // Confirmation dialog: cancel only closes it, and OK starts the logout.
                CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
                cancelDialog.show();
                cancelDialog.textView(R.id.tv_title).setText("提示");
                cancelDialog.textView(R.id.tv_message).setText("确定退出当前账号吗？");
                cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> cancelDialog.dismiss());
                cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                    // Offline, no request is made and the local login state stays as it is; only a
                    // toast is shown.
                    if (NetworkUtil.isConnected(fragment.get().getContext())) {
                        mProgressDialog.show();
                        // Logout sends the current shop and user codes; nothing local changes
                        // until onSuccess runs.
                        RetrofitUtils.createService().logout(Constant.SHOP_CODE, Constant.USER_CODE).enqueue(new RequestCallback<Result>(fragment.get().getContext(), null, mProgressDialog) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                // Blanks the saved login and password preferences.
                                SpUtil.putValue(fragment.get().getContext(), "login", "");
                                SpUtil.putValue(fragment.get().getContext(), "pwd", "");
                                // Restores the logged-out globals; USER_CODE "empty" is the
                                // sentinel that onResume, onClick and the login gates all test.
                                Constant.USER_CODE = "empty";
                                Constant.SHOP_NAME = "empty";
                                Constant.PERSON_NAME = "";
                                Constant.USER_IDENTITY = 99;
                                Constant.BRAND_CODE = "";
                                Constant.LOGIN_NAME = "";
                                Constant.PHONE = "";
                                Constant.SHOP_LOGO = "";
                                Constant.COVER = "";
                                // Resets "currentid" in the "CUR" preferences to 0; commit()
                                // writes synchronously.
                                sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
                                sharedPreferences.edit().putInt("currentid", 0).commit();
                                // The views are reset here because onResume's logged-out branch
                                // only hides the exit row and would leave the badges and the old
                                // name showing.
                                binding.tvPend.setVisibility(View.INVISIBLE);
                                binding.tvUnship.setVisibility(View.INVISIBLE);
                                binding.tvShip.setVisibility(View.INVISIBLE);
                                binding.llExit.setVisibility(View.GONE);
                                binding.tvName.setText("点击登录");
                                binding.tvBarTitle.setText("点击登录");
                                PicassoUtils.setPicassoPicture(fragment.get().getContext(), R.drawable.img_head, ContextCompat.getDrawable(fragment.get().getContext(), R.drawable.img_head), binding.ivHead);
                            }
                        });
                    } else
                        ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
                    // Runs right after the request is queued or the toast is shown, so the dialog
                    // closes without waiting for the server.
                    cancelDialog.dismiss();
                });
                break;
            case R.id.ll_pending:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 1);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_pwd:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), ChangePasswordActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_shipped:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 3);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_statistical:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), StatisticalAnalysisActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_address:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), AddressManagerActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_unship:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 2);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Fetches order counts for Constant.SHOP_CODE through createService1, not the createService
     * used by logout; offline it only shows a toast and the badges keep their last values.
     */
    private void loadCount() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService1().queryCount(Constant.SHOP_CODE).enqueue(new RequestCallback<CountBean>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, CountBean call) {
                    // Clearing the flags first makes any status missing from this response hide
                    // its badge.
                    pen = false;
                    unship = false;
                    ship = false;
                    complete = false;
                    // Each index records where its status was found; it is read only when the
                    // matching flag is set.
                    int position1 = 0, position2 = 0, position3 = 0;
                    // A null body leaves all badges unchanged.
                    if (call != null) {
                        countMaps = call.getCountMap();
                        // Every entry is checked against all four statuses; if a status appears
                        // twice, the later index wins.
                        for (int i = 0; i < countMaps.size(); i++) {
                            if (countMaps.get(i).getOrder_status() == 1) {
                                pen = true;
                                position1 = i;
                            }
                            if (countMaps.get(i).getOrder_status() == 2) {
                                unship = true;
                                position2 = i;
                            }
                            if (countMaps.get(i).getOrder_status() == 3) {
                                ship = true;
                                position3 = i;
                            }
                            // Status 4 only sets its flag; no badge is shown for completed orders.
                            if (countMaps.get(i).getOrder_status() == 4)
                                complete = true;
                        }
                        if (pen) {
                            binding.tvPend.setVisibility(View.VISIBLE);
                            // The badge shows that entry's getStatus() value, with "" appended to
                            // turn it into text.
                            binding.tvPend.setText(countMaps.get(position1).getStatus() + "");
                        } else
                            binding.tvPend.setVisibility(View.INVISIBLE);
                        if (unship) {
                            binding.tvUnship.setVisibility(View.VISIBLE);
                            binding.tvUnship.setText(countMaps.get(position2).getStatus() + "");
                        } else
                            binding.tvUnship.setVisibility(View.INVISIBLE);
                        if (ship) {
                            binding.tvShip.setVisibility(View.VISIBLE);
                            binding.tvShip.setText(countMaps.get(position3).getStatus() + "");
                        } else
                            binding.tvShip.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } else
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
    }
}
