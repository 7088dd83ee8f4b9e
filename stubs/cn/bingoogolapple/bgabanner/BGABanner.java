/*
 * Stand-in for BGABanner (cn.bingoogolapple:bga-banner), which is not served here. Written for this project
 * from its callers (the community tab's banner): setAdapter, setDelegate and setData(models, tips). It pages
 * one ImageView per model, which the Adapter fills; a tap on a page goes to the Delegate; the tip of the
 * shown page is written over its bottom.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager viewPager;
    private final TextView tipTv;
    private Adapter adapter;
    private Delegate delegate;
    private final List<View> views = new ArrayList<>();
    private List<? extends Object> models = new ArrayList<>();
    private List<String> tips = new ArrayList<>();

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipTv = new TextView(context);
        tipTv.setTextColor(Color.WHITE);
        tipTv.setBackgroundColor(0x66000000);
        LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(tipTv, tipParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public int getItemCount() {
        return views.size();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Shows one ImageView page per model, with the tip of the same index. */
    public void setData(List<? extends Object> models, List<String> tips) {
        this.models = models == null ? new ArrayList<>() : models;
        this.tips = tips == null ? new ArrayList<String>() : tips;
        views.clear();
        for (int i = 0; i < this.models.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final View view = views.get(position);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delegate != null) {
                            delegate.onBannerItemClick(BGABanner.this, view, BGABanner.this.models.get(position), position);
                        }
                    }
                });
                if (adapter != null) {
                    adapter.fillBannerItem(BGABanner.this, view, BGABanner.this.models.get(position), position);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTip(0);
    }

    private void showTip(int position) {
        tipTv.setText(position < tips.size() ? tips.get(position) : "");
    }
}
