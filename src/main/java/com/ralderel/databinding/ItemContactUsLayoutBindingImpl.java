/*
 * Binds a Style's paragraph font color to four TextViews of a contact-us row. setStyle stores the
 * style, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes those bits, clears them under the lock and recomputes the color. A
 * listener registered on the style sends change notices through onFieldChange back into the same
 * 0x1 bit, so a changed style is bound again by the next pass.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public class ItemContactUsLayoutBindingImpl extends ItemContactUsLayoutBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 5 to 8 in the array
        // that mapBindings fills; the tagged views take slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivActivity, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tvLocationName, 7);
        sViewsWithIds.put(R.id.tvMessage2, 8);
    }

    public ItemContactUsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into a 9-slot array, indices 0 to 8. The private
        // constructor then hands those slots to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactUsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the style is registered, as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that marked these views for the mapping step leaves their tag slot
        // free once the views are found.
        this.llMainContactUs.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvPersons.setTag(null);
        this.tvTime.setTag(null);
        // Storing this binding on the root lets a later lookup on that view return the same
        // binding instead of building a new one.
        setRootTag(root);
        // Makes the first binding pass apply colors even if setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, because change notices and
        // setters may run on a different thread from the binding pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 32 is handled, and it routes to setStyle; any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable Style Style) {
        // Moves the listener on local field 0 from the previous style to the new one, so notices
        // from the old object stop marking this binding dirty.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself hear of the change first. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so every other id falls through to
                // false.
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style StyleObj, int fieldId) {
        // Only a notice with field id 0 marks the style dirty; notices for any other field return
        // false and leave the views as they are.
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
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // mid-pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleParagraphFontColor = null;
        boolean styleParagraphFontColorR25RuntimeValue = false;
        java.lang.Integer styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor = null;
        int styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull = 0;
        com.ralderel.model.Style style = mStyle;

        // 0x3 covers a new style (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read (style.paragraphFontColor == null); without it the text falls back to white
                styleParagraphFontColorR25RuntimeValue = styleParagraphFontColor == null;
            // These bits record which branch was taken: a null color sets 0x8, 0x20, 0x80 and
            // 0x200, and a non-null color sets 0x4, 0x10, 0x40 and 0x100. For example, a style
            // with a null paragraph color adds 0x2a8, so the 0x154 test below fails and
            // getColorForLayout is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleParagraphFontColorR25RuntimeValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x154 is exactly the non-null branch set, so getColorForLayout only ever receives a
        // non-null color string. safeUnbox turns a null Integer result into 0.
        if ((dirtyFlags & 0x154L) != 0) {

                if (style != null) {
                    // read style.colorForLayout
                    styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
                }


                // read style.colorForLayout(style.paragraphFontColor)
                styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // All four views get the same color: the white resource when the paragraph color
                // is missing, else the int computed above.
                this.tvDate.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvDate, android.R.color.white) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
                this.tvName.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvName, android.R.color.white) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
                this.tvPersons.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvPersons, android.R.color.white) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
                this.tvTime.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvTime, android.R.color.white) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
