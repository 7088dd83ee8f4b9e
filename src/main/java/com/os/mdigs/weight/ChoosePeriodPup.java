/*
 * Shows a bottom sheet for picking a range of numbered periods within years, using one year wheel
 * and one period wheel shared by the start and end sides through a radio group. The year wheel
 * lists the current year and the nine before it. The period wheel's entries come from a network
 * call that returns the highest period number for a year; doWithoutFlag or doWithFlag rebuild them
 * and apply them on the wheel's UI thread. Switching sides saves the wheel positions of the side
 * being left and reloads the other side's year and periods. OK checks that the end is not before
 * the start and passes trimmed year and period strings to the listener.
 */
package com.os.mdigs.weight;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.os.mdigs.R;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChoosePeriodPup extends BottomSheetDialog {

    View conentView;
    TextView ok, cancel;
    WheelPicker wheelYear, wheelCyc;
    RadioGroup radioGroup;
    String m_startYear, m_endYear;
    String m_startNo, m_endNo;
    List<String> years = new ArrayList<>();
    List<String> nos = new ArrayList<>();
    MProgressDialog mProgressDialog;
    FragmentActivity activity;
    /**
     * The _n positions belong to the start side and the _e positions to the end side; firstFlag
     * stays true until the end side is shown once.
     */
    int year_position_n = 0, year_position_e = 0, cyc_position_n = 0, cyc_position_e = 0;
    boolean firstFlag = true;

    public ChoosePeriodPup(FragmentActivity a, String sy, String ey, String sc, String ec, OkListener listener) {
        super(a);

        activity = a;
        m_startYear = sy;
        m_endYear = ey;
        m_startNo = sc;
        m_endNo = ec;

        initSetting(a);
        initView(listener);
    }

    private void initView(OkListener listener) {

        radioGroup = (RadioGroup) conentView.findViewById(R.id.cyc_picker_radio);
        wheelYear = (WheelPicker) conentView.findViewById(R.id.w_year);
        wheelCyc = (WheelPicker) conentView.findViewById(R.id.w_cyc);
        ok = (TextView) conentView.findViewById(R.id.cyc_ok);
        cancel = (TextView) conentView.findViewById(R.id.cyc_cancel);

        // The progress dialog is shown before the first period load and is handed to each request
        // callback.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity);
        }
        mProgressDialog.show();

        int c_year = Calendar.getInstance().get(Calendar.YEAR);

        // Ten entries, newest first: with current year Y the list runs Y, Y-1 down to Y-9, each
        // with two trailing spaces that findPosition trims away when matching.
        for (int i = 0; i < 10; i++){
            years.add(c_year + "  ");
            c_year--;
        }

        wheelYear.setData(years);
        wheelCyc.setData(nos);

        // This first load selects the caller's start period by value once the maximum period for
        // the start year arrives.
        loadStartNo(years.get(findPosition(years, m_startYear.trim())).replace(" 年", ""), true, 0);

        int p = findPosition(years, m_startYear.trim());

        wheelYear.setSelectedItemPosition(p);

        // Picking another year reloads its periods without choosing a position.
        wheelYear.setOnItemSelectedListener((picker, data, position) ->
                loadStartNo(((String)data).replace(" 年", ""), false, 0));

        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.cyc_end:

                    year_position_n = wheelYear.getCurrentItemPosition();
                    cyc_position_n = wheelCyc.getCurrentItemPosition();

                    m_startYear = years.get(wheelYear.getCurrentItemPosition());
                    // Before the first periods arrive the caller's start period is kept.
                    if (!nos.isEmpty()) m_startNo = nos.get(wheelCyc.getCurrentItemPosition());

                    // On first entry the end year position is located and its periods are fetched.
                    if (firstFlag){
                        // The end year is looked up by value only the first time; afterwards the
                        // position saved when leaving the end side is reused.
                        year_position_e = findPosition(years, m_endYear.trim());

                        loadStartNo(years.get(year_position_e).replace(" 年", ""), true, 1);
                        wheelYear.setSelectedItemPosition(year_position_e);

                        firstFlag = false;
                    }else {
                        loadStartNo(years.get(year_position_e).replace(" 年", ""), cyc_position_e);

                        wheelYear.setSelectedItemPosition(year_position_e);
                    }

                    break;
                case R.id.cyc_start:

                    year_position_e = wheelYear.getCurrentItemPosition();
                    cyc_position_e = wheelCyc.getCurrentItemPosition();

                    m_endYear = years.get(wheelYear.getCurrentItemPosition());
                    // If reading the period at the wheel's position throws, the end period falls
                    // back to the first entry, which is the highest number.
                    try {
                        m_endNo = nos.get(wheelCyc.getCurrentItemPosition());
                    }catch (Exception e){
                        if (!nos.isEmpty()) m_endNo = nos.get(0);
                    }

                    // The start side is restored by saved positions, not values, so the period
                    // wheel returns to the same index after its list is reloaded.
                    wheelYear.setSelectedItemPosition(year_position_n);

                    loadStartNo(years.get(year_position_n).replace(" 年", ""), cyc_position_n);
                    break;
            }
        });

        cancel.setOnClickListener(view -> dismiss());

        ok.setOnClickListener(view -> {
            switch (radioGroup.getCheckedRadioButtonId()){
                case R.id.cyc_end:
                    m_endYear = years.get(wheelYear.getCurrentItemPosition());
                    if (!nos.isEmpty()) m_endNo = nos.get(wheelCyc.getCurrentItemPosition());
                    break;
                case R.id.cyc_start:
                    m_startYear = years.get(wheelYear.getCurrentItemPosition());
                    if (!nos.isEmpty()) m_startNo = nos.get(wheelCyc.getCurrentItemPosition());
                    break;
            }

            // A later end year is always accepted. In the same year the end period must be at
            // least the start period, so periods 3 to 2 give -1 and show an error toast, while 2
            // to 2 is accepted.
            if (Integer.parseInt(m_endYear.trim()) - Integer.parseInt(m_startYear.trim()) > 0){
                listener.listener(m_startYear.trim(), m_endYear.trim(), m_startNo.trim(), m_endNo.trim());
                dismiss();
            }else if (Integer.parseInt(m_endYear.trim()) - Integer.parseInt(m_startYear.trim()) == 0){
                if (Integer.parseInt(m_endNo.trim()) - Integer.parseInt(m_startNo.trim()) >= 0){
                    listener.listener(m_startYear.trim(), m_endYear.trim(), m_startNo.trim(), m_endNo.trim());
                    dismiss();
                }else {
                    ToastUtils.showToast(activity, "时间范围选择错误");
                }
            }else {
                ToastUtils.showToast(activity, "时间范围选择错误");
            }
        });
    }

    /**
     * Without a network connection no request is made and only a toast is shown, so the period
     * wheel keeps its previous list.
     */
    private void loadStartNo(String year, int position){
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService()
                    .getMaxNo(Constant.SHOP_CODE, year)
                    .enqueue(new RequestCallback<Integer>(activity, null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Integer call) {
                            doWithoutFlag(call, position);
                        }
                    });
        }else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
        }
    }

    /**
     * A maximum of 3 gives "3  ", "2  ", "1  ", and a maximum of 0 gives the single entry "0  ".
     * The field is replaced at once, while the wheel gets the new list and position only when the
     * posted runnable runs.
     */
    private void doWithoutFlag(Integer call, int position) {
        nos = new ArrayList<>();

        if (call == 0){
            nos.add("0  ");
        }else {
            for (int i = call; i >= 1; i--) {
                nos.add(i + "  ");
            }
        }

        wheelCyc.post(() -> {
            wheelCyc.setData(nos);
            wheelCyc.setSelectedItemPosition(position);
        });
    }

    /**
     * When first is true, the caller's period is selected by value: start for flag 0 and end for
     * any other flag. When first is false, the wheel gets new data but no explicit selection.
     */
    private void loadStartNo(String year, boolean first, int flag){
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService()
                    .getMaxNo(Constant.SHOP_CODE, year)
                    .enqueue(new RequestCallback<Integer>(activity, null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Integer call) {
                            doWithFlag(call, flag, first);
                        }
                    });
        }else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
        }
    }

    private void doWithFlag(Integer call, int flag, boolean first) {
            nos = new ArrayList<>();

            if (call == 0){
                nos.add("0  ");
            }else {
                for (int i = call; i >= 1; i--) {
                    nos.add(i + "  ");
                }
            }

        wheelCyc.post(() -> {
            wheelCyc.setData(nos);
            if (first) {
                if (flag == 0) {
                    cyc_position_n = findPosition(nos, m_startNo.trim());
                    wheelCyc.setSelectedItemPosition(cyc_position_n);
                } else {
                    cyc_position_e = findPosition(nos, m_endNo.trim());
                    wheelCyc.setSelectedItemPosition(cyc_position_e);
                }
            }
        });
    }

    /**
     * Returns the first index whose trimmed entry equals found, or 0, the top entry, when nothing
     * matches.
     */
    private int findPosition(List<String> list, String found){
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).trim();
            if (s.equals(found)) {
                return i;
            }
        }
        return 0;
    }

    private void initSetting(FragmentActivity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_period, null);
        setContentView(conentView);
    }

    /**
     * Toggles visibility: shows the sheet when hidden and dismisses it when visible.
     */
    public void showPopupWindow() {
        if (!this.isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(String year_start, String year_end, String no_start, String no_end);
    }
}
