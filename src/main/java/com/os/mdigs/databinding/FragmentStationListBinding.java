/*
 * Binds the station list fragment's layout to a StationListVM. The constructor looks up twenty-one
 * views and one included toolbar binding, and executeBindings pushes view-model state into them.
 * Only two things are driven by data: the background of messNum, chosen from the message type of
 * the bean in the view model's shopDayDataBean ObservableField, and one shared click listener on
 * seven views that forwards each click to the view model's onClick. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, invalidateAll and field callbacks, and executeBindings
 * consumes them under the object lock. The included header binding is invalidated, queried and
 * executed along with this one.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.os.mdigs.bean.ShopDayDataBean;
import com.os.mdigs.ui.fragment.StationListVM;
import com.os.mdigs.view.CircleRefreshLayout;
import com.os.mdigs.view.waveview.WaveView;
import com.os.mdigs.weight.RiseNumberTextView;

public class FragmentStationListBinding extends ViewDataBinding {
    /**
     * Records that the root layout includes another layout and which binding slot receives it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found only by resource id to their slots in the array that mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the shopDayDataBean field changed, 0x2 the header changed, 0x4 the view
     * model was replaced, and 0x8 a full invalidate. It starts with all bits set, and the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout body;
    @Nullable
    public final ToolbarSelectheaderBinding header;
    @NonNull
    public final LinearLayout intercepted;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RiseNumberTextView mainMoney;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout member;
    @NonNull
    public final ImageView memberImg;
    @NonNull
    public final TextView messNum;
    @NonNull
    public final LinearLayout price;
    @NonNull
    public final ImageView priceImg;
    @NonNull
    public final CircleRefreshLayout ptr;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView stationDate;
    @NonNull
    public final LinearLayout stationFq;
    @NonNull
    public final LinearLayout stationQfdx;
    @NonNull
    public final ImageView stationQue;
    @NonNull
    public final LinearLayout stationTwxx;
    @NonNull
    public final Button tologin;
    @NonNull
    public final RiseNumberTextView tvMemberNum;
    @NonNull
    public final WaveView waveView;
    @Nullable
    private StationListVM mViewModel;
    /**
     * Created lazily in executeBindings and then reused on every rebind, so each rebind swaps only
     * the view model it points to.
     */
    private OnClickListenerImpl mOnClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root (slot 0) includes toolbar_selectheader, whose binding is placed at slot 9.
        sIncludes.setIncludes(0, new String[]{"toolbar_selectheader"}, new int[]{9}, new int[]{R.layout.toolbar_selectheader});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 10 to 20, after tagged slots 0 to 8 and the include at 9, which
        // makes 21 slots in total.
        sViewsWithIds.put(R.id.body, 10);
        sViewsWithIds.put(R.id.ptr, 11);
        sViewsWithIds.put(R.id.wave_view, 12);
        sViewsWithIds.put(R.id.main_money, 13);
        sViewsWithIds.put(R.id.price_img, 14);
        sViewsWithIds.put(R.id.tv_member_num, 15);
        sViewsWithIds.put(R.id.member_img, 16);
        sViewsWithIds.put(R.id.station_date, 17);
        sViewsWithIds.put(R.id.ll_main, 18);
        sViewsWithIds.put(R.id.rv_main, 19);
        sViewsWithIds.put(R.id.intercepted, 20);
    }

    public FragmentStationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields: id 0 is the shopDayDataBean field and id
        // 1 is the header binding.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.body = (LinearLayout) bindings[10];
        this.header = (ToolbarSelectheaderBinding) bindings[9];
        // Makes the include a child of this binding so changes to it are reported back through
        // onFieldChange.
        setContainedBinding(this.header);
        this.intercepted = (LinearLayout) bindings[20];
        this.llMain = (LinearLayout) bindings[18];
        this.mainMoney = (RiseNumberTextView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag this view carried once it has been located. The same is done for every
        // view that executeBindings writes to.
        this.mboundView0.setTag(null);
        this.member = (LinearLayout) bindings[3];
        this.member.setTag(null);
        this.memberImg = (ImageView) bindings[16];
        this.messNum = (TextView) bindings[6];
        this.messNum.setTag(null);
        this.price = (LinearLayout) bindings[1];
        this.price.setTag(null);
        this.priceImg = (ImageView) bindings[14];
        this.ptr = (CircleRefreshLayout) bindings[11];
        this.rvMain = (RecyclerView) bindings[19];
        this.stationDate = (TextView) bindings[17];
        this.stationFq = (LinearLayout) bindings[4];
        this.stationFq.setTag(null);
        this.stationQfdx = (LinearLayout) bindings[5];
        this.stationQfdx.setTag(null);
        this.stationQue = (ImageView) bindings[2];
        this.stationQue.setTag(null);
        this.stationTwxx = (LinearLayout) bindings[7];
        this.stationTwxx.setTag(null);
        this.tologin = (Button) bindings[8];
        this.tologin.setTag(null);
        this.tvMemberNum = (RiseNumberTextView) bindings[15];
        this.waveView = (WaveView) bindings[12];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. The value 0x8 alone matches both masks used in
            // executeBindings (0xd and 0xc), so every block runs on the next pass.
            this.mDirtyFlags = 8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        return this.header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // that this layout ignores it.
        if (BR.viewModel == variableId) {
            setViewModel((StationListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StationListVM viewModel) {
        // The new model's shopDayDataBean field is observed only after the next executeBindings
        // re-registers it.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StationListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeShopDayDataBean((ObservableField<ShopDayDataBean>) object, fieldId);
            case 1:
                return onChangeHeader((ToolbarSelectheaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopDayDataBean(ObservableField<ShopDayDataBean> shopDayDataField, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the bean in the field lands here
        // and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarSelectheaderBinding header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives while
            // binding runs sets bits for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<ShopDayDataBean> shopDayDataField = null;
        ShopDayDataBean shopDayDataBean = null;
        Drawable messNumJavaLangObjectNullMessNum = null;
        StationListVM viewModel = mViewModel;
        int viewModelShopDayDataBeanGetMessageType = 0;
        boolean viewModelShopDayDataBeanGetMessageTypeIsEmpty = false;
        OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // 0xd covers a field change (0x1), a new view model (0x4) and a full invalidate (0x8).
        // Each of these can alter the bean that is read below.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                shopDayDataField = viewModel.shopDayDataBean;
            }
            // Observes the field as local id 0, so a later set() on it reaches onFieldChange.
            // Passing null removes any earlier registration at that id.
            updateRegistration(0, shopDayDataField);


            if (shopDayDataField != null) {
                shopDayDataBean = shopDayDataField.get();
            }


            if (shopDayDataBean != null) {
                viewModelShopDayDataBeanGetMessageType = shopDayDataBean.getMessageType();
            }

            // Example: a null view model, an empty field or a message type of 0 all leave the
            // value at 0 and pick the green shape. A type of 3 picks the red one.
            viewModelShopDayDataBeanGetMessageTypeIsEmpty = viewModelShopDayDataBeanGetMessageType == 0;


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelShopDayDataBeanGetMessageTypeIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            if (viewModelShopDayDataBeanGetMessageTypeIsEmpty) {
                messNumJavaLangObjectNullMessNum = getDrawableFromResource(messNum, R.drawable.shape_message_green);
            } else {
                messNumJavaLangObjectNullMessNum = getDrawableFromResource(messNum, R.drawable.shape_message_red);
            }
        }
        // 0xc covers only a new view model and a full invalidate. The listener depends only on the
        // view model, so a bean change (0x1) leaves the listeners alone.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {

                if (mOnClickListener == null) {
                    mOnClickListener = new OnClickListenerImpl();
                }
                // Inside this null check setValue returns the listener itself. When the view model
                // is null the local stays null, and the block below clears click handling on all
                // seven views.
                onClickListenerAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            this.member.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.price.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.stationFq.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.stationQfdx.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.stationQue.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.stationTwxx.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.tologin.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {


            // Uses the same 0xd condition under which the drawable was chosen, so the background
            // is never set from an uncomputed null.
            ViewBindingAdapter.setBackground(this.messNum, messNumJavaLangObjectNullMessNum);
        }
        // Runs the included header's pending bindings after this layout's own on every pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it.
        return DataBindingUtil.<FragmentStationListBinding>inflate(inflater, R.layout.fragment_station_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_station_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws here before
        // any cast is attempted.
        if (!"layout/fragment_station_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStationListBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to the view model: each click passes the clicked view to
     * StationListVM.onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationListVM value;

        public OnClickListenerImpl setValue(StationListVM value) {
            this.value = value;
            // Returns null for a null view model, so callers can clear the listeners instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
