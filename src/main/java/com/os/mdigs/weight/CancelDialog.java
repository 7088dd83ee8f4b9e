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

/**
 * Dialog whose content is a caller-given layout, with typed lookups for views inside it; the
 * lookups work only after onCreate has run.
 */
public class CancelDialog extends Dialog {
    Window window;
    Context context;
    int mLayoutId;
    LayoutInflater mInflater;

    /**
     * The third argument is passed to Dialog as its theme resource.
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
        // The window is cached here, so every lookup helper below throws NullPointerException if
        // called before the dialog is first shown.
        window = getWindow();
        window.setContentView(mLayoutId);
    }

    /**
     * Each helper casts the found view; a wrong id type throws ClassCastException, and an id
     * absent from the layout returns null.
     */
    public TextView textView(int viewId) {
        TextView textView = (TextView) window.findViewById(viewId);
        return textView;
    }

    public EditText editText(int viewId) {
        EditText editText = (EditText) window.findViewById(viewId);
        return editText;
    }

    public Button button(int viewId) {
        Button button = (Button) window.findViewById(viewId);
        return button;
    }

    public Spinner spinner(int viewId) {
        Spinner spinner = (Spinner) window.findViewById(viewId);
        return spinner;
    }

    public GridView gridView(int viewId) {
        GridView gridView = (GridView) window.findViewById(viewId);
        return gridView;
    }

    public ListView listView(int viewId) {
        ListView listView = (ListView) window.findViewById(viewId);
        return listView;
    }

    public ImageView imageView(int viewId) {
        ImageView imageView = (ImageView) window.findViewById(viewId);
        return imageView;
    }

    public RadioGroup radioGroup(int viewId) {
        RadioGroup radioGroup = (RadioGroup) window.findViewById(viewId);
        return radioGroup;
    }

    public RadioButton radioButton(int viewId) {
        RadioButton radioButton = (RadioButton) window.findViewById(viewId);
        return radioButton;
    }

    public LinearLayout linearLayout(int viewId) {
        LinearLayout linearLayout = (LinearLayout) window.findViewById(viewId);
        return linearLayout;
    }

    public RelativeLayout relativeLayout(int viewId) {
        RelativeLayout relativeLayout = (RelativeLayout) window.findViewById(viewId);
        return relativeLayout;
    }

    public CheckBox checkBox(int viewId) {
        CheckBox checkBox = (CheckBox) window.findViewById(viewId);
        return checkBox;
    }

    /**
     * Makes the view with this id close the dialog when clicked; an id not in the layout gives
     * null and this throws.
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
