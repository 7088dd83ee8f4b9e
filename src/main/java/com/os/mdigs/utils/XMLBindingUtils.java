/*
 * Data-binding adapter that loads a network image into an ImageView from the imageUrl,
 * defaultImage and round layout attributes. Because requireAll is false, any subset of the
 * attributes triggers it, and missing ones arrive as null or false. When no placeholder is given,
 * R.drawable.head is used. A target size is then worked out, and loading goes to PicassoUtils with
 * either rounded or plain loading; a blank url leaves the view untouched.
 */
package com.os.mdigs.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.os.mdigs.R;

public class XMLBindingUtils {
    private static final String TAG = "XMLBindingUtils";

    @BindingAdapter(requireAll = false, value = {"imageUrl", "defaultImage", "round"})
    public static void setImageWithNet(ImageView iv, String url, Drawable defaultImage, boolean needRound) {
        // These stay 0 unless a non-blank url is given.
        int realWidth = 0, realHeight = 0;
        if (defaultImage == null)
            defaultImage = ContextCompat.getDrawable(iv.getContext(), R.drawable.head);
        if (!StringUtils.isEmpty(url)) {
            // 视图尚未测量时按默认图一半尺寸加载
            int screen_width = iv.getWidth();
            int screen_height = iv.getHeight();
            // Example: an unmeasured view with a 200x100 placeholder requests 100x50.
            realWidth = screen_width == 0 ? defaultImage.getIntrinsicWidth() / 2 : screen_width;
            realHeight = screen_height == 0 ? defaultImage.getIntrinsicHeight() / 2 : screen_height;
            if (needRound)
                PicassoUtils.setPicassoRoundPictureCache(iv.getContext(), url, realWidth, realHeight, defaultImage, iv);
            else
                PicassoUtils.setPicassoPicture(iv.getContext(), url, defaultImage, realWidth, realHeight, iv);
        }
    }
}
