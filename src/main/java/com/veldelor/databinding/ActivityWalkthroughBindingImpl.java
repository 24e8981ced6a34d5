/*
 * Concrete binding for the walkthrough layout: its constructor maps the inflated tree into eight
 * slots, hands them to the parent's fields and marks everything dirty. The only observed state is
 * the included toolbar binding. A field change there sets bit 0x1 of mDirtyFlags, while
 * invalidateAll sets bit 0x2. requestRebind schedules executeBindings, which clears the flags and
 * then flushes the toolbar's own pending bindings, so all real view work here happens in the
 * toolbar. Flag reads and writes sit inside synchronized(this), so a flag set from one thread
 * cannot interleave with the clearing in executeBindings.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include named tool_bar is inflated from R.layout.tool_bar into
        // slot 1, and the ids below take slots 2 to 7, making 8 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Views with ids get fixed slots; for example R.id.devider maps to 5, so bindings[5]
        // becomes the devider argument in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImagePagger, 2);
        sViewsWithIds.put(R.id.vpIntroslide, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.devider, 5);
        sViewsWithIds.put(R.id.llDone, 6);
        sViewsWithIds.put(R.id.tvSkip, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    public ActivityWalkthroughBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-element array indexed by the slot numbers from
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the toolbar, which onFieldChange(...) handles as id 0. Arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit 0x2; the toolbar is invalidated separately on the
            // next line because its state is kept in its own binding.
            mDirtyFlags = 2;
        }
        includeToolbar.invalidateAll();
        // Schedules a rebind instead of running bindings now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here, because executeBindings flushes
        // it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, the single local field counted in the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ToolBarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the caller request a rebind;
        // other field ids leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change flagged while bindings run
        // sets them again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, keeping it in step with this binding.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}
