/*
 * Wraps a Dialog around a caller-supplied layout resource and theme, and offers typed lookups for
 * views inside it. The layout is installed on the window in onCreate, which also stores the window
 * that every typed getter searches, so those getters only work once the dialog has been created,
 * normally by showing it. disMiss makes any view id close the dialog on click.
 */
package com.os.mdigs.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class CancelDialog extends Dialog {
    Window window;
    Context context;
    int mLayoutId;
    LayoutInflater mInflater;

    /**
     * The third argument goes to Dialog as its theme resource, and the layout id is kept until
     * onCreate installs it.
     */
    public CancelDialog(@NonNull Context context, int mLayoutId, int id) {
        super(context, id);
        this.context = context;
        this.mLayoutId = mLayoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        window.setContentView(mLayoutId);
    }

    /**
     * Each typed getter casts the found view as it is: an id whose view has another type throws
     * ClassCastException, and an id absent from the layout yields null.
     */
    public TextView textView(int viewId) {
        return (TextView) window.findViewById(viewId);
    }

    public EditText editText(int viewId) {
        return (EditText) window.findViewById(viewId);
    }

    public Button button(int viewId) {
        return (Button) window.findViewById(viewId);
    }

    public Spinner spinner(int viewId) {
        return (Spinner) window.findViewById(viewId);
    }

    public GridView gridView(int viewId) {
        return (GridView) window.findViewById(viewId);
    }

    public ListView listView(int viewId) {
        return (ListView) window.findViewById(viewId);
    }

    public ImageView imageView(int viewId) {
        return (ImageView) window.findViewById(viewId);
    }

    public RadioGroup radioGroup(int viewId) {
        return (RadioGroup) window.findViewById(viewId);
    }

    public RadioButton radioButton(int viewId) {
        return (RadioButton) window.findViewById(viewId);
    }

    public LinearLayout linearLayout(int viewId) {
        return (LinearLayout) window.findViewById(viewId);
    }

    public RelativeLayout relativeLayout(int viewId) {
        return (RelativeLayout) window.findViewById(viewId);
    }

    public CheckBox checkBox(int viewId) {
        return (CheckBox) window.findViewById(viewId);
    }

    /**
     * The view with this id must be present in the layout, because the listener is set on it
     * directly; a click on it then dismisses the dialog.
     */
    public void disMiss(int viewId) {
        View view = getWindow().findViewById(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
