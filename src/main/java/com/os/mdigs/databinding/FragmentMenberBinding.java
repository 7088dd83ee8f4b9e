/*
 * Binds the fragment_menber layout: a LinearLayout root that includes toolbar_member as a nested
 * ToolbarMemberBinding and holds a LoadingView, a PtrClassicFrameLayout and a WebView. Every
 * static inflate and bind overload ends in the constructor, which maps five slots, links the
 * header and schedules a full rebind. This binding pushes no values into its own views; each
 * executeBindings pass only clears its flags and rebinds the header. The MemberVM is stored for
 * callers and does not trigger a rebind.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.MemberVM;
import com.os.mdigs.weight.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentMenberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included header at 1, and the three id-only views at 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_member"},
            new int[] {1},
            new int[] { R.layout.toolbar_member});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.pricrwebview, 4);
    }
    // views
    @Nullable
    public final ToolbarMemberBinding header;
    @NonNull
    public final LoadingView loadView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView pricrwebview;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    // variables
    @Nullable
    private MemberVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMenberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the header binding routed through
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarMemberBinding) bindings[1];
        // Makes this binding the header's container, so the header is bound from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.header);
        this.loadView = (LoadingView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricrwebview = (WebView) bindings[4];
        this.ptr = (PtrClassicFrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; the header is invalidated along with it so both
                // rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MemberVM ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public MemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarMemberBinding Header, int fieldId) {
        // A whole-object header change sets bit 0x1, which makes hasPendingBindings return true
        // until the next pass; other field ids return false.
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
            // Copying and zeroing under the lock keeps a flag set from another thread from being
            // lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is rebound on every pass, whatever flags were set.
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMenberBinding)DataBindingUtil.<FragmentMenberBinding>inflate(inflater, R.layout.fragment_menber, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMenberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_menber, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMenberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException that shows the tag
        // it carried.
        if (!"layout/fragment_menber_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMenberBinding(bindingComponent, view);
    }
}
