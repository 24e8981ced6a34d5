/*
 * Concrete binding for the itemview_contact layout. The public constructor walks the root view
 * with ViewDataBinding.mapBindings, which puts each view whose id appears in sViewsWithIds at the
 * slot number mapped to it; the private constructor then hands those slots to the parent's fields.
 * The layout has no variables or observed fields, so mDirtyFlags is the only state that
 * executeBindings, hasPendingBindings and invalidateAll share.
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
import com.veldelor.widget.CustomTextView;
import com.daimajia.swipe.SwipeLayout;

public class ItemviewContactBindingImpl extends ItemviewContactBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is kept for the root view, so ids start at 1; for example R.id.tvEmail maps to
		// slot 8, and the private constructor passes bindings[8] as tvEmail.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bottom_wrapper, 1);
		sViewsWithIds.put(R.id.ivDelete, 2);
		sViewsWithIds.put(R.id.ivEdit, 3);
		sViewsWithIds.put(R.id.llMain, 4);
		sViewsWithIds.put(R.id.ivUserPic, 5);
		sViewsWithIds.put(R.id.tvName, 6);
		sViewsWithIds.put(R.id.tvNumber, 7);
		sViewsWithIds.put(R.id.tvEmail, 8);
		sViewsWithIds.put(R.id.ivCall, 9);
		sViewsWithIds.put(R.id.devider, 10);
	}

	/**
	 * -1 sets every bit, so a new binding reports pending work until executeBindings first clears
	 * it.
	 */
	private long mDirtyFlags = -1;

	public ItemviewContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 11 is the slot count: the root at slot 0 plus the ten ids mapped above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// Reading and clearing the flags under the object's lock keeps the step atomic with
		// invalidateAll and hasPendingBindings, which take the same lock.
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

	private ItemviewContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
		, (LinearLayout) bindings[1]
		, (View) bindings[10]
		, (ImageView) bindings[9]
		, (ImageView) bindings[2]
		, (ImageView) bindings[3]
		, (ImageView) bindings[5]
		, (LinearLayout) bindings[4]
		, (SwipeLayout) bindings[0]
		, (CustomTextView) bindings[8]
		, (CustomTextView) bindings[6]
		, (CustomTextView) bindings[7]
		);
		// The root SwipeLayout sits in bindings[0]; its tag is cleared, and setRootTag links the
		// root view to this binding.
		this.swipeLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, which in turn runs executeBindings and
		// clears the flags.
		invalidateAll();
	}
}
