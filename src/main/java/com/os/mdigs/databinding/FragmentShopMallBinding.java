/*
 * Binds fragment_shop_mall and wires its login button to a ShopMallVM. Views are mapped once in
 * the constructor. setViewModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings later hands the model to a reused OnClickListenerImpl and installs that on
 * tologin. invalidateAll sets bit 0x2, so either a new model or a full invalidate re-installs the
 * listener. Every inflate and bind overload ends in the constructor, the bind path only after the
 * root's layout tag matches.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.ShopMallVM;

/**
 * Binds the mall tab: app bar with title, banner pager and its dots, the tab strip and page pager,
 * and the logged-out panel whose login button forwards clicks to the view model's onClick.
 */
public class FragmentShopMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 come from view ids. Slot 0 is the root, and slot 1 (tologin) is not listed
        // here, so it is located by its own binding tag.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.vp_page, 5);
        sViewsWithIds.put(R.id.ll_index_container, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.intercepted, 9);
        sViewsWithIds.put(R.id.tv_un_login, 10);
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout intercepted;
    @NonNull
    public final LinearLayout llIndexContainer;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button tologin;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvUnLogin;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final ViewPager vpPage;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ShopMallVM mViewModel;
    /**
     * Created on first need and then reused, so rebinds update one listener object instead of
     * allocating new ones.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, numbered 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[2];
        this.intercepted = (LinearLayout) bindings[9];
        this.llIndexContainer = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout = (TabLayout) bindings[7];
        this.title = (TextView) bindings[4];
        this.tologin = (Button) bindings[1];
        // Clears the binding tag that let mapBindings place tologin in slot 1.
        this.tologin.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvUnLogin = (TextView) bindings[10];
        this.viewpager = (ViewPager) bindings[8];
        this.vpPage = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything. It falls inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopMallVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopMallVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed so the next executeBindings refreshes the button
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ShopMallVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every id returns false, matching the zero observed fields
        // given to the constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // Copied to a local so the whole pass uses one model.
        ShopMallVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is refreshed. With flags at 0, this block and the setter below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so the setter below removes any
                // listener from tologin.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind that reaches
         * setValue.
         */
        private ShopMallVM value;

        public OnClickListenerImpl setValue(ShopMallVM value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // holding null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the model's onClick.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShopMallBinding>inflate(inflater, R.layout.fragment_shop_mall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_shop_mall, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws a RuntimeException.
        if (!"layout/fragment_shop_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopMallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
