/*
 * Wraps Picasso requests for network URLs and drawable resources, using one default image as both
 * placeholder and error image. The URL variants go through load, which maps an empty URL to a null
 * path. The sized variants go through resize, which sets a size only when both sides are positive.
 * The round variant adds CircleTransform after that resize.
 */
package com.os.mdigs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Picasso 加载图片
 */
public class PicassoUtils {

    /**
     * 网络图片，指定大小，圆形
     */
    public static void setPicassoRoundPictureCache(Context context, String url, int width, int height, Drawable defaultImage, ImageView imageView) {
        // The resize runs before the transform, so the circle is cut from the center-cropped
        // width×height image; with unequal sides the circle's diameter is the smaller side.
        resize(load(context, url), width, height).placeholder(defaultImage).error(defaultImage)
                .transform(new CircleTransform()).into(imageView);
    }

    /**
     * 网络图片，指定大小
     */
    public static void setPicassoPicture(Context context, String url, Drawable defaultImage, int width, int height, ImageView imageView) {
        resize(load(context, url), width, height).placeholder(defaultImage).error(defaultImage).into(imageView);
    }

    /**
     * 网络图片
     */
    public static void setPicassoPicture(Context context, String url, int defaultImage, ImageView imageView) {
        load(context, url).placeholder(defaultImage).error(defaultImage).into(imageView);
    }

    /**
     * 本地图片
     */
    public static void setPicassoPicture(Context context, int resId, int defaultImage, ImageView imageView) {
        Picasso.with(context).load(resId).placeholder(defaultImage).error(defaultImage).into(imageView);
    }

    /**
     * 本地图片
     */
    public static void setPicassoPicture(Context context, int resId, Drawable defaultImage, ImageView imageView) {
        Picasso.with(context).load(resId).placeholder(defaultImage).error(defaultImage).into(imageView);
    }

    private static RequestCreator load(Context context, String url) {
        //空地址只显示默认图
        return Picasso.with(context).load(StringUtils.isEmpty(url) ? null : url);
    }

    private static RequestCreator resize(RequestCreator creator, int width, int height) {
        // e.g. 200×0 leaves the request unsized and uncropped; centerCrop fills the target box and
        // cuts off the overflow.
        return width > 0 && height > 0 ? creator.resize(width, height).centerCrop() : creator;
    }

    /**
     * 圆形裁剪
     */
    static class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // e.g. a 300×200 source gives size 200 and a crop starting at x 50, y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
            // createBitmap returns the source itself when it is already square; recycling only a
            // separate source avoids freeing the bitmap still used below.
            if (squared != source) {
                source.recycle();
            }
            // ARGB_8888 keeps the corners outside the circle transparent.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            // The shader paints the squared image through a circle of radius size/2 centered in
            // the result.
            new Canvas(result).drawCircle(r, r, r, paint);
            // Picasso requires the source to be recycled when a different bitmap is returned; for
            // a square input this line is what recycles it.
            squared.recycle();
            return result;
        }

        @Override
        public String key() {
            // Picasso adds this key to the request's cache key, so circle results are cached apart
            // from the plain image of the same request.
            return "circle";
        }
    }
}
