/*
 * Holds the agreement screen's binding and a weak reference to its activity. The constructor calls
 * initView, which has an empty body, and the saved-state bundle is not kept.
 */
package com.os.mdigs.ui.activity;

import android.os.Bundle;

import com.os.mdigs.databinding.ActivityServiceAgreementBinding;

import java.lang.ref.WeakReference;

public class ServiceAgreementVM {

    private ActivityServiceAgreementBinding binding;
    private WeakReference<ServiceAgreementActivity> activity;

    public ServiceAgreementVM(ActivityServiceAgreementBinding binding,ServiceAgreementActivity activity, Bundle savedInstanceState){
        this.binding=binding;
        this.activity=new WeakReference<>(activity);
        initView();
    }

    private void initView() {
    }
}
