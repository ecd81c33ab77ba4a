/*
 * Finds the views of the square prize list item and keeps the style passed to it, but applies no
 * colours. setStyle only stores the reference, and executeBindings just clears the dirty flags.
 * All five child views are located by id, and only the root RelativeLayout has its binding tag
 * cleared.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * An implementation of {@link PrizeListSquareItemFragmentBinding}
 * LayoutBinding for {@link R.layout#prize_list_square_item_fragment}
 * layout file.
 */
public class PrizeListSquareItemFragmentBindingImpl extends PrizeListSquareItemFragmentBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Every child view is matched by id into slots 1 to 5; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.prizeCard, 1);
		sViewsWithIds.put(R.id.imageViewPrize, 2);
		sViewsWithIds.put(R.id.textViewPrizeValue, 3);
		sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 4);
		sViewsWithIds.put(R.id.textViewPrizeName, 5);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;

	// Dirty Flag
	 private long mDirtyFlags = -1L;
	 
	/**
	 * Six slots: the root plus five children.
	 */
	public PrizeListSquareItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}		 
	private PrizeListSquareItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (androidx.cardview.widget.CardView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[3]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets bit 0x2 and requests a rebind; the pass that follows only clears the flags.
		invalidateAll();
	}
		 
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
			// Id 32 is the style; any other id returns false.
			if (32 == variableId) {
				setStyle((com.ralderel.model.Style) variable);
			}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setStyle(@Nullable com.ralderel.model.Style Style) {
		// Only stores the reference: no listener is registered, no flag is set and no rebind is
		// requested, and no view is updated from it here.
		this.mStyle = Style;
	}
 

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeStyle((com.ralderel.model.Style) object, fieldId);
		}
		return false;
	}
	private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
		// Field id 0 sets bit 0x1, which only makes hasPendingBindings report true until the next
		// executeBindings.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clears every bit, so hasPendingBindings returns false afterwards; no view is written.
		synchronized(this) {
				mDirtyFlags = 0x0L;
		}
	}
}
