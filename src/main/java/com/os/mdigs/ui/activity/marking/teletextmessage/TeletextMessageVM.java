/*
 * Backs a screen that sends a titled picture-and-text message to a chosen group of members. It
 * reads the member count and group values from the launching intent, then a picture flows from the
 * picker popup through a permission check, the gallery or camera, a crop, and an upload to OSS,
 * which stores the uploaded address in imgUrl. The send button checks the form and imgUrl, then
 * posts everything through Retrofit. The activity must forward its click, activity-result and
 * permission-result callbacks here, because the request codes and the pending picture URIs live in
 * this object between those calls.
 */
package com.os.mdigs.ui.activity.marking.teletextmessage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.databinding.ActivityTeletextMessageBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.SendSuccessActivity;
import com.os.mdigs.ui.activity.member.ChooseMemberActivity;
import com.os.mdigs.ui.activity.member.MemberOperateActivity;
import com.os.mdigs.utils.LogUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.OssUtil;
import com.os.mdigs.utils.PhotoUtils;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.SDCardUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.ImagePickerPup;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import retrofit2.Call;

public class TeletextMessageVM {

    /**
     * Permission request codes; onRequestPermissionResult switches on them to resume the album or
     * camera action that asked, so the two must stay distinct.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;

    /**
     * Held weakly so this object does not keep the activity alive; every use goes through get(),
     * which yields null once the activity has been collected.
     */
    WeakReference<TeletextMessageActivity> activity;
    ActivityTeletextMessageBinding binding;

    /**
     * Activity-result codes: gallery and camera results both launch a crop under
     * CODE_RESULT_REQUEST, and only that crop result leads to display and upload.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Fixed files at the external storage root: the camera writes photo.jpg and the crop writes
     * crop_photo.jpg, so each new pick overwrites the previous picture.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * imageUri is set when the camera is launched and read again as the crop source in the camera
     * result; cropImageUri is set before each crop and read when the crop returns.
     */
    private Uri imageUri;
    private Uri cropImageUri;

    private MProgressDialog mProgressDialog;

    /**
     * Stays empty until an upload succeeds; the send button refuses to send while it is empty.
     */
    private String imgUrl = "";
    /**
     * These selection fields are filled by setIntent, then only logged when sending and reset
     * after a successful send; the send request itself does not take them.
     */
    int isInvert = 0;//0是正选 1是反选
    String chooseCodes = "";// 选中会员编号
    int userCount = 0;// 会员数
    String strMemberRank = "";// 会员等级
    String strMonetary = "";// 消费总额
    String strOilNum = "";// 加油数量
    String strRegisterDate = "";// 注册日期
    String cardId = "";// 标签
    /**
     * Read once from the launching intent in initView and passed straight into the send request.
     */
    private String group;

    private int is_in_blacklist;
    private String systemGrouping;

    /**
     * Runs initView at once, so the binding must be inflated and the activity's intent set before
     * this object is built.
     */
    public TeletextMessageVM(TeletextMessageActivity activity, ActivityTeletextMessageBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("图文消息");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Missing extras give 0 for the count and blacklist flag; the two string extras may be
        // null and are sent as they are.
        userCount = activity.get().getIntent().getIntExtra("countMem", 0);
        group = activity.get().getIntent().getStringExtra("groupCode");
        systemGrouping = activity.get().getIntent().getStringExtra("systemGroup");
        is_in_blacklist = activity.get().getIntent().getIntExtra("isBlack", 0);
        // A zero count shows the select-members prompt; any other count is built into the label,
        // for example 5 gives the five-person text.
        if (userCount == 0) {
            binding.xuanZhongHuiYuanShu.setText("请选择会员");
        } else {
            binding.xuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
        }

        // Returns false so the EditText still handles every event itself; the listener only stops
        // the parent from taking over drags while the content can scroll, and hands control back
        // on ACTION_UP.
        binding.content.setOnTouchListener((view, motionEvent) -> {
            switch (view.getId()) {
                case R.id.content:
                    if (canVerticalScroll(binding.content)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // ACTION_MASK strips the pointer-index bits so a multi-touch up event still
                    // matches ACTION_UP.
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    break;
            }
            return false;
        });
        binding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int len = charSequence.toString().length();
                // Shows the current length over 64, for example a 10-character title shows 10/64;
                // the counter does not block longer input.
                binding.textlen.setText(len + "/64");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Compares the text layout's height with the visible height inside the compound padding. For
     * example, a 500-pixel layout in a 300-pixel box gives a difference of 200, and a scroll
     * position of 0 then returns true because 0 < 199. When the layout is shorter than the box the
     * difference is negative, and a scroll position of 0 returns false.
     */
    public boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal heights leave nothing to scroll, so the parent keeps its normal touch handling.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Takes the result of member selection: a flag of -1 is stored as 1, so only 0 and 1 are kept
     * from the usual inputs. The count comes from the count extra, not countMem, and the label is
     * refreshed with the same rule as initView.
     */
    public void setIntent(Intent intent) {
        isInvert = intent.getIntExtra("is_invert", 0);
        if(isInvert==-1){
            isInvert = 1;
        }
        chooseCodes = intent.getStringExtra("choose_code");
        userCount = intent.getIntExtra("count", 0);// 会员数
        strMemberRank = intent
                .getStringExtra("level");
        strMonetary = intent
                .getStringExtra("coast");// 消费总额
        strOilNum = intent.getStringExtra("oil");// 加油数量
        strRegisterDate = intent
                .getStringExtra("register");// 注册时间

        if (userCount == 0) {
            binding.xuanZhongHuiYuanShu.setText("请选择会员");
        } else {
            binding.xuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
        }
    }

    /**
     * Creates the dialog on first use only, and reuses it for both the upload and the send.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_image:
                // The popup offers album or camera, and each path checks its permissions before
                // opening anything.
                ImagePickerPup imagePickerPup = new ImagePickerPup(activity.get(), new ImagePickerPup.PickerListener() {
                    @Override
                    public void album() {
                        autoObtainStoragePermission();
                    }

                    @Override
                    public void camera() {
                        autoObtainCameraPermission();
                    }
                });
                imagePickerPup.show();
                break;
            case R.id.text_send:
                // Checks run in order: at least two members, then title, then content, then an
                // uploaded image address. The first that fails shows a toast and returns, so a
                // count of 1 stops here before the text fields are read.
                if (userCount < 2) {
                    ToastUtils.showToast(activity.get(), "请选择最少两名会员");
                    return;
                }
                String title = binding.title.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "请输入标题");
                    return;
                }
                String content = binding.content.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showToast(activity.get(), "请输入内容");
                    return;
                }
                if (StringUtils.isEmpty(imgUrl)) {
                    ToastUtils.showToast(activity.get(), "请选择图片");
                    return;
                }
                // Without a connection only a toast is shown and no request is made.
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    mProgressDialog.show();
                    LogUtils.e("xxx", chooseCodes + "dd\n" + strMemberRank + "\n" + strMonetary + "\n" + strOilNum + "\n"
                            + content + "\n\n" + isInvert + "\n"
                            + imgUrl + "\n" + Constant.SHOP_CODE + "\n" + title + "\n" + Constant.USER_CODE + "\n" + strRegisterDate);

                    // On a non-null result it opens the success screen, finishes this activity
                    // through ActivityManager, then clears the selection fields and the title,
                    // content and picture views.
                    RetrofitUtils.createService().sendMsgPicNew(Constant.BRAND_CODE, Constant.SHOP_CODE, title, imgUrl, content, "", Constant.USER_CODE, systemGrouping, is_in_blacklist, group)
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result call) {
                                    Log.e("@@", new Gson().toJson(call));
                                    if (call != null) {
                                        Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                        activity.get().startActivity(intent);
                                        ActivityManager.getInstance().finishActivity(TeletextMessageActivity.class);
                                        isInvert = 0;
                                        chooseCodes = "";// 选中会员编号
                                        userCount = 0;// 会员数
                                        strMemberRank = "";// 会员等级
                                        strMonetary = "";// 消费总额
                                        strOilNum = "";// 加油数量
                                        strRegisterDate = "";// 注册日期
                                        cardId = "";// 标签

                                        binding.xuanZhongHuiYuanShu.setText("请选择会员");
                                        binding.addImage.setBackgroundResource(R.drawable.ic_send_image);
                                        binding.title.setText("");
                                        binding.content.setText("");
                                        binding.addImage.setImageBitmap(null);
                                        binding.addImage.setBackgroundResource(R.drawable.send_image);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Result> call, Throwable t) {
                                    super.onFailure(call, t);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.xuanZhongHuiYuanShu:
                // Tapping the member label closes this screen and both member screens tracked by
                // ActivityManager.
                ActivityManager.getInstance().finishActivity(TeletextMessageActivity.class);
                ActivityManager.getInstance().finishActivity(MemberOperateActivity.class);
                ActivityManager.getInstance().finishActivity(ChooseMemberActivity.class);
                break;

        }
    }

    /**
     * If read-storage is already granted the gallery opens directly; otherwise the request goes
     * out, and onRequestPermissionResult opens the gallery once it is granted.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(activity.get(),Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity.get(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(activity.get(), CODE_GALLERY_REQUEST);
        }
    }

    private void autoObtainCameraPermission() {
        // The camera path needs both camera and read-storage permission; if either is missing,
        // both are requested again.
        if (ContextCompat.checkSelfPermission(activity.get(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity.get(),Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (SDCardUtils.hasSdcard()) {
                // Before Android N a file: URI is passed to the camera app, while from N on the
                // platform rejects file URIs shared with other apps, so a content URI from the
                // FileProvider authority is used instead.
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                    imageUri = FileProvider.getUriForFile(activity.get(),"com.os.mdigs.provider",fileUri);
                }
                PhotoUtils.takePicture(activity.get(),imageUri,CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showToast(activity.get(),"设备没有SD卡！");
            }
        } else {
            // The rationale check is true only after an earlier denial; the toast is informational
            // and the request is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity.get(), Manifest.permission.CAMERA)) {
                ToastUtils.showToast(activity.get(),"您已经拒绝过一次");
            }
            // Camera and storage are requested together. The result handler checks both entries.
            ActivityCompat.requestPermissions(activity.get(), new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        final TeletextMessageActivity activity = this.activity.get();
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and leaves the
        // stored URIs and imgUrl unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (SDCardUtils.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item is turned into a file path by PhotoUtils.getPath, and
                        // from N on it is wrapped as a content URI for the crop app.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this.activity.get(), data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            newUri = FileProvider.getUriForFile(this.activity.get(), "com.os.mdigs.provider", new File(newUri.getPath()));
                        }

                        // With inJustDecodeBounds set, decodeFile reads only the size into the
                        // options and returns no pixels, so only outWidth and outHeight are used.
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        options1.inJustDecodeBounds = true;
                        Bitmap bmp1 = BitmapFactory.decodeFile(PhotoUtils.getPath(this.activity.get(), data.getData()), options1);
                        if (bmp1 == null) {
                            Log.e("通过options获取到的bitmap为空", "===");
                        }
                        int outHeight1 = options1.outHeight;
                        int outWidth1 = options1.outWidth;

                        // A quarter of each side is passed to the crop, for example a 2000×1600
                        // picture gives 500 and 400.
                        PhotoUtils.cropImageUri(this.activity.get(), newUri, cropImageUri,0, 0, outWidth1 / 4, outHeight1 / 4, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtils.showToast(this.activity.get(), "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    // The crop source is imageUri from the camera launch, while the dimensions
                    // come from reading photo.jpg directly; the same quarter rule applies.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Bitmap bmp = BitmapFactory.decodeFile(fileUri.getAbsolutePath(), options);
                    if (bmp == null) {
                        Log.e("通过options获取到的bitmap为空", "===");
                    }
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;

                    PhotoUtils.cropImageUri(this.activity.get(),imageUri,cropImageUri,0,0,outWidth / 4,outHeight / 4,CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Loads the cropped result from crop_photo.jpg; if it cannot be read, nothing
                    // is shown or uploaded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this.activity.get());
                    if (bitmap != null) {
                        // Estimates size in KB as bytes per row times height over 1024. A 500×400
                        // picture at 4 bytes per pixel gives 2000 × 400 / 1024 = 781, which is
                        // over 500, so the compressed bitmap is shown.
                        int size = bitmap.getRowBytes() * bitmap.getHeight() / 1024;
                        // The earlier upload's address no longer matches the picture shown.
                        imgUrl = "";
                        LogUtils.e("xxx", size + "");
                        if (size > 500) {
                            binding.addImage.setImageBitmap(PhotoUtils.zipBitmap(bitmap));
                        } else {
                            binding.addImage.setImageBitmap(bitmap);
                        }

                        // When offline the picture is still shown, but imgUrl stays empty, so
                        // sending is refused until a later pick uploads.
                        if (NetworkUtil.isConnected(this.activity.get())) {
                            initProgress();
                            mProgressDialog.show("正在上传");
                            // Each upload gets its own object name, so earlier messages keep their picture.
                            OssUtil.getInstance(this.activity.get()).putImage(StringUtils.getRndNumCode("2") + ".jpg", binding.addImage, new OssUtil.onSuccess() {
                                @Override
                                public void success(String imgUrl) {
                                    ToastUtils.showToast(TeletextMessageVM.this.activity.get(), "图片上传成功");
                                    TeletextMessageVM.this.imgUrl = imgUrl;
                                    mProgressDialog.dismiss();
                                }

                                @Override
                                public void fail() {
                                    ToastUtils.showToast(TeletextMessageVM.this.activity.get(), "图片上传失败，请重新选取图片上传");
                                    mProgressDialog.dismiss();
                                }
                            });
                        } else {
                            ToastUtils.showToast(this.activity.get(), "当前无网络连接，请检查网络");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Request codes other than the two here are ignored.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults){
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE: {
                // For example, if the camera is granted but storage is denied, only the toast is
                // shown and the camera is not launched.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (SDCardUtils.hasSdcard()) {
                        // Repeats the camera launch from autoObtainCameraPermission, so the same
                        // URI rules apply on each Android version.
                        imageUri = Uri.fromFile(fileUri);
                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                            imageUri = FileProvider.getUriForFile(activity.get(),"com.os.mdigs.provider",fileUri);
                        }
                        PhotoUtils.takePicture(activity.get(),imageUri,CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showToast(activity.get(),"设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showToast(activity.get(),"请允许打开相机！！");
                }
                break;
            }
            case STORAGE_PERMISSIONS_REQUEST_CODE: {
                // Only the first result is checked, because only read-storage is requested under
                // this code.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(activity.get(), CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showToast(activity.get(),"请允许打操作SDCard！！");
                }
                break;
            }
        }
    }
}
