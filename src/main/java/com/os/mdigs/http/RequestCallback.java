/*
 * Adapts Retrofit's Callback so that every request ends the same way. complete dismisses the
 * optional progress dialog and ends the optional pull-to-refresh. Then, on a response, the body is
 * passed to the subclass's onSuccess together with the stored Context.
 */
package com.os.mdigs.http;

import android.content.Context;

import com.os.mdigs.utils.LogUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求回调：结束时关闭加载框、结束下拉刷新/上拉加载，再把返回体交给 onSuccess（无返回体时为 null）；
 * 请求失败时不调用 onSuccess。
 */
public abstract class RequestCallback<T> implements Callback<T> {
    private Context context;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * ptrFrameLayout and mProgressDialog may each be null; complete checks each one separately.
     */
    private MProgressDialog mProgressDialog;

    public RequestCallback(Context context) {
        this(context, null, null);
    }

    public RequestCallback(Context context, MProgressDialog mProgressDialog) {
        this(context, null, mProgressDialog);
    }

    public RequestCallback(Context context, PtrFrameLayout ptrFrameLayout) {
        this(context, ptrFrameLayout, null);
    }

    public RequestCallback(Context context, PtrFrameLayout ptrFrameLayout, MProgressDialog mProgressDialog) {
        this.context = context;
        this.ptrFrameLayout = ptrFrameLayout;
        this.mProgressDialog = mProgressDialog;
    }

    public abstract void onSuccess(Context context, T call);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // complete runs before onSuccess, so the dialog is already gone when the subclass updates
        // views or starts another screen.
        complete();
        onSuccess(context, response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The Throwable is only logged; the user is shown no message.
        LogUtils.e("RequestCallback", String.valueOf(t));
        complete();
    }

    private void complete() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
    }
}
