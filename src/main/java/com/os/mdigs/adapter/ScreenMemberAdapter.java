/*
 * Binds a member row. The member's cover image is loaded into the head view with Universal Image
 * Loader, with the headm drawable as the fallback for an empty URI or a failed load. A tap opens
 * MemberDetailActivity for that member, and the member's user_id travels under the extra key
 * "sign".
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.MemberListBean;
import com.os.mdigs.databinding.ItemScreenMemberBinding;
import com.os.mdigs.ui.activity.member.MemberDetailActivity;

public class ScreenMemberAdapter extends BaseRecycleAdapter<ItemScreenMemberBinding, MemberListBean> {

    Context context;

    public ScreenMemberAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;

    }

    @Override
    protected void getItemView(ItemScreenMemberBinding binding, int position, MemberListBean memberListBean) {
        // The options are rebuilt on every bind. RGB_565 uses 2 bytes per pixel against 4 for
        // ARGB_8888, and images are cached in memory and on disk, so rows scrolled back into view
        // can load from cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.headm).showImageForEmptyUri(R.drawable.headm) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.headm) // 设置图片加载或解码过程中发错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // ImageLoader must be initialised before displayImage is called; this line does it with
        // the library's default configuration for this context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        ImageLoader.getInstance().displayImage(memberListBean.getCover(), binding.screenHead, options);

        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, MemberDetailActivity.class);
            // The id is passed under the key "sign", not "user_id".
            intent.putExtra("sign", memberListBean.getUser_id());
            context.startActivity(intent);
        });
    }
}
