/*
 * Binds the fragment_member_new layout: a RelativeLayout root that includes toolbar_blue as a
 * nested ToolbarBlueBinding, plus groups, labels, choose rows and buttons exposed as fields. Every
 * static inflate and bind overload reaches the constructor, which maps 22 view slots, links the
 * header binding and schedules a full rebind. Setting a MemberNewVM marks bit 0x2 and requests a
 * rebind. executeBindings then sends clicks on eight views to the view model's onClick through one
 * reused OnClickListenerImpl, and finally rebinds the header. Three dirty bits are in use: 0x1 for
 * header changes, 0x2 for the view model and 0x4 for a full invalidation.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.MemberNewVM;

public class FragmentMemberNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are the root, the eight tagged click views at 1 to 8, the include at 9, and
        // the twelve id-only views at 10 to 21. The include hangs under slot 0 and fills slot 9
        // with a ToolbarBlueBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_blue"},
            new int[] {9},
            new int[] { R.layout.toolbar_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmemgroup, 10);
        sViewsWithIds.put(R.id.frmem_img, 11);
        sViewsWithIds.put(R.id.frmem_title, 12);
        sViewsWithIds.put(R.id.frmem_parent, 13);
        sViewsWithIds.put(R.id.frmem_ll, 14);
        sViewsWithIds.put(R.id.frmygroup, 15);
        sViewsWithIds.put(R.id.frmy_img, 16);
        sViewsWithIds.put(R.id.frmy_title, 17);
        sViewsWithIds.put(R.id.frmy_parent, 18);
        sViewsWithIds.put(R.id.frmy_ll, 19);
        sViewsWithIds.put(R.id.bu, 20);
        sViewsWithIds.put(R.id.frintercepted, 21);
    }
    // views
    @NonNull
    public final LinearLayout bu;
    @NonNull
    public final ImageView frblack;
    @NonNull
    public final ImageView frchooseall;
    @NonNull
    public final LinearLayout frintercepted;
    @NonNull
    public final LinearLayout frmemChoose;
    @NonNull
    public final ImageView frmemImg;
    @NonNull
    public final LinearLayout frmemLabel;
    @NonNull
    public final LinearLayout frmemLl;
    @NonNull
    public final LinearLayout frmemParent;
    @NonNull
    public final TextView frmemTitle;
    @NonNull
    public final LinearLayout frmemgroup;
    @NonNull
    public final TextView frmemsure;
    @NonNull
    public final Button frmemtologin;
    @NonNull
    public final LinearLayout frmyChoose;
    @NonNull
    public final ImageView frmyImg;
    @NonNull
    public final LinearLayout frmyLabel;
    @NonNull
    public final LinearLayout frmyLl;
    @NonNull
    public final LinearLayout frmyParent;
    @NonNull
    public final TextView frmyTitle;
    @NonNull
    public final LinearLayout frmygroup;
    @Nullable
    public final ToolbarBlueBinding header;
    // variables
    @Nullable
    private MemberNewVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed field, local id 0, which is the header binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bu = (LinearLayout) bindings[20];
        this.frblack = (ImageView) bindings[6];
        this.frblack.setTag(null);
        this.frchooseall = (ImageView) bindings[1];
        this.frchooseall.setTag(null);
        this.frintercepted = (LinearLayout) bindings[21];
        this.frmemChoose = (LinearLayout) bindings[3];
        this.frmemChoose.setTag(null);
        this.frmemImg = (ImageView) bindings[11];
        this.frmemLabel = (LinearLayout) bindings[2];
        this.frmemLabel.setTag(null);
        this.frmemLl = (LinearLayout) bindings[14];
        this.frmemParent = (LinearLayout) bindings[13];
        this.frmemTitle = (TextView) bindings[12];
        this.frmemgroup = (LinearLayout) bindings[10];
        this.frmemsure = (TextView) bindings[7];
        this.frmemsure.setTag(null);
        this.frmemtologin = (Button) bindings[8];
        this.frmemtologin.setTag(null);
        this.frmyChoose = (LinearLayout) bindings[5];
        this.frmyChoose.setTag(null);
        this.frmyImg = (ImageView) bindings[16];
        this.frmyLabel = (LinearLayout) bindings[4];
        this.frmyLabel.setTag(null);
        this.frmyLl = (LinearLayout) bindings[19];
        this.frmyParent = (LinearLayout) bindings[18];
        this.frmyTitle = (TextView) bindings[17];
        this.frmygroup = (LinearLayout) bindings[15];
        this.header = (ToolbarBlueBinding) bindings[9];
        // Links the included binding to this one as its container; executeBindingsOn later drives
        // its binding passes from here.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full invalidation also rebinds the included toolbar.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // all clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MemberNewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask checked in executeBindings, so the next pass
            // rewires the click listeners; notifyPropertyChanged tells observers of this binding
            // about the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MemberNewVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarBlueBinding Header, int fieldId) {
        // Only a whole-object change of the header (BR._all) sets bit 0x1; other field ids return
        // false. Bit 0x1 lies outside the 0x6 mask, so it never causes the listeners to be
        // rewired.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        MemberNewVM viewModel = mViewModel;
        // 0x6 covers the view model bit (0x2) and full invalidation (0x4). After setViewModel
        // alone, 0x2 & 0x6 = 0x2, so the listener is rebuilt. After only a header change, 0x1 &
        // 0x6 = 0, and only the header is rebound. With a null view model the local listener stays
        // null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Runs even when the view model is null, and in that case all eight views get a null click
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.frblack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frchooseall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemsure.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemtologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmyChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmyLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header is bound last on every pass, whatever this binding's own flags were.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MemberNewVM value;
        public OnClickListenerImpl setValue(MemberNewVM value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener, not one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0) ;
        }
    }

    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMemberNewBinding)DataBindingUtil.<FragmentMemberNewBinding>inflate(inflater, R.layout.fragment_member_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_member_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMemberNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMemberNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException that shows the tag it had.
        if (!"layout/fragment_member_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberNewBinding(bindingComponent, view);
    }
}
