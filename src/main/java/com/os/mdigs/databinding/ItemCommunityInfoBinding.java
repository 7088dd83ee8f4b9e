/*
 * Copies four String getters of a PaperItemBean, title, partner_name, create_time and
 * browser_count, into four TextViews in that order, with no formatting. setPaperItemBean stores
 * the bean, marks bit 0x1, notifies listeners and schedules a rebind. executeBindings later reads
 * the bean once and writes all four views. The constructor maps the root and the four text views,
 * clears their tags and flags a full rebind, so the first pass runs even without a bean.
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
import com.os.mdigs.bean.PaperItemBean;

/**
 * Binding for item_community_info: title, partner, time and views of one PaperItemBean.
 */
public class ItemCommunityInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is exposed by id, and all the view fields are private.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private PaperItemBean mPaperItemBean;

    public ItemCommunityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the TextViews at 1 to 4; the fields are declared in a
        // different order, but each cast uses its own index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every mapped view once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, replacing the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit set means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a PaperItemBean under that id throws ClassCastException; any other
        // id returns false.
        if (BR.paperItemBean == variableId) {
            setPaperItemBean((PaperItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaperItemBean(@Nullable PaperItemBean PaperItemBean) {
        this.mPaperItemBean = PaperItemBean;
        synchronized(this) {
            // OR keeps a pending 0x2, so after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told of the new bean before the rebind is
        // queued.
        notifyPropertyChanged(BR.paperItemBean);
        // Several setter calls before the pass collapse into one pass that writes the last bean.
        super.requestRebind();
    }

    @Nullable
    public PaperItemBean getPaperItemBean() {
        return mPaperItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock lets a setter that runs during the pass schedule a fresh
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so all four texts come from the same bean.
        PaperItemBean paperItemBean = mPaperItemBean;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;

        // Mask 0x3 is true for a new bean (0x1), a full rebind (0x2) or both.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four texts stay null; every view is still rewritten, so no text
            // from an earlier bean remains.
            if (paperItemBean != null) {
                // read paperItemBean.title
                mboundView1Text = paperItemBean.getTitle();
                // read paperItemBean.partner_name
                mboundView2Text = paperItemBean.getPartner_name();
                // read paperItemBean.create_time
                mboundView3Text = paperItemBean.getCreate_time();
                // read paperItemBean.browser_count
                mboundView4Text = paperItemBean.getBrowser_count();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The four views are written in the same order as the getters above: title,
            // partner_name, create_time, browser_count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperItemBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with root's layout params and attached only if attachToRoot is
        // true.
        return DataBindingUtil.<ItemCommunityInfoBinding>inflate(inflater, R.layout.item_community_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the view is detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_community_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as item_community_info passes; any other tag, null included, throws,
        // and the message names the tag.
        if (!"layout/item_community_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityInfoBinding(bindingComponent, view);
    }
}
