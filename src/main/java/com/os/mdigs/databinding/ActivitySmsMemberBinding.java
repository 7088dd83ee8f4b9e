/*
 * Holds typed references to the views of the activity_sms_member layout and its included
 * toolbar_shift binding, and sends clicks on three of those views to one SmsMemberVM. A static
 * table tells mapBindings which array slot each view lands in, and the constructor casts those
 * slots into fields. Setters and header changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reapplies only what they
 * cover, and then runs the header binding's own pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.smssend.SmsMemberVM;

public class ActivitySmsMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText content;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TextView huiy;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView smsLength;
    @NonNull
    public final TextView smsPrice;
    @NonNull
    public final LinearLayout smsbut;
    @NonNull
    public final LinearLayout telhuiyuan;
    @Nullable
    private SmsMemberVM mViewModel;
    @NonNull
    private final RelativeLayout layoutRoot;
    /**
     * Created at the first bind that has a non-null view model and reused after that; later binds
     * only change the model it points at.
     */
    private ActivitySmsMemberBinding.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a header change, bit 2 a new view model and bit 4 a full invalidation; the -1
     * start value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root, 1 to 3 are tagged views with bindings, 4 holds the included
        // toolbar binding, and 5 to 9 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{4}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.huiy, 5);
        sViewsWithIds.put(R.id.sms_price, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.sms_length, 8);
        sViewsWithIds.put(R.id.smsbut, 9);
    }

    public ActivitySmsMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the header.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[7];
        this.header = (ToolbarShiftBinding) bindings[4];
        this.setContainedBinding(this.header);
        this.huiy = (TextView) bindings[5];
        this.layoutRoot = (RelativeLayout) bindings[0];
        // mapBindings found these views by their tag, so the tag is cleared once they are
        // captured.
        this.layoutRoot.setTag((Object) null);
        this.recharge = (TextView) bindings[2];
        this.recharge.setTag((Object) null);
        this.send = (TextView) bindings[3];
        this.send.setTag((Object) null);
        this.smsLength = (TextView) bindings[8];
        this.smsPrice = (TextView) bindings[6];
        this.smsbut = (LinearLayout) bindings[9];
        this.telhuiyuan = (LinearLayout) bindings[1];
        this.telhuiyuan.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits become just 4, which still falls
            // inside the mask of 6 that executeBindings uses.
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; only when they are clear does the header
            // decide the answer.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((SmsMemberVM) variable);
        } else {
            // Any other variable id is refused with false, so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SmsMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 alone makes executeBindings rebind the click listeners, because 2 & 6 = 2.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SmsMemberVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeHeader((ToolbarShiftBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeHeader(ToolbarShiftBinding HeaderObj, int fieldId) {
        // Only a whole-binding change of the header sets bit 1. Bit 1 is outside mask 6, so a
        // header change rebinds no listeners and only reaches the header pass at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        SmsMemberVM viewModel = this.mViewModel;
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                this.mViewModelOnClickAndroidViewViewOnClickListener = new ActivitySmsMemberBinding.OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            } else {
                this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
        }

        // This also runs when the view model is null, so all three views are then given a null
        // listener.
        if ((dirtyFlags & 6L) != 0L) {
            this.recharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.telhuiyuan.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        // This runs last, so the included toolbar binds after this layout's own views.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySmsMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sms_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then bound, and bind checks its root tag.
        return bind(inflater.inflate(R.layout.activity_sms_member, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySmsMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or no tag, throws an exception
        // instead of building a binding on the wrong view tree.
        if (!"layout/activity_sms_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySmsMemberBinding(bindingComponent, view);
        }
    }

    /**
     * One instance serves all three clickable views, and each click is passed, with its view, to
     * the model's onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SmsMemberVM value;

        public OnClickListenerImpl setValue(SmsMemberVM value) {
            this.value = value;
            // It returns itself only for a non-null model; executeBindings does not use the return
            // value.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
