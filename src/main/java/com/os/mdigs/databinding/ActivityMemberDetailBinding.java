/*
 * Binds the member detail screen to a MemberDetailVM. A view tree is either inflated here or
 * checked by its root tag in bind; the constructor then pulls the bound views and the included
 * toolbar binding out of it and schedules a first bind. Later changes come through setViewModel
 * and through an observer on the view model's observable bean field, and each one sets a bit in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits and redoes only
 * the parts they cover: member values copied as text into eleven TextViews, and one shared click
 * listener on two views. The included toolbar binding is run on every pass.
 */
package com.os.mdigs.databinding;

import android.view.View;

public class ActivityMemberDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eighteen slots, and the toolbar_memerdetail layout included by
        // the root (slot 0) gets its binding placed in slot 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_memerdetail"},
            new int[] {14},
            new int[] {com.os.mdigs.R.layout.toolbar_memerdetail});
        // These views have ids but no expressions; mapping them to slots 15 to 17 lets mapBindings
        // return them so they can be exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.os.mdigs.R.id.member_head, 15);
        sViewsWithIds.put(com.os.mdigs.R.id.ll_add, 16);
        sViewsWithIds.put(com.os.mdigs.R.id.member_detail_web, 17);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The included toolbar's binding is observed as local field 0, so its whole-object changes set
     * flag 0x1.
     */
    @android.support.annotation.Nullable
    public final com.os.mdigs.databinding.ToolbarMemerdetailBinding header;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAdd;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView11;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView12;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView13;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @android.support.annotation.NonNull
    public final android.widget.TextView memberDetailCoast;
    @android.support.annotation.NonNull
    public final android.widget.TextView memberDetailExchange;
    @android.support.annotation.NonNull
    public final android.webkit.WebView memberDetailWeb;
    @android.support.annotation.NonNull
    public final com.os.mdigs.weight.CircleImageView memberHead;
    // variables
    @android.support.annotation.Nullable
    private com.os.mdigs.ui.activity.member.MemberDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMemberDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observed local fields: the header binding (id 0) and
        // viewModel.bean (id 1), matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills an 18-slot array indexed by the slot numbers used
        // below and in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.header = (com.os.mdigs.databinding.ToolbarMemerdetailBinding) bindings[14];
        setContainedBinding(this.header);
        this.llAdd = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that carries an expression has its tag cleared once it is mapped; the views
        // found only by id (llAdd, memberDetailWeb, memberHead) are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.memberDetailCoast = (android.widget.TextView) bindings[9];
        this.memberDetailCoast.setTag(null);
        this.memberDetailExchange = (android.widget.TextView) bindings[10];
        this.memberDetailExchange.setTag(null);
        this.memberDetailWeb = (android.webkit.WebView) bindings[17];
        this.memberHead = (com.os.mdigs.weight.CircleImageView) bindings[15];
        // Stores this binding on the root view so the view can later be matched back to it.
        setRootTag(root);
        // Schedules the first bind; this replaces the all-ones initial value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies inside both masks tested in executeBindings (0xe and 0xc), so a
                // full invalidate redoes the texts and the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The header has its own dirty state, so it is invalidated separately; its bindings run
        // later through executeBindingsOn.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit counts as pending, and so does pending work in the included
            // header, because a rebind would also run the header's bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false with nothing
        // changed. A value of the wrong type fails the cast with a ClassCastException.
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((com.os.mdigs.ui.activity.member.MemberDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.os.mdigs.ui.activity.member.MemberDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks (0x4 & 0xe = 0x4 and 0x4 & 0xc = 0x4), so a new view model
            // rebinds both the texts and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.os.mdigs.BR.viewModel);
        // Only asks for executeBindings to run; the views are not updated inside this call.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.os.mdigs.ui.activity.member.MemberDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 is the header set up in the constructor, and
        // 1 is the bean field registered by updateRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mdigs.databinding.ToolbarMemerdetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mdigs.bean.MemberDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mdigs.databinding.ToolbarMemerdetailBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks anything dirty. Flag 0x1 is outside both
        // masks, so it causes no text or listener work; the header is refreshed by
        // executeBindingsOn.
        if (fieldId == com.os.mdigs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.os.mdigs.bean.MemberDetailBean> ViewModelBean, int fieldId) {
        // A new bean value sets 0x2. Since 0x2 & 0xe = 0x2 but 0x2 & 0xc = 0, it redoes the texts
        // only and leaves the click listeners as they are.
        if (fieldId == com.os.mdigs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a change raised while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model, its bean field or the bean value is null. In
        // that case the numbers show as "0" through String.valueOf, and StringUtils receives null
        // strings.
        int viewModelBeanGetDensity = 0;
        java.lang.String viewModelBeanGetName = null;
        java.lang.String stringValueOfViewModelBeanGetStrength = null;
        int viewModelBeanGetTotalPoint = 0;
        java.lang.String stringValueOfViewModelBeanGetRecency = null;
        java.lang.String stringUtilsForVoidStringViewModelBeanGetBirthday = null;
        java.lang.String stringUtilsFormatDoubleViewModelBeanGetAdded_money = null;
        java.lang.String stringUtilsForVoidStringViewModelBeanGetSex = null;
        java.lang.String viewModelBeanGetGrade_name = null;
        int viewModelBeanGetStrength = 0;
        double viewModelBeanGetAdded_money = 0.0;
        java.lang.String viewModelBeanGetPhone = null;
        java.lang.String stringValueOfViewModelBeanGetDensity = null;
        android.databinding.ObservableField<com.os.mdigs.bean.MemberDetailBean> viewModelBean = null;
        java.lang.String viewModelBeanGetOil_name_list = null;
        java.lang.String viewModelBeanGetBirthday = null;
        java.lang.String viewModelBeanGetSex = null;
        com.os.mdigs.bean.MemberDetailBean viewModelBeanGet = null;
        java.lang.String stringUtilsForVoidStringViewModelBeanGetPhone = null;
        int viewModelBeanGetRecency = 0;
        java.lang.String stringValueOfViewModelBeanGetTotalPoint = null;
        java.lang.String stringUtilsForVoidStringViewModelBeanGetOil_name_list = null;
        com.os.mdigs.ui.activity.member.MemberDetailVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xe covers the bean field (0x2), the view model (0x4) and the full invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }
                // Points observer slot 1 at whichever bean field is current, so a later set() on
                // that field reaches onFieldChange case 1 and sets flag 0x2.
                updateRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.bean.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // Every getter is skipped when the field holds no bean, so the defaults
                    // declared above are kept.
                    if (viewModelBeanGet != null) {
                        // read viewModel.bean.get().name
                        viewModelBeanGetName = viewModelBeanGet.getName();
                        // read viewModel.bean.get().density
                        viewModelBeanGetDensity = viewModelBeanGet.getDensity();
                        // read viewModel.bean.get().total_point
                        viewModelBeanGetTotalPoint = viewModelBeanGet.getTotal_point();
                        // read viewModel.bean.get().grade_name
                        viewModelBeanGetGrade_name = viewModelBeanGet.getGrade_name();
                        // read viewModel.bean.get().strength
                        viewModelBeanGetStrength = viewModelBeanGet.getStrength();
                        // read viewModel.bean.get().sex
                        viewModelBeanGetSex = viewModelBeanGet.getSex();
                        // read viewModel.bean.get().birthday
                        viewModelBeanGetBirthday = viewModelBeanGet.getBirthday();
                        // read viewModel.bean.get().recency
                        viewModelBeanGetRecency = viewModelBeanGet.getRecency();
                        // read viewModel.bean.get().added_money
                        viewModelBeanGetAdded_money = viewModelBeanGet.getAdded_money();
                        // read viewModel.bean.get().oil_name_list
                        viewModelBeanGetOil_name_list = viewModelBeanGet.getOil_name_list();
                        // read viewModel.bean.get().phone
                        viewModelBeanGetPhone = viewModelBeanGet.getPhone();
                    }
                // The int values become their decimal text; for example a density of 12 shows as
                // "12".
                stringValueOfViewModelBeanGetDensity = java.lang.String.valueOf(viewModelBeanGetDensity);
                stringValueOfViewModelBeanGetTotalPoint = java.lang.String.valueOf(viewModelBeanGetTotalPoint);
                stringValueOfViewModelBeanGetStrength = java.lang.String.valueOf(viewModelBeanGetStrength);
                // Sex, birthday, oil name list and phone pass through StringUtils.forVoidString,
                // and the added money passes through StringUtils.formatDouble before display.
                stringUtilsForVoidStringViewModelBeanGetSex = com.os.mdigs.utils.StringUtils.forVoidString(viewModelBeanGetSex);
                stringUtilsForVoidStringViewModelBeanGetBirthday = com.os.mdigs.utils.StringUtils.forVoidString(viewModelBeanGetBirthday);
                stringValueOfViewModelBeanGetRecency = java.lang.String.valueOf(viewModelBeanGetRecency);
                stringUtilsFormatDoubleViewModelBeanGetAdded_money = com.os.mdigs.utils.StringUtils.formatDouble(viewModelBeanGetAdded_money);
                stringUtilsForVoidStringViewModelBeanGetOil_name_list = com.os.mdigs.utils.StringUtils.forVoidString(viewModelBeanGetOil_name_list);
                stringUtilsForVoidStringViewModelBeanGetPhone = com.os.mdigs.utils.StringUtils.forVoidString(viewModelBeanGetPhone);
        }
        // 0xc covers only the view model and full invalidate bits, so a bean change alone never
        // reaches the listener code.
        if ((dirtyFlags & 0xcL) != 0) {
                    // One OnClickListenerImpl is created on first need and then reused, with
                    // setValue pointing it at the current view model. With no view model the local
                    // stays null, and both views get a null listener.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The targets are views 1 to 8 and 11 to 13, holding name, recency, density, strength,
            // grade name, phone, total points, added money, sex, birthday and oil name list.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfViewModelBeanGetRecency);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfViewModelBeanGetDensity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfViewModelBeanGetStrength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanGetGrade_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsForVoidStringViewModelBeanGetPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelBeanGetTotalPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringUtilsFormatDoubleViewModelBeanGetAdded_money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringUtilsForVoidStringViewModelBeanGetSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringUtilsForVoidStringViewModelBeanGetBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringUtilsForVoidStringViewModelBeanGetOil_name_list);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views share the one listener, so the view model's onClick receives the clicked
            // view as its argument.
            this.memberDetailCoast.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberDetailExchange.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // This runs outside any flag check, so the header's own pending bindings are carried out
        // on every pass.
        executeBindingsOn(header);
    }

    @android.support.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent, attaching it only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMemberDetailBinding>inflate(inflater, com.os.mdigs.R.layout.activity_member_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here as well.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_member_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMemberDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMemberDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view from any other layout is rejected with a
        // RuntimeException quoting the tag that was found.
        if (!"layout/activity_member_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.os.mdigs.ui.activity.member.MemberDetailVM value;
        /**
         * Returns null when given null, so the caller assigns no listener at all instead of one
         * that would forward clicks to a null view model.
         */
        public OnClickListenerImpl setValue(com.os.mdigs.ui.activity.member.MemberDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click is passed unchanged to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
