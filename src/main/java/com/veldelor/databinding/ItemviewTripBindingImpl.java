/*
 * Concrete binding for the itemview_trip layout. The public constructor collects the root's views
 * with ViewDataBinding.mapBindings, which places each view whose id appears in sViewsWithIds at
 * its mapped slot. The private constructor passes those slots to the parent's fields in the
 * parent's parameter order and keeps the root LinearLayout for itself. The layout declares no
 * variables or observed fields, so mDirtyFlags is the only state the binding methods share.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public class ItemviewTripBindingImpl extends ItemviewTripBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is kept for the root; for example R.id.tvStatus maps to slot 3, and the private
		// constructor passes bindings[3] in the tvStatus position.
		sViewsWithIds.put(R.id.devider, 1);
		sViewsWithIds.put(R.id.llMain, 2);
		sViewsWithIds.put(R.id.tvStatus, 3);
		sViewsWithIds.put(R.id.space, 4);
		sViewsWithIds.put(R.id.tvDepartureCity, 5);
		sViewsWithIds.put(R.id.tvDepartureCityCode, 6);
		sViewsWithIds.put(R.id.tvDepartureTime, 7);
		sViewsWithIds.put(R.id.tvDepartureDate, 8);
		sViewsWithIds.put(R.id.ivPlane, 9);
		sViewsWithIds.put(R.id.tvTotalTime, 10);
		sViewsWithIds.put(R.id.tvArrivalCity, 11);
		sViewsWithIds.put(R.id.tvArrivalCityCode, 12);
		sViewsWithIds.put(R.id.tvArrivalTime, 13);
		sViewsWithIds.put(R.id.tvArrivalDate, 14);
		sViewsWithIds.put(R.id.ivDeleteBookMark, 15);
		sViewsWithIds.put(R.id.ivCarrierPic, 16);
		sViewsWithIds.put(R.id.tvCarrierName, 17);
		sViewsWithIds.put(R.id.tvCarrierRating, 18);
		sViewsWithIds.put(R.id.tvIdVerified, 19);
		sViewsWithIds.put(R.id.tvTicketVerified, 20);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * -1 sets every bit, so a new binding reports pending work until executeBindings first runs.
	 */
	private long mDirtyFlags = -1;

	public ItemviewTripBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 21 slots: the root at 0 plus the twenty ids mapped above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// Taking the flags and clearing them under the same lock used by invalidateAll and
		// hasPendingBindings keeps the swap atomic.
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
			// Any nonzero value makes hasPendingBindings return true until executeBindings clears
			// it.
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

	private ItemviewTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Slot numbers are out of sequence here because arguments follow the parent's alphabetical
		// parameter list; for example bindings[16] is ivCarrierPic and bindings[15] is
		// ivDeleteBookMark.
		super(bindingComponent, root, 0
		, (View) bindings[1]
		, (ImageView) bindings[16]
		, (ImageView) bindings[15]
		, (ImageView) bindings[9]
		, (LinearLayout) bindings[2]
		, (Space) bindings[4]
		, (CustomTextView) bindings[11]
		, (CustomTextView) bindings[12]
		, (CustomTextView) bindings[14]
		, (CustomTextView) bindings[13]
		, (CustomTextView) bindings[17]
		, (CustomTextView) bindings[18]
		, (CustomTextView) bindings[5]
		, (CustomTextView) bindings[6]
		, (CustomTextView) bindings[8]
		, (CustomTextView) bindings[7]
		, (CustomTextView) bindings[19]
		, (CustomTextView) bindings[3]
		, (CustomTextView) bindings[20]
		, (CustomTextView) bindings[10]
		);
		// The root is bindings[0]; the parent has no field for it, so this class keeps it, clears
		// its tag, and setRootTag links the root view to this binding.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, which runs executeBindings.
		invalidateAll();
	}
}
