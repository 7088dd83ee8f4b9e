/*
 * Gives the login screen typed access to its views through one walk of the tree into a 7-slot
 * array. The root is slot 0 and the toolbar_header include is slot 1, followed by name, password,
 * login, register and agreement in slots 2 to 6. Binding work is limited to the included header. A
 * dirty-bit long under the instance lock is set by invalidateAll and header notifications and
 * cleared by executeBindings, which then runs the header's pass. Nothing in the layout reads a
 * variable.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;

/**
 * Binding for activity_login: an included toolbar_header, the account and password inputs, the
 * login button and the register and agreement links.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per entry in the bindings array read by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (index 0) includes toolbar_header, whose binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.agreement, 6);
    }
    @NonNull
    public final TextView agreement;
    /**
     * invalidateAll and hasPendingBindings use this without a null check, so the include must be
     * present.
     */
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final Button login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView register;
    /**
     * Bit 0 (1) is a header change and bit 1 (2) a full invalidation; -1 starts with every bit
     * set.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[6];
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Makes this binding the container of the header, so the header is executed from this
        // binding's pass.
        setContainedBinding(this.header);
        this.login = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind rejects this root from now on; setRootTag then
        // records this binding.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[2];
        this.password = (EditText) bindings[3];
        this.register = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending header bit with the full-invalidation bit.
            mDirtyFlags = 0x2L;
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is neither checked nor stored; the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Specific header property ids return false and leave the flags alone; only the
        // whole-object id sets bit 0.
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
            // Reading and clearing together under the lock keeps any bit set after this point for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root lacking this layout's tag, including null, with a RuntimeException
        // showing the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
