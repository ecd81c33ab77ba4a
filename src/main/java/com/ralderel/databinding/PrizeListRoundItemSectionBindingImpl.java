/*
 * Colours the round prize list item from a Style: the text colours of the name and value, the
 * container background and the divider background. setStyle and whole-object change notifications
 * from the style set bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and either one requests a
 * rebind. executeBindings takes a snapshot of the flags and reads four colour strings from the
 * style. It maps each non-null string through getColorForLayout and each null one to a colour
 * resource, then writes all four views. The image, favourite icon and card views are located by id
 * and are not touched here.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Style;

/**
 * An implementation of {@link PrizeListRoundItemSectionBinding}
 * LayoutBinding for {@link R.layout#prize_list_round_item_section}
 * layout file.
 */
public class PrizeListRoundItemSectionBindingImpl extends PrizeListRoundItemSectionBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Ids of the views found by id and their slots 4 to 6; the root takes slot 0 and the three
	 * other views take slots 1 to 3.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.view2, 4);
		sViewsWithIds.put(R.id.ivImage, 5);
		sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 6);
	}

	// Dirty Flag
	 private long mDirtyFlags = -1L;
	 
	/**
	 * Seven slots: the root container plus six child views.
	 */
	public PrizeListRoundItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds));
	}		 
	private PrizeListRoundItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The root itself is the layoutPrize container, so no separate root field is kept.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (android.widget.ImageView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (androidx.cardview.widget.CardView) bindings[4]
			, (android.view.View) bindings[1]
			);
		// Removes the tags that mapBindings used to locate these four views.
		this.layoutPrize.setTag(null);
		this.tvName.setTag(null);
		this.tvValue.setTag(null);
		this.viewDivider.setTag(null);
		setRootTag(root);
		// Forces the first pass; with no style set, the views get black text, a black divider and
		// a transparent background.
		invalidateAll();
	}
		 
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns the flags instead of ORing them, because any bit in 0x3 already triggers
				// a full recompute.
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
		// Moves the slot-0 listener onto the new style before storing it, so that style's change
		// notifications arrive at onFieldChange.
		updateRegistration(0, Style);
		this.mStyle = Style;
		synchronized(this) {
				mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}
 

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Only slot 0 is registered; other slot ids are ignored.
				return onChangeStyle((com.ralderel.model.Style) object, fieldId);
		}
		return false;
	}
	private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
		// Reacts only to field id 0; any other field id leaves the flags unchanged and returns
		// false.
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
		long dirtyFlags = 0;
		// The snapshot and the clear happen under the lock, so a concurrent setStyle is not lost
		// and triggers another pass instead.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String styleHeaderFontColor = null;
		java.lang.String styleBackgroundColor = null;
		Style style = mStyle;
		java.lang.String styleParagraphFontColor = null;
		java.lang.String styleBordersAndDividersColor = null;
		java.lang.Integer styleColorForLayoutStyleHeaderFontColor = null;
		java.lang.Integer styleColorForLayoutStyleBackgroundColor = null;
		java.lang.Integer styleColorForLayoutStyleParagraphFontColor = null;
		java.lang.Integer styleColorForLayoutStyleBordersAndDividersColor = null;
		boolean styleHeaderFontColorNull = false;
		boolean styleBordersAndDividersColorNull = false;
		boolean styleBackgroundColorNull = false;
		boolean styleParagraphFontColorNull = false;
		int headerFontColorValue = 0;
		int backgroundColorValue = 0;
		int paragraphFontColorValue = 0;
		int bordersAndDividersColorValue = 0;
		int tvNameTextColor = 0;
		int tvValueTextColor = 0;
		int layoutPrizeBackgroundColor = 0;
		int viewDividerBackgroundColor = 0;

		if ((dirtyFlags & 0x3L) != 0) {



			// A null style leaves all four strings null, which selects every fallback below.
			if (style != null) {
				// read style.headerFontColor
				styleHeaderFontColor = style.getHeaderFontColor();
				// read style.backgroundColor
				styleBackgroundColor = style.getBackgroundColor();
				// read style.bordersAndDividersColor
				styleBordersAndDividersColor = style.getBordersAndDividersColor();
				// read style.paragraphFontColor
				styleParagraphFontColor = style.getParagraphFontColor();
			}


			// read style.headerFontColor == null
			styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
			// read style.backgroundColor == null
			styleBackgroundColorNull = (styleBackgroundColor) == (null);
			// read style.bordersAndDividersColor == null
			styleBordersAndDividersColorNull = (styleBordersAndDividersColor) == (null);
			// read style.paragraphFontColor == null
			styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
			// Each colour gets a pair of bits in the local copy, one for null and one for
			// non-null: header 0x20 or 0x10, background 0x80 or 0x40, borders 0x200 or 0x100,
			// paragraph 0x8 or 0x4.
			if((dirtyFlags & 0x3L) != 0) {
				if(styleHeaderFontColorNull) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(styleBackgroundColorNull) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(styleBordersAndDividersColorNull) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(styleParagraphFontColorNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
		}

		// Example: a style with only a paragraph colour sets 0x4, 0x20, 0x80 and 0x200. Only this
		// block then calls getColorForLayout, tvName gets that colour, and the other views get
		// their resources.
		if ((dirtyFlags & 0x4L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.paragraphFontColor)
				styleColorForLayoutStyleParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
			}
			// safeUnbox returns 0 if getColorForLayout returned null.
			paragraphFontColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleParagraphFontColor);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.backgroundColor)
				styleColorForLayoutStyleBackgroundColor = style.getColorForLayout(styleBackgroundColor);
			}
			backgroundColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleBackgroundColor);
		}
		if ((dirtyFlags & 0x100L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.bordersAndDividersColor)
				styleColorForLayoutStyleBordersAndDividersColor = style.getColorForLayout(styleBordersAndDividersColor);
			}
			bordersAndDividersColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleBordersAndDividersColor);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.headerFontColor)
				styleColorForLayoutStyleHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
			}
			headerFontColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleHeaderFontColor);
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// tvName takes the paragraph colour, while tvValue takes the header colour.
			if (styleParagraphFontColorNull) {
				// read @android:color/black
				tvNameTextColor = getColorFromResource(tvName, android.R.color.black);
			} else {
				tvNameTextColor = paragraphFontColorValue;
			}
			if (styleHeaderFontColorNull) {
				// read @android:color/black
				tvValueTextColor = getColorFromResource(tvValue, android.R.color.black);
			} else {
				tvValueTextColor = headerFontColorValue;
			}
			if (styleBackgroundColorNull) {
				// read @color/transparent
				layoutPrizeBackgroundColor = getColorFromResource(layoutPrize, R.color.transparent);
			} else {
				layoutPrizeBackgroundColor = backgroundColorValue;
			}
			// The divider falls back to black and the container to transparent.
			if (styleBordersAndDividersColorNull) {
				// read @android:color/black
				viewDividerBackgroundColor = getColorFromResource(viewDivider, android.R.color.black);
			} else {
				viewDividerBackgroundColor = bordersAndDividersColorValue;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Both backgrounds are set as ColorDrawables converted from the chosen ints.
			ViewBindingAdapter.setBackground(this.layoutPrize, Converters.convertColorToDrawable(layoutPrizeBackgroundColor));
			this.tvName.setTextColor(tvNameTextColor);
			this.tvValue.setTextColor(tvValueTextColor);
			ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewDividerBackgroundColor));
		}
	}
}
