/*
 * Shows a bottom sheet with one wheel listing SMS recharge options, each labelled from a
 * SmsRulerBean as message count plus money. On OK it passes the chosen bean and its index to the
 * listener.
 */
package com.os.mdigs.weight;

import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.os.mdigs.R;
import com.os.mdigs.bean.SmsRulerBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseMsgNumPup extends BottomSheetDialog{

    View conentView;
    TextView ok, cancel, title;
    WheelPicker wheel;
    List<SmsRulerBean> list;
    List<String> typeList = new ArrayList<>();

    public ChooseMsgNumPup(FragmentActivity activity, List<SmsRulerBean> l, OkListener listener) {
        super(activity);

        list = l;

        initSetting(activity);
        initView(listener);

    }

    private void initView(OkListener listener){

        wheel = (WheelPicker) conentView.findViewById(R.id.w_type);
        ok = (TextView) conentView.findViewById(R.id.type_ok);
        cancel = (TextView) conentView.findViewById(R.id.type_cancel);
        title = (TextView) conentView.findViewById(R.id.w_type_name);

        title.setText("选择充值条数");

        // Labels are added in list order, so a wheel position is also an index into list; a bean
        // with count 100 and money 10 reads "100条10元".
        for (SmsRulerBean bean : list){
            typeList.add(bean.getMessage_count() + "条" + bean.getMoney() +"元");
        }

        wheel.setData(typeList);

        cancel.setOnClickListener(view -> dismiss());

        ok.setOnClickListener(view -> {

            // OK needs at least one bean, because the wheel's position is used directly to index
            // list.
            listener.listener(list.get(wheel.getCurrentItemPosition()), wheel.getCurrentItemPosition());

            dismiss();
        });
    }

    private void initSetting(FragmentActivity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_type, null);
        setContentView(conentView);
    }

    /**
     * Toggles visibility: shows the sheet when hidden and dismisses it when visible.
     */
    public void showPopupWindow() {

        if (!this.isShowing()) {
            show();
        }else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(SmsRulerBean bean, int position);
    }
}
