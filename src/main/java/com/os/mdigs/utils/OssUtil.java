/*
 * Uploads the bitmap shown in an ImageView to object storage through the Alibaba Cloud OSS SDK and
 * reports the outcome through the onSuccess interface. getInstance keeps one shared object that
 * holds the application context and a main-looper Handler. putImage compresses the image to JPEG,
 * builds a fresh client for the endpoint read at call time, starts an asynchronous put and posts
 * the result to the main thread. Only the early fail for a non-bitmap drawable runs directly on
 * the caller's thread.
 */
package com.os.mdigs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;

/**
 * 阿里云 OSS 上传图片。地址：系统属性 mdigs.oss.endpoint，存储空间 mdigs。
 * 结果在主线程回调，成功时给出图片地址。
 */
public class OssUtil {
    private static final String BUCKET = "mdigs";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OssUtil instance;
    private final Context context;
    /**
     * Bound to the main looper, so success and fail calls that start on the SDK's worker thread
     * run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface onSuccess {
        void success(String url);

        void fail();
    }

    private OssUtil(Context context) {
        // Keeps the application context, so the shared instance never holds an Activity that
        // passed itself in.
        this.context = context.getApplicationContext();
    }

    /**
     * The first call creates the instance; the context given to any later call is ignored.
     */
    public static OssUtil getInstance(Context context) {
        if (instance == null) {
            instance = new OssUtil(context);
        }
        return instance;
    }

    /**
     * 上传 ImageView 中显示的图片
     *
     * @param objectName 文件名
     */
    public void putImage(String objectName, ImageView view, final onSuccess callback) {
        Drawable drawable = view.getDrawable();
        // A null drawable also fails this test, so an empty ImageView gets fail at once,
        // synchronously, with no upload.
        if (!(drawable instanceof BitmapDrawable)) {
            callback.fail();
            return;
        }
        // Quality 100 keeps full JPEG quality; the whole file is held in memory as the upload
        // body.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);

        //用主机名：SDK 对 IP 地址的 endpoint 请求 "//文件名"，不带存储空间名
        String endpoint = System.getProperty("mdigs.oss.endpoint", "http://localhost:8080");
        Uri uri = Uri.parse(endpoint);
        boolean ip = isIp(uri.getHost());
        ClientConfiguration conf = new ClientConfiguration();
        if (ip) {
            //IP 地址访问时 SDK 要求给出 Host 头
            conf.setIpWithHeader(uri.getAuthority());
        }
        // Building a client on each call means a changed mdigs.oss.endpoint property takes effect
        // on the next upload.
        OSS oss = new OSSClient(context, endpoint, new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
        //SDK 写入的地址：IP 地址为 endpoint + "//" + 文件名，自有域名为 endpoint + "/" + 文件名
        final String url = endpoint + (ip ? "//" : "/") + objectName;
        // The object is stored under objectName in the fixed bucket. The PutObjectResult is not
        // read; only whether the put succeeded matters.
        oss.asyncPutObject(new PutObjectRequest(BUCKET, objectName, out.toByteArray()),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        handler.post(() -> callback.success(url));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Logs the client-side exception when there is one, otherwise the service
                        // exception, which String.valueOf prints as "null" if that is missing too.
                        LogUtils.e("OssUtil", clientException != null ? clientException.toString() : String.valueOf(serviceException));
                        handler.post(callback::fail);
                    }
                });
    }

    /**
     * Any exception from the SDK's IP check makes the host count as a domain name, which selects
     * the single-slash address form.
     */
    private static boolean isIp(String host) {
        try {
            return OSSUtils.isValidateIP(host);
        } catch (Exception e) {
            return false;
        }
    }
}
