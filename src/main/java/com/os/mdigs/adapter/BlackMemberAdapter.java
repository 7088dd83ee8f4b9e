/*
 * Shows member rows by loading each member's cover image into blackHead, with the headm drawable
 * as a fallback. Tapping a row opens the member detail screen with the member's user id under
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
import com.os.mdigs.bean.BlackMemberBean;
import com.os.mdigs.databinding.ItemBlackMemberBinding;
import com.os.mdigs.ui.activity.member.MemberDetailActivity;

public class BlackMemberAdapter extends BaseRecycleAdapter<ItemBlackMemberBinding, BlackMemberBean> {
  Context context;
  public BlackMemberAdapter(int mItemLayoutId, int mVariableId, Context context) {
    super(mItemLayoutId, mVariableId);
    this.context = context;
  }

  @Override
  protected void getItemView(ItemBlackMemberBinding binding, int position, BlackMemberBean blackMemberBean) {
    // Empty URIs and failed loads both show headm. Loaded images are cached in memory and on disk
    // and decoded as RGB_565.
    DisplayImageOptions default_option = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.headm).showImageForEmptyUri(R.drawable.headm).showImageOnFail(R.drawable.headm).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    // init runs on every bind. The loader keeps its first configuration and ignores later init
    // calls.
    ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    ImageLoader.getInstance().displayImage(blackMemberBean.getCover(), binding.blackHead, default_option);
    binding.getRoot().setOnClickListener(view -> {
      Intent intent = new Intent(context, MemberDetailActivity.class);
      intent.putExtra("sign", blackMemberBean.getUser_id());
      context.startActivity(intent);
    });
  }


}
