/*
 * Binds the "my" page layout: a CoordinatorLayout root with an app bar, a toolbar, a nested scroll
 * view, a head image, eleven clickable rows and several labels. Setting the view model sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings checks both
 * bits with the mask 0x3L. When either is set, it wraps the view model's onClick in one reused
 * listener and attaches that listener to all twelve clickable views; without a view model it
 * clears their listeners. The static inflate and bind overloads end either in DataBindingUtil or
 * in bind, and bind checks the root tag before the constructor runs.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.MyFVM;

public class FragmentMyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views reached by id are listed, and they take slots 13 to 21. Slots 1 to 12 are the
        // clickable views, which are not looked up by id here and whose tags the constructor
        // clears. Slot 0 is the root.
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.tv_bar_title, 16);
        sViewsWithIds.put(R.id.n_scroll_view, 17);
        sViewsWithIds.put(R.id.tv_pend, 18);
        sViewsWithIds.put(R.id.tv_unship, 19);
        sViewsWithIds.put(R.id.tv_ship, 20);
        sViewsWithIds.put(R.id.tv_com, 21);
    }

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.support.v7.widget.Toolbar header;
    @NonNull
    public final com.os.mdigs.weight.CircleImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llAllOrder;
    @NonNull
    public final android.widget.LinearLayout llCompleted;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final android.widget.LinearLayout llExit;
    @NonNull
    public final android.widget.LinearLayout llPending;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final android.widget.LinearLayout llShipped;
    @NonNull
    public final android.widget.LinearLayout llStatistical;
    @NonNull
    public final android.widget.LinearLayout llUnship;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nScrollView;
    @NonNull
    public final android.widget.TextView tvBarTitle;
    @NonNull
    public final android.widget.TextView tvCom;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPend;
    @NonNull
    public final android.widget.TextView tvShip;
    @NonNull
    public final android.widget.TextView tvUnship;
    // variables
    @Nullable
    private MyFVM mViewModel;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots is one more than the highest index, 21. A lower count would not cover tvCom or
        // appbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[13];
        this.header = (android.support.v7.widget.Toolbar) bindings[15];
        this.ivHead = (com.os.mdigs.weight.CircleImageView) bindings[1];
        // Each view that later gets the click listener has its tag cleared right after it is
        // mapped. The id-only views such as appbar and header are never touched.
        this.ivHead.setTag(null);
        this.llAbout = (android.widget.LinearLayout) bindings[11];
        this.llAbout.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[7];
        this.llAddress.setTag(null);
        this.llAllOrder = (android.widget.LinearLayout) bindings[2];
        this.llAllOrder.setTag(null);
        this.llCompleted = (android.widget.LinearLayout) bindings[6];
        this.llCompleted.setTag(null);
        this.llDetail = (android.widget.LinearLayout) bindings[8];
        this.llDetail.setTag(null);
        this.llExit = (android.widget.LinearLayout) bindings[12];
        this.llExit.setTag(null);
        this.llPending = (android.widget.LinearLayout) bindings[3];
        this.llPending.setTag(null);
        this.llPwd = (android.widget.LinearLayout) bindings[10];
        this.llPwd.setTag(null);
        this.llShipped = (android.widget.LinearLayout) bindings[5];
        this.llShipped.setTag(null);
        this.llStatistical = (android.widget.LinearLayout) bindings[9];
        this.llStatistical.setTag(null);
        this.llUnship = (android.widget.LinearLayout) bindings[4];
        this.llUnship.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nScrollView = (android.support.v4.widget.NestedScrollView) bindings[17];
        this.tvBarTitle = (android.widget.TextView) bindings[16];
        this.tvCom = (android.widget.TextView) bindings[21];
        this.tvName = (android.widget.TextView) bindings[14];
        this.tvPend = (android.widget.TextView) bindings[18];
        this.tvShip = (android.widget.TextView) bindings[20];
        this.tvUnship = (android.widget.TextView) bindings[19];
        setRootTag(root);
        // Leaves the flags at 0x2L and schedules the first executeBindings. Since 0x2L & 0x3L is
        // nonzero, that first pass binds the listeners even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2L means everything is invalid and bit 0x1L means the view model changed.
            // Assigning 0x2L here drops a pending 0x1L, but the rebind still passes the 0x3L test,
            // so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so the value reads true both straight after construction (-1L) and
            // after setViewModel (0x1L).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and it goes through setViewModel so the dirty bit and
        // rebind happen too. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MyFVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyFVM ViewModel) {
        // ORs the view-model bit in, so a pending 0x2L survives. It then announces BR.viewModel
        // and schedules a rebind. For example, flags of 0x0 become 0x1, and executeBindings then
        // sees 0x1 & 0x3 = 0x1 and rebinds every listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MyFVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them atomically. A setViewModel call that lands after this
        // block sets 0x1 again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no view model. The block below then passes null to every
        // setOnClickListener, which clears any listener left from an earlier model.
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mdigs.ui.fragment.MyFVM viewModel = mViewModel;

        // 0x3L covers both the view-model bit and the invalidate-all bit, so either kind of change
        // rebinds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    // The listener object is created once and kept in a field. Later rebinds only
                    // swap the view model it forwards to.
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null model, setValue returns the same instance, so this local ends up
                // being the cached listener.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All twelve views share one listener. Whichever was clicked reaches the view model's
            // onClick as its View argument, so that method is where they are told apart.
            this.ivHead.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llAddress.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llAllOrder.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCompleted.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llDetail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llExit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llPending.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llPwd.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llShipped.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llStatistical.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llUnship.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives every click. It is overwritten on each rebind that has a
         * model.
         */
        private MyFVM value;
        public OnClickListenerImpl setValue(MyFVM value) {
            this.value = value;
            // Returns null for a null model, so callers can pass the result straight to
            // setOnClickListener to detach it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. The listener is attached only after setValue
            // returned this for a non-null model, so value is set whenever a click can arrive.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.fragment_my and build this binding, optionally
        // attaching the result to root.
        return (FragmentMyBinding)DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the new root straight to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted. Anything else,
        // including an untagged view, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
