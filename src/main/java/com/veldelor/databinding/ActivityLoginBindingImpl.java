/*
 * Connects an inflated login layout to its typed view fields and keeps the minimal rebind state
 * that every binding needs. The static id map gives each view with an id a slot. The public
 * constructor has the library fill a thirteen-element array from the view tree, and the private
 * one casts each slot to the type the parent constructor expects. No variables or observed fields
 * exist, so the dirty flag only records that a pass is pending, and a pass updates no view.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

/**
 * Thirteen slots: 0 is the root, 1 to 12 the views with ids.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor. Moving etEmail away
        // from 4, for example, would give the email field the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 1);
        sViewsWithIds.put(R.id.email_login_form, 2);
        sViewsWithIds.put(R.id.tilEmail, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.tilPassword, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.btnSignIn, 7);
        sViewsWithIds.put(R.id.tv_forgot_password, 8);
        sViewsWithIds.put(R.id.ivGoogle, 9);
        sViewsWithIds.put(R.id.ivFacebook, 10);
        sViewsWithIds.put(R.id.llFooter, 11);
        sViewsWithIds.put(R.id.tvSignUp, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (com.veldelor.widget.CustomEditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[8]
            , (com.veldelor.widget.CustomTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag stores this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so an invalidateAll that
            // arrives during the pass leaves its bit for the next pass. After construction the
            // flags are 0x1, and one pass brings hasPendingBindings back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
