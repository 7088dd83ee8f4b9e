/*
 * Base view model for community screens, holding the binding, a weak fragment reference and a
 * lazily built loading dialog.
 */
package com.os.mdigs.ui.fragment.community;

import android.databinding.ViewDataBinding;

import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class CommunityBaseVM<VB extends ViewDataBinding> {
    /**
     * Weak so the view model does not keep a destroyed fragment alive; get() returns null once it
     * is collected.
     */
    protected WeakReference<BaseFragment> fragment;
    protected VB binding;
    protected MProgressDialog mProgressDialog;//加载框

    public CommunityBaseVM(VB binding, BaseFragment fragment) {
        this.binding = binding;
        this.fragment = new WeakReference<>(fragment);
    }

    /**
     * Builds the dialog once, then dismisses and re-shows it so repeated calls reuse one dialog.
     */
    protected void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, fragment.get().getActivity());
        }
        mProgressDialog.dismiss();
        mProgressDialog.show();
    }
}
