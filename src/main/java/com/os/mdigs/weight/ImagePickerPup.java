/*
 * A bottom sheet dialog offering album, camera and cancel choices, built as soon as it is
 * constructed. Tapping album or camera calls the matching PickerListener method and then dismisses
 * the sheet, while cancel only dismisses it.
 */
package com.os.mdigs.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.os.mdigs.R;

public class ImagePickerPup extends BottomSheetDialog {

    /**
     * Must be non-null, since both click handlers call it without a check.
     */
    PickerListener listener;
    TextView album, camera, cancel;

    public ImagePickerPup(@NonNull Context context, PickerListener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pup_image_picker, null);
        album = view.findViewById(R.id.album);
        camera = view.findViewById(R.id.camera);
        cancel = view.findViewById(R.id.cancel);
        album.setOnClickListener(v -> {
            listener.album();
            dismiss();
        });
        camera.setOnClickListener(v -> {
            listener.camera();
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
        setContentView(view);
    }


    public interface PickerListener {
        void camera();

        void album();
    }
}
