/*
 * Connects the teletext-message screen's layout to a TeletextMessageVM and routes clicks on three
 * of its views to the view model's onClick. The constructor collects the views and the included
 * toolbar binding. It then marks everything dirty. Setting a view model or invalidating records a
 * bit in mDirtyFlags and schedules a rebind. executeBindings consumes those bits, attaches or
 * removes one shared listener, and always lets the toolbar binding run its own bindings.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.teletextmessage.TeletextMessageVM;

public class ActivityTeletextMessageBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots. Slot 0 is the root, and its include places the toolbar_shift
        // layout's binding in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{4}, new int[]{R.layout.toolbar_shift});
        // Views looked up by id fill slots 5 to 10. Slots 1 to 3 are views found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.huiYuan, 5);
        sViewsWithIds.put(R.id.huoDongBianHao, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.textlen, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.telbut, 10);
    }


    @NonNull
    public final ImageView addImage;
    @NonNull
    public final EditText content;
    @Nullable
    public final com.os.mdigs.databinding.ToolbarShiftBinding header;
    @NonNull
    public final LinearLayout huiYuan;
    @NonNull
    public final TextView huoDongBianHao;
    @NonNull
    public final LinearLayout telbut;
    @NonNull
    public final TextView textSend;
    @NonNull
    public final TextView textlen;
    @NonNull
    public final EditText title;
    @NonNull
    public final TextView xuanZhongHuiYuanShu;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 the header binding changed, 0x2 a view model was set, 0x4 full invalidation.
     * Starting at -1 marks every bit dirty before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TeletextMessageVM mViewModel;
    /**
     * Created once and reused, so rebinding a new view model retargets the same listener object
     * instead of allocating one.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityTeletextMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the header
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addImage = (ImageView) bindings[2];
        // Clearing the binding tag once the view is captured leaves the tag free for other use.
        this.addImage.setTag(null);
        this.content = (EditText) bindings[9];
        this.header = (com.os.mdigs.databinding.ToolbarShiftBinding) bindings[4];
        // Registers the toolbar binding as a child so its lifecycle and pending state follow this
        // binding.
        setContainedBinding(this.header);
        this.huiYuan = (LinearLayout) bindings[5];
        this.huoDongBianHao = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telbut = (LinearLayout) bindings[10];
        this.textSend = (TextView) bindings[3];
        this.textSend.setTag(null);
        this.textlen = (TextView) bindings[8];
        this.title = (EditText) bindings[7];
        this.xuanZhongHuiYuanShu = (TextView) bindings[1];
        this.xuanZhongHuiYuanShu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing is enough, because 0x4 alone passes the 0x6 test in
            // executeBindings and so refreshes everything this class binds.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TeletextMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeletextMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x2 is set, yet executeBindings treats it like a full refresh of the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public TeletextMessageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.os.mdigs.databinding.ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.os.mdigs.databinding.ToolbarShiftBinding Header, int fieldId) {
        // Only whole-object change notifications mark the header dirty. Any other field id is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeletextMessageVM ViewModel = mViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new view model or invalidateAll, but not a header-only change. With
        // flags 0x1, 0x1 & 0x6 = 0 and the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {


            if (ViewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(ViewModel));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listener stays null, so all three views have their click
            // listeners removed.
            this.addImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.textSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.xuanZhongHuiYuanShu.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TeletextMessageVM value;

        @Override
        public void onClick(View arg0) {
            // Delegates straight to the view model stored by the last setValue.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(TeletextMessageVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all,
            // rather than one holding nothing.
            return value == null ? null : this;
        }
    }
    @NonNull
    public static ActivityTeletextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeletextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks this binding class from the layout id.
        return DataBindingUtil.<ActivityTeletextMessageBinding>inflate(inflater, R.layout.activity_teletext_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeletextMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeletextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_teletext_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeletextMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeletextMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a view from another
        // layout cannot be bound here.
        if (!"layout/activity_teletext_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeletextMessageBinding(bindingComponent, view);
    }
}
