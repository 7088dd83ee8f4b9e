/*
 * Drives a screen that composes an image-and-text message for a set of members and sends it
 * through a Retrofit service. The constructor wires toolbar, scroll and title-length listeners and
 * reads the member filters from the launching Intent. The static Handler can later overwrite the
 * count and group details. Picking an image runs a permission check, then gallery or camera, then
 * a crop, then an upload whose returned address is kept in imgUrl. The send button checks count,
 * title, content, imgUrl and connectivity in that order before calling the service; the activity
 * must forward its click, activity-result and permission-result callbacks here.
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
import android.os.Handler;
import android.os.Message;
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
import com.os.mdigs.bean.SendHandlerMessage;
import com.os.mdigs.databinding.ActivityStationTeletextBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.SendSuccessActivity;
import com.os.mdigs.ui.activity.member.StationMemberLabelActivity;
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

public class StationTeletextMessageVM{
	
	/**
	 * Held weakly so this object does not keep the screen alive; every use dereferences it with
	 * get() at the moment of the call.
	 */
	WeakReference<StationTeletextMessageActivity> activity;
	ActivityStationTeletextBinding binding;
	/**
	 * Static and null until initHandler runs; the Handler captures the instance that created it,
	 * so a posted message updates whichever instance last called initHandler.
	 */
	public static Handler mHandler = null;
	/**
	 * systemgroup, groupcode and is_in_blacklist are filled only by a handler message and passed
	 * unchanged to the send request; before such a message they hold null, null and 0.
	 */
	private  String systemgroup;
	private  String groupcode;
	private int is_in_blacklist;
	//是否反选
	int isInvert=0;
	//选中的会员code,组成的字符串
	String chooseCodes="";
	//选中的会员数
	int userCount=0;




	/**
	 * Filter values read from the launching Intent; a missing extra leaves null here, and a
	 * successful send resets each to an empty string.
	 */
	String strMemberRank="";
	String strMonetary="";
	String strOilNum="";
	String strRegisterDate="";
	//选中的会员卡Id编码
	String cardId="";





	private MProgressDialog mProgressDialog;
    /**
     * Request codes that route results back through onActivityResult and
     * onRequestPermissionResult, so each must differ from the others it is compared against.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Fixed paths at the external storage root: the camera writes to photo.jpg and the cropper to
     * crop_photo.jpg, so each new pick overwrites the previous files.
     */
    private File fileUri = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

	/**
	 * Address of the uploaded image; empty until an upload succeeds, and a non-empty value is
	 * required before sending.
	 */
	private String imgUrl="";
    /**
     * Stores the screen and binding and builds the view at once, so the binding must already be
     * inflated and the activity's Intent available.
     */
    public StationTeletextMessageVM(StationTeletextMessageActivity activity, ActivityStationTeletextBinding binding) {
    	this.activity = new WeakReference<>(activity);
    	this.binding = binding;
    	initView();
    }

	private void initView() {
		binding.header.shiftToolbar.setTitle("");
		binding.header.title.setText("图文消息");
		activity.get().setSupportActionBar(binding.header.shiftToolbar);
		activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setIntent(activity.get().getIntent());
		// Lets the content box scroll its own text inside a scrolling parent: while the text can
		// scroll the parent is told not to intercept, and on ACTION_UP interception is allowed
		// again. Returning false keeps the normal EditText touch handling.
		binding.stcontent.setOnTouchListener((view, motionEvent) -> {
			switch (view.getId()){
				case R.id.stcontent:
					if(canVerticalScroll(binding.stcontent)){
						//禁止父控件拦截滑动事件，让EditText自身滚动
						view.getParent().requestDisallowInterceptTouchEvent(true);
					}
					switch (motionEvent.getAction() & MotionEvent.ACTION_MASK){
						case MotionEvent.ACTION_UP:
							view.getParent().requestDisallowInterceptTouchEvent(false);
							break;
					}
					break;
			}
			return false;
		});
		binding.sttitle.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Shows the title's length as a counter, e.g. a 10-character title shows 10/64.
				int len=charSequence.toString().length();
				binding.sttextlen.setText(len+"/64");
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}
	/**
	 * Must run before anything is posted to mHandler. Only what == 1 is handled, and its obj must
	 * be a SendHandlerMessage or the cast throws.
	 */
	public void initHandler(){
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 1:
						SendHandlerMessage shm = (SendHandlerMessage) msg.obj;
						systemgroup  =  shm.getSystem_group();
						groupcode    =  shm.getGroup();
						userCount= shm.getMemcount();
						is_in_blacklist=shm.getIs_in_blacklist();
						// A count of 0 shows the prompt to choose members instead of a number.
						if(userCount==0){
							binding.stxuanZhongHuiYuanShu.setText("请选择会员");
						}else{
							binding.stxuanZhongHuiYuanShu.setText("已选中"+userCount+"人");
						}
						break;
					default:
						break;
				}
			}
		};
	}
	/**
	 * Reports whether the text can still scroll. Example: content height 500 and visible height
	 * 300 give a difference of 200; at scrollY 0 the result is true because 0 < 199. A difference
	 * of 0 returns false, and when content is shorter than the box the difference is negative, so
	 * scrollY 0 also gives false.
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

		if(scrollDifference == 0) {
			return false;
		}

		return (scrollY > 0) || (scrollY < scrollDifference - 1);
	}

	/**
	 * Reads the selection and filters passed by the caller; missing int extras default to 0 and
	 * missing strings become null.
	 */
	public void setIntent(Intent intent) {
        isInvert = intent.getIntExtra("is_invert", 0);
        // An is_invert of -1 is stored as 1, so the inputs 0, 1 and -1 all end as 0 or 1.
        if(isInvert==-1){
            isInvert=1;
        }
        chooseCodes = intent.getStringExtra("choose_code");
        userCount = intent.getIntExtra("count",0);
        strMemberRank =intent.getStringExtra("level");
        strMonetary =intent.getStringExtra("coast");
        strOilNum =intent.getStringExtra("oil");
        strRegisterDate =intent.getStringExtra("register");
		if(userCount==0){
			binding.stxuanZhongHuiYuanShu.setText("请选择会员");
		}else{
			binding.stxuanZhongHuiYuanShu.setText("已选中"+userCount+"人");
		}
	}
	 /**
	  * Creates the progress dialog once and reuses it for both the image upload and the send.
	  */
	 private void initProgress() {
	        if (mProgressDialog == null) {
				mProgressDialog = ProjectUtils.dialog(  mProgressDialog, activity.get() );
	        }
	 }
	 /**
	  * Dispatches the screen's clicks by view id: image picking, sending, and opening the member
	  * selection screen.
	  */
	 public void onClick(View v){
		 switch (v.getId()){
		 	case R.id.stadd_image:
				final ImagePickerPup imagePickerPup = new ImagePickerPup(activity.get(), new ImagePickerPup.PickerListener() {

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
			case R.id.sttext_send://发送图文消息按钮
				// Checks run in this order and the first failure shows a toast and returns; e.g. a
				// single selected member is refused before the title is even read.
				if(userCount<2){
					ToastUtils.showToast(activity.get(),"请选择最少两名会员");
					return;
				}

				String title=binding.sttitle.getText().toString();
				if(StringUtils.isEmpty(title)){
					ToastUtils.showToast(activity.get(),"请输入标题");
					return;
				}

				String content=binding.stcontent.getText().toString();
				if(StringUtils.isEmpty(content)){
					ToastUtils.showToast(activity.get(),"请输入内容");
					return;
				}
				if(StringUtils.isEmpty(imgUrl)){
					ToastUtils.showToast(activity.get(),"请选择图片");
					return;
				}
				if(NetworkUtil.isConnected(activity.get())){
					initProgress();
					mProgressDialog.show();
					LogUtils.e( "xxx", chooseCodes + "dd\n"+strMemberRank+
							"\n"+strMonetary+"\n"+strOilNum+"\n"+content+
							"\n\n"+isInvert+"\n"+imgUrl+"\n"+ Constant.SHOP_CODE+"\n"+title+
							"\n"+Constant.USER_CODE+"\n"+strRegisterDate);
					// The request carries the group code, system group and blacklist flag from the
					// handler message, not chooseCodes or the filter strings.
					RetrofitUtils.createService().sendMsgPicNew(
							Constant.BRAND_CODE, Constant.SHOP_CODE,title, imgUrl,content,"", Constant.USER_CODE,systemgroup, is_in_blacklist, groupcode)
							.enqueue(new RequestCallback<Result>( activity.get(),null,mProgressDialog ) {
						@Override
						public void onSuccess(Context context, Result call) {
							Log.e("@@",new Gson().toJson(call));
							// Only a non-null Result opens the success screen, finishes this
							// activity and clears the selection, filters, text fields and image; a
							// null Result leaves everything as it was.
							if (call!=null ){
								Intent intent=new Intent(activity.get(), SendSuccessActivity.class);
								activity.get().startActivity(intent);
								ActivityManager.getInstance().finishActivity(StationTeletextMessageActivity.class);

								isInvert=0;
								chooseCodes="";
								userCount=0;
								//选择的条件清空
								strMemberRank ="";
								strMonetary ="";
								strOilNum ="";
								strRegisterDate ="";
								cardId="";
								binding.stxuanZhongHuiYuanShu.setText("请选择会员");
								binding.staddImage.setBackgroundResource( R.drawable.ic_send_image );
								binding.sttitle.setText("");
								binding.stcontent.setText("");
								binding.staddImage.setImageBitmap(null);
								binding.staddImage.setBackgroundResource( R.drawable.send_image );
							}
						}

						@Override
						public void onFailure(Call<Result> call, Throwable t) {
							// Failure handling is left to RequestCallback.
							super.onFailure( call, t );
						}
					} );

				}else{
					ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
				}

				break;
				case R.id.stxuanZhongHuiYuanShu:
					//选中会员事件
					Intent intent=new Intent(activity.get(), StationMemberLabelActivity.class);
					intent.putExtra("type",1);
					activity.get().startActivity(intent);

					break;

			 default:
				break;
		 }
	 }
	 /**
     * 自动获取sd卡读取权限
     */
    private void autoObtainStoragePermission() {
        // Without read permission the request's answer arrives in onRequestPermissionResult under
        // STORAGE_PERMISSIONS_REQUEST_CODE, which opens the gallery if granted.
        if (ContextCompat.checkSelfPermission(activity.get(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(activity.get(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        }else{
            PhotoUtils.openPic(activity.get(), CODE_GALLERY_REQUEST);
        }
    }
    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission() {
        // The camera path needs both camera and storage read permission; if either is missing,
        // both are requested together and handled in onRequestPermissionResult.
        if (ContextCompat.checkSelfPermission(activity.get(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && (ContextCompat.checkSelfPermission(activity.get(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            if (SDCardUtils.hasSdcard()) {
                // From Android N on, a file Uri handed to another app is rejected, so a content
                // Uri from the app's FileProvider replaces it.
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    imageUri = FileProvider.getUriForFile(activity.get(),"com.os.mdigs.provider", fileUri);
                PhotoUtils.takePicture(activity.get(), imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showToast(activity.get(),"设备没有SD卡！");
            }
        } else {
            // The rationale check only adds a toast; the permission request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity.get(), Manifest.permission.CAMERA)) {
                ToastUtils.showToast(activity.get(),"您已经拒绝过一次");
            }
	        ActivityCompat.requestPermissions(activity.get(), new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }
	 /**
	  * Acts only on RESULT_OK, so a cancelled pick, photo or crop changes nothing. Gallery and
	  * camera results both start a crop into fileCropUri, and the crop result triggers display and
	  * upload.
	  */
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
		 StationTeletextMessageActivity context = activity.get();
		 if (resultCode == Activity.RESULT_OK) {
			 switch (requestCode) {
				 case CODE_GALLERY_REQUEST:
					 if (SDCardUtils.hasSdcard()) {
						 cropImageUri = Uri.fromFile(fileCropUri);
						 String uriPath = PhotoUtils.getPath(activity.get(), data.getData());
						 Uri newUri = Uri.parse(uriPath);
						 //通过FileProvider创建一个content类型的Uri
						 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
							 newUri = FileProvider.getUriForFile(activity.get(), "com.os.mdigs.provider", new File(newUri.getPath()));
						 // With inJustDecodeBounds only the image size is read, so the returned
						 // bitmap is null and only outWidth and outHeight are used. The crop
						 // output is a quarter of each side, e.g. 4000x3000 gives 1000x750.
						 BitmapFactory.Options optionscamera = new BitmapFactory.Options();
						 optionscamera.inJustDecodeBounds = true;
						 Bitmap bitmapCame = BitmapFactory.decodeFile(uriPath, optionscamera);
						 if(bitmapCame==null){
							 Log.e("通过options获取到的bitmap为空","===");
						 }
						 int optionsheightCame = optionscamera.outHeight;
						 int optionswidthCame = optionscamera.outWidth;
						 PhotoUtils.cropImageUri(activity.get(), newUri, cropImageUri, 0, 0, optionswidthCame / 4, optionsheightCame / 4, CODE_RESULT_REQUEST);
					 } else {
						 ToastUtils.showToast(activity.get(),"设备没有SD卡！");
					 }
					 break;

				 case CODE_CAMERA_REQUEST:
					 cropImageUri = Uri.fromFile(fileCropUri);
					 BitmapFactory.Options options = new BitmapFactory.Options();
					 options.inJustDecodeBounds = true;
					 // The camera wrote its photo to fileUri, so the size is read from that file
					 // while the crop source is imageUri.
					 Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getAbsolutePath(), options);
					 if(bitmap==null){
						 Log.e("通过options获取到的bitmap为空","===");
					 }
					 int optionsheight = options.outHeight;
					 int optionswidth = options.outWidth;
					 PhotoUtils.cropImageUri(activity.get(), imageUri, cropImageUri, 0, 0, optionswidth / 4, optionsheight / 4, CODE_RESULT_REQUEST);
					 break;

				 case CODE_RESULT_REQUEST:
					 Bitmap bitmap1 = PhotoUtils.getBitmapFromUri(cropImageUri, activity.get());
					 if (bitmap1 != null) {
						 // Size in KB of the pixel data: a 1000x750 bitmap at 4 bytes per pixel
						 // has 4000 row bytes, giving 4000*750/1024 = 2929, above 500, so the
						 // compressed copy is shown.
						 int size = bitmap1.getRowBytes() * bitmap1.getHeight()/1024;
						 // The earlier upload's address no longer matches the picture shown.
						 imgUrl = "";
						 LogUtils.e( "xxx", size+"" );
						 if(size>500){
							 Bitmap bmp=PhotoUtils.zipBitmap(bitmap1);
							 binding.staddImage.setImageBitmap(bmp);
						 }else{
							 binding.staddImage.setImageBitmap(bitmap1);
						 }
						 if(NetworkUtil.isConnected(activity.get())){
							 initProgress();
							 mProgressDialog.show("正在上传" );
							 // The image view's content is uploaded, so it must be set first.
							 // imgUrl is only filled on success, and the send button refuses to
							 // send while it is empty. Each upload gets its own object name.
							 OssUtil.getInstance( activity.get() ).putImage( StringUtils.getRndNumCode("2") + ".jpg", binding.staddImage, new OssUtil.onSuccess() {
								 @Override
								 public void success(String url) {
									 ToastUtils.showToast(activity.get(),"图片上传成功");
									 imgUrl = url;
									 mProgressDialog.dismiss();
								 }

								 @Override
								 public void fail() {
									 // On failure imgUrl stays empty, so a new image must be
									 // picked before sending.
									 ToastUtils.showToast( activity.get(),"图片上传失败，请重新选取图片上传" );
									 mProgressDialog.dismiss();
								 }
							 } );
						 }else{
							 ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
						 }
					 }
					 break;
				 default:
					 break;
			 }
		 }
	 }
	/**
	 * Repeats the pick that was waiting on permission once it is granted; a denial only shows a
	 * toast.
	 */
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // grantResults[0] belongs to CAMERA, [1] to READ_EXTERNAL_STORAGE.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (SDCardUtils.hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            imageUri = FileProvider.getUriForFile(activity.get(), "com.os.mdigs.provider", fileUri);
                        PhotoUtils.takePicture(activity.get(), imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showToast(activity.get(),"设备没有SD卡！");
                    }
                } else {
	                ToastUtils.showToast(activity.get(),"请允许打开相机！！");
                }
                break;

            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(activity.get(), CODE_GALLERY_REQUEST);
                } else {
	                ToastUtils.showToast(activity.get(),"请允许打操作SDCard！！");
                }
                break;
			default:
				break;
        }
    }
}
