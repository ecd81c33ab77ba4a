/*
 * Binds a Style object's colors to a mail-detail layout whose root is a NestedScrollView. The
 * header, paragraph and secondary font colors become the text colors of tvMessage, tvMessage2 and
 * tvPersons, and the borders-and-dividers color becomes mailDivider's background. setStyle stores
 * the style, registers it as observed slot 0, sets the style bit and schedules a rebind; change
 * callbacks from that style set the same bit through onFieldChange. executeBindings takes and
 * clears mDirtyFlags under the object's lock, resolves each color with a platform black or white
 * fallback when the Style or the color string is null, then applies all four together.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Style;

public class FragmentActivityMailBindingImpl extends FragmentActivityMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids that carry no binding expression fixed indices 5 to 11 in the array that
        // mapBindings fills; indices 0 to 4 are the root and the four views whose tags the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainContactUs, 5);
        sViewsWithIds.put(R.id.ivActivity, 6);
        sViewsWithIds.put(R.id.rlTransaction, 7);
        sViewsWithIds.put(R.id.tvLocationName, 8);
        sViewsWithIds.put(R.id.tvDateTime, 9);
        sViewsWithIds.put(pl.selvario.cfi.R.id.tvName, 10);
        sViewsWithIds.put(R.id.llComments, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentActivityMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must exceed the highest index used (11), or mapBindings has no slot
        // to store that view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentActivityMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, matching the single slot 0 that setStyle
        // registers the Style in; the casts must follow the superclass constructor's parameter
        // order, so moving an index here hands the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags on the bound views once they are captured; setRootTag then
        // attaches this binding to the root view so it can be looked up from the view later.
        this.mailDivider.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessage2.setTag(null);
        this.tvPersons.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies the fallback colors even if setStyle
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 alone is enough because
                // every check in executeBindings masks with 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor first calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setStyle; any other id returns false so
        // the caller learns the layout has no such variable.
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves observation in slot 0 to the new Style, so only the current style's change
        // notifications reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the style variable changed, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId falls through and
                // reports no change.
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // Only a notification with field id 0 marks the style dirty and returns true; a
        // notification for any other field id returns false and requests no rebind.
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
        synchronized(this) {
            // Reading and zeroing under the lock means a setStyle or change callback arriving
            // during this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        int styleParagraphFontColorJavaLangObjectNullAndroidColorBlackParagraphFontColorInt = 0;
        java.lang.String styleBordersAndDividersColor = null;
        int styleHeaderFontColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleHeaderFontColorInt = 0;
        java.lang.String styleParagraphFontColor = null;
        boolean styleHeaderFontColorJavaLangObjectNull = false;
        boolean styleSecondaryFontColorJavaLangObjectNull = false;
        boolean styleParagraphFontColorJavaLangObjectNull = false;
        int styleSecondaryFontColorJavaLangObjectNullAndroidColorBlackStyleSecondaryFontColorJavaLangObjectNullAndroidColorBlackA11yGroupTextStyleSecondaryFontColorInt = 0;
        boolean styleBordersAndDividersColorJavaLangObjectNull = false;
        int styleBordersAndDividersColorJavaLangObjectNullAndroidColorWhiteStyleBordersAndDividersColorJavaLangObjectNullAndroidColorWhiteA11yGroupDividerStyleBordersAndDividersColorInt = 0;

        Style mStyle = this.mStyle;

        // 0x3 is the style bit or the full-rebind bit; with neither set, nothing is read and no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Style all four strings stay null, so each view below receives its
                // fallback color.
                if (mStyle != null) {
                    // read Style.headerFontColor
                    styleHeaderFontColor = mStyle.getHeaderFontColor();
                    // read Style.secondaryFontColor
                    styleSecondaryFontColor = mStyle.getSecondaryFontColor();
                    // read Style.bordersAndDividersColor
                    styleBordersAndDividersColor = mStyle.getBordersAndDividersColor();
                    // read Style.paragraphFontColor
                    styleParagraphFontColor = mStyle.getParagraphFontColor();
                }

                // read Style.headerFontColor == null
                styleHeaderFontColorJavaLangObjectNull = (styleHeaderFontColor) == (null);
                // read Style.secondaryFontColor == null
                styleSecondaryFontColorJavaLangObjectNull = (styleSecondaryFontColor) == (null);
                // read Style.bordersAndDividersColor == null
                styleBordersAndDividersColorJavaLangObjectNull = (styleBordersAndDividersColor) == (null);
                // read Style.paragraphFontColor == null
                styleParagraphFontColorJavaLangObjectNull = (styleParagraphFontColor) == (null);




                // Records in the local copy which branch each color takes, using a separate pair
                // of bits per color; only the 0x3 check further down decides whether views are
                // updated.
                if((dirtyFlags & 0x3L) != 0) {
                    if(styleHeaderFontColorJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(styleSecondaryFontColorJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(styleBordersAndDividersColorJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(styleParagraphFontColorJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read Style.headerFontColor == null ? @android:color/black : Style.getColorForLayout(Style.headerFontColor)
                    styleHeaderFontColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleHeaderFontColorInt = ((styleHeaderFontColorJavaLangObjectNull) ? (getColorFromResource(tvMessage, android.R.color.black)) : (ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleHeaderFontColor) : null)));
                    // read Style.secondaryFontColor == null ? @android:color/black : Style.getColorForLayout(Style.secondaryFontColor)
                    styleSecondaryFontColorJavaLangObjectNullAndroidColorBlackStyleSecondaryFontColorJavaLangObjectNullAndroidColorBlackA11yGroupTextStyleSecondaryFontColorInt = ((styleSecondaryFontColorJavaLangObjectNull) ? (getColorFromResource(tvPersons, android.R.color.black)) : (ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleSecondaryFontColor) : null)));
                    // read Style.bordersAndDividersColor == null ? @android:color/white : Style.getColorForLayout(Style.bordersAndDividersColor)
                    styleBordersAndDividersColorJavaLangObjectNullAndroidColorWhiteStyleBordersAndDividersColorJavaLangObjectNullAndroidColorWhiteA11yGroupDividerStyleBordersAndDividersColorInt = ((styleBordersAndDividersColorJavaLangObjectNull) ? (getColorFromResource(mailDivider, android.R.color.white)) : (ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleBordersAndDividersColor) : null)));
                    // read Style.paragraphFontColor == null ? @android:color/black : Style.getColorForLayout(Style.paragraphFontColor)
                    styleParagraphFontColorJavaLangObjectNullAndroidColorBlackParagraphFontColorInt = ((styleParagraphFontColorJavaLangObjectNull) ? (getColorFromResource(tvMessage2, android.R.color.black)) : (ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleParagraphFontColor) : null)));
        }
        // Example: a Style with headerFontColor set but paragraphFontColor null gives tvMessage
        // the int from getColorForLayout, or 0 if that call returns null because safeUnbox maps
        // null to 0, while tvMessage2 gets the platform black read through its own resources.
        if ((dirtyFlags & 0x3L) != 0) {


            // The divider color is wrapped in a color drawable and set as the background, with
            // white rather than black as the fallback.
            ViewBindingAdapter.setBackground(this.mailDivider, Converters.convertColorToDrawable(styleBordersAndDividersColorJavaLangObjectNullAndroidColorWhiteStyleBordersAndDividersColorJavaLangObjectNullAndroidColorWhiteA11yGroupDividerStyleBordersAndDividersColorInt));
            this.tvMessage.setTextColor(styleHeaderFontColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleHeaderFontColorInt);
            this.tvMessage2.setTextColor(styleParagraphFontColorJavaLangObjectNullAndroidColorBlackParagraphFontColorInt);
            this.tvPersons.setTextColor(styleSecondaryFontColorJavaLangObjectNullAndroidColorBlackStyleSecondaryFontColorJavaLangObjectNullAndroidColorBlackA11yGroupTextStyleSecondaryFontColorInt);
        }
    }
    // dirty flags: 0x1 style changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
