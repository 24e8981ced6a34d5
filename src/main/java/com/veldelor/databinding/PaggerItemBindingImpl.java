/*
 * Concrete binding for the pagger_item layout. The public constructor maps the root's views into
 * an array with ViewDataBinding.mapBindings; the private constructor hands slot 1 to the parent as
 * imageView and keeps the root LinearLayout from slot 0. The layout has no variables, so
 * mDirtyFlags, shared under the object's lock by executeBindings, hasPendingBindings and
 * invalidateAll, only tracks whether a rebind is pending.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;

public class PaggerItemBindingImpl extends PaggerItemBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is kept for the root, so the image view's id maps to 1, which the private
		// constructor passes as imageView.
		sViewsWithIds.put(R.id.imageView, 1);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * -1 sets every bit, so a new binding reports pending work until executeBindings clears it.
	 */
	private long mDirtyFlags = -1;

	public PaggerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 2 slots: the root at 0 and the image view at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			long dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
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
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		return variableSet;
	}

	private PaggerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
		, (ImageView) bindings[1]
		);
		// The root LinearLayout is bindings[0]; its tag is cleared and setRootTag links the root
		// view to this binding before invalidateAll requests the first rebind.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
