/*
 * Feeds a ViewPager an endless banner of images loaded by URL with Picasso. A non-empty list
 * reports Integer.MAX_VALUE pages, and each page index wraps onto the list by modulo, so swiping
 * never reaches an end. Each page is a plain ImageView made on demand and removed when the pager
 * drops it.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 轮播图（无限循环）
 */
public class BannerAdapter extends PagerAdapter {
    private Context context;
    private List<String> list;

    public BannerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With 3 URLs, position 7 loads list.get(1). An empty list never gets here, because
        // getCount then returns 0.
        Picasso.with(context).load(list.get(position % list.size())).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
