/*
 * Applies colours from a Style object to a dialog layout that shows a prize with a QR code: the
 * text colour of four text views, the background of the root scroll view and the background of the
 * cancel card. setStyle and whole-object change notifications from the style set bit 0x1 of
 * mDirtyFlags, invalidateAll sets bit 0x2, and each of these requests a rebind. executeBindings
 * later takes and clears those flags and reads four colour strings from the style. It passes each
 * non-null string through getColorForLayout and replaces each null one with a colour resource. The
 * two images in slots 6 and 7 are found by id and are never written here.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

/**
 * An implementation of {@link PrizeDetailsWithQrDialogBinding}.
 */
public class PrizeDetailsWithQrDialogBindingImpl extends PrizeDetailsWithQrDialogBinding {

	/**
	 * There are no included layouts, so null is passed on to mapBindings.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots in the bindings array for views that are found by id; these two take
	 * slots 6 and 7, after the root at slot 0 and the views at slots 1 to 5.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ivCancel, 6);
		sViewsWithIds.put(R.id.ivQrCode, 7);
	}

	// views
	@NonNull
	private final NestedScrollView mboundView0;
	// Dirty Flag
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the inflated tree and fills an 8-slot array, the root plus seven views,
	 * before the private constructor casts each slot to its view type.
	 */
	public PrizeDetailsWithQrDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds));
	}
	private PrizeDetailsWithQrDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The local field count of 1 matches the single observable, the style, which setStyle
		// registers in slot 0.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (androidx.cardview.widget.CardView) bindings[1]
			);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		// Clearing each tag removes the marker that mapBindings used to find the view; the root,
		// the four text views and the cancel card are located this way, and the two images by id.
		this.mboundView0.setTag(null);
		this.tvInfoShowQrBottom.setTag(null);
		this.tvInfoShowQrTop.setTag(null);
		this.tvTitle.setTag(null);
		this.tvValue.setTag(null);
		this.viewCancel.setTag(null);
		setRootTag(root);
		// Sets the full-rebind bit so the first pass applies colours even if setStyle is never
		// called; with a null style this gives the fallback colours.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		// Replaces the flags instead of ORing them: bit 0x2 alone is enough, because
		// executeBindings treats any bit in 0x3 as a reason to recompute everything.
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		// Any set bit counts as pending, including the -1 the field starts with.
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
		// Variable id 32 is the style; any other id is refused with false, so the caller can tell
		// the variable was not bound here.
		if (32 == variableId) {
			setStyle((com.ralderel.model.Style) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setStyle(@Nullable com.ralderel.model.Style Style) {
		// Moves the change listener in local slot 0 onto the new style, so later notifications
		// from that style reach onFieldChange.
		updateRegistration(0, Style);
		this.mStyle = Style;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of this binding that property 32 changed, then schedules
		// executeBindings.
		notifyPropertyChanged(32);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only registered observable; any other slot id returns false.
				return onChangeStyle((com.ralderel.model.Style) object, fieldId);
		}
		return false;
	}
	private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
		// Only field id 0 marks the style dirty; a notification with any other field id returns
		// false and causes no rebind.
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
		// The flags are read and cleared under the lock, so a setStyle that lands after the
		// snapshot sets 0x1 again and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String styleImageTextLightColor = null;
		java.lang.String styleHeaderFontColor = null;
		java.lang.String styleBackgroundColor = null;
		Style style = mStyle;
		java.lang.String styleParagraphFontColor = null;
		java.lang.Integer styleColorForLayoutStyleHeaderFontColor = null;
		java.lang.Integer styleColorForLayoutStyleBackgroundColor = null;
		java.lang.Integer styleColorForLayoutStyleParagraphFontColor = null;
		java.lang.Integer styleColorForLayoutStyleImageTextLightColor = null;
		boolean styleHeaderFontColorNull = false;
		boolean styleBackgroundColorNull = false;
		boolean styleParagraphFontColorNull = false;
		boolean styleImageTextLightColorNull = false;
		int headerFontColorValue = 0;
		int backgroundColorValue = 0;
		int paragraphFontColorValue = 0;
		int imageTextLightColorValue = 0;
		int tvValueTextColor = 0;
		int tvTitleTextColor = 0;
		int tvInfoShowQrBottomTextColor = 0;
		int tvInfoShowQrTopTextColor = 0;
		int mboundView0BackgroundColor = 0;
		int viewCancelCardBackgroundColor = 0;

		// Bits 0x1 and 0x2 both mean recompute; the higher bits set below live only in the local
		// copy and record which branch each colour takes in this pass.
		if ((dirtyFlags & 0x3L) != 0) {



			// With a null style the four strings stay null, so every view later gets its fallback:
			// black text, a transparent root and a white cancel card.
			if (style != null) {
				// read style.imageTextLightColor
				styleImageTextLightColor = style.getImageTextLightColor();
				// read style.headerFontColor
				styleHeaderFontColor = style.getHeaderFontColor();
				// read style.backgroundColor
				styleBackgroundColor = style.getBackgroundColor();
				// read style.paragraphFontColor
				styleParagraphFontColor = style.getParagraphFontColor();
			}


			// read style.imageTextLightColor == null
			styleImageTextLightColorNull = (styleImageTextLightColor) == (null);
			// read style.headerFontColor == null
			styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
			// read style.backgroundColor == null
			styleBackgroundColorNull = (styleBackgroundColor) == (null);
			// read style.paragraphFontColor == null
			styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
			if((dirtyFlags & 0x3L) != 0) {
				if(styleImageTextLightColorNull) {
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x1000L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				// The header colour feeds three text views, so its non-null case sets three bits,
				// 0x4, 0x10 and 0x100, which the later mask 0x114 tests together.
				if(styleHeaderFontColorNull) {
						dirtyFlags |= 0x8L
								|  0x20L
								|  0x200L;
				}
				else {
						dirtyFlags |= 0x4L
								|  0x10L
								|  0x100L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(styleBackgroundColorNull) {
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x400L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(styleParagraphFontColorNull) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
		}

		// Each getColorForLayout call happens only when its string was non-null; safeUnbox turns a
		// null Integer result into 0.
		if ((dirtyFlags & 0x40L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.paragraphFontColor)
				styleColorForLayoutStyleParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
			}
			paragraphFontColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleParagraphFontColor);
		}
		if ((dirtyFlags & 0x400L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.backgroundColor)
				styleColorForLayoutStyleBackgroundColor = style.getColorForLayout(styleBackgroundColor);
			}
			backgroundColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleBackgroundColor);
		}
		if ((dirtyFlags & 0x1000L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.imageTextLightColor)
				styleColorForLayoutStyleImageTextLightColor = style.getColorForLayout(styleImageTextLightColor);
			}
			imageTextLightColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleImageTextLightColor);
		}
		// Example: a style with a non-null header colour and a null background sets 0x4, 0x10,
		// 0x100 and 0x800. This block then runs, the block under 0x400 is skipped, and the root
		// later takes the transparent resource.
		if ((dirtyFlags & 0x114L) != 0) {
			if (style != null) {
				// read style.getColorForLayout(style.headerFontColor)
				styleColorForLayoutStyleHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
			}
			headerFontColorValue = ViewDataBinding.safeUnbox(styleColorForLayoutStyleHeaderFontColor);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// tvValue, tvTitle and tvInfoShowQrTop all take the header colour; only
			// tvInfoShowQrBottom takes the paragraph colour.
			if (styleHeaderFontColorNull) {
				// read @android:color/black
				tvValueTextColor = getColorFromResource(tvValue, android.R.color.black);
			} else {
				tvValueTextColor = headerFontColorValue;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (styleHeaderFontColorNull) {
				// read @android:color/black
				tvTitleTextColor = getColorFromResource(tvTitle, android.R.color.black);
			} else {
				tvTitleTextColor = headerFontColorValue;
			}
			if (styleParagraphFontColorNull) {
				// read @android:color/black
				tvInfoShowQrBottomTextColor = getColorFromResource(tvInfoShowQrBottom, android.R.color.black);
			} else {
				tvInfoShowQrBottomTextColor = paragraphFontColorValue;
			}
			if (styleHeaderFontColorNull) {
				// read @android:color/black
				tvInfoShowQrTopTextColor = getColorFromResource(tvInfoShowQrTop, android.R.color.black);
			} else {
				tvInfoShowQrTopTextColor = headerFontColorValue;
			}
			if (styleBackgroundColorNull) {
				// read @color/transparent
				mboundView0BackgroundColor = getColorFromResource(mboundView0, com.ralderel.R.color.transparent);
			} else {
				mboundView0BackgroundColor = backgroundColorValue;
			}
			if (styleImageTextLightColorNull) {
				// read @color/white
				viewCancelCardBackgroundColor = getColorFromResource(viewCancel, com.ralderel.R.color.white);
			} else {
				viewCancelCardBackgroundColor = imageTextLightColorValue;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The root background is set as a ColorDrawable converted by Converters, while the
			// card uses setCardBackgroundColor directly with the int.
			ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
			this.tvInfoShowQrBottom.setTextColor(tvInfoShowQrBottomTextColor);
			this.tvInfoShowQrTop.setTextColor(tvInfoShowQrTopTextColor);
			this.tvTitle.setTextColor(tvTitleTextColor);
			this.tvValue.setTextColor(tvValueTextColor);
			this.viewCancel.setCardBackgroundColor(viewCancelCardBackgroundColor);
		}
	}
}
