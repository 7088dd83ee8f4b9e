/*
 * Holds typed references to the four text views of the dialog_cancel layout and connects them to
 * the data binding base class. Every static inflate and bind path ends in the constructor. Inflate
 * either goes through DataBindingUtil or inflates the layout itself and calls bind, and bind
 * checks the root's tag before constructing. The constructor pulls each view out of the array that
 * mapBindings fills, at the slots set in the static block, and then requests a first rebind. With
 * no variables or expressions, the dirty flag is the only state, and executeBindings just clears
 * it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.R;

/**
 * Binding for dialog_cancel: the confirm box's title, message and its cancel and OK buttons, all id-only.
 */
public class DialogCancelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, read and written only under synchronized(this). A non-zero value means a rebind
     * is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the views looked up by id follow from slot 1.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings stores the view it
        // finds with that id at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }

    public DialogCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields: the layout has no variables.
        super(bindingComponent, root, 0);
        // All bits set here, then invalidateAll below replaces them with 0x1.
        this.mDirtyFlags = -1L;
        // Five slots, 0 through 4, cover the root plus the four id views. The count must stay
        // above the highest slot, 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        this.tvOk = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the view is found. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means invalidate everything.
            this.mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, because only the flag write needs the lock. The
        // base class then schedules executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidateAll after this point
        // sets them again and queues its own pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No expressions: nothing to write to the views.
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, as does every overload without a component
        // argument.
        return DialogCancelBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent with the given attach flag and returns
        // the binding built for this layout id.
        return (DialogCancelBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cancel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogCancelBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return DialogCancelBinding.bind(inflater.inflate(R.layout.dialog_cancel, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCancelBinding bind(@NonNull View view) {
        return DialogCancelBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written when the layout is compiled confirms the view really is dialog_cancel.
        if (!"layout/dialog_cancel_0".equals(view.getTag())) {
            // A view with no tag reaches here too and shows up as null in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCancelBinding(bindingComponent, view);
    }
}
