/*
 * Concrete binding for fragment_activity_other that recolours five text views from a Style.
 * setStyle, or a change notification from the observed Style, sets bit 0x1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes
 * and clears the flags under the object lock. If either bit is set, it resolves the style's
 * paragraph colour once and applies it to all five text views. Every method that reads or writes
 * the flags synchronizes on this instance.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class FragmentActivityOtherBindingImpl extends FragmentActivityOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id rather than by tag; llMessage and
        // llComments land at slots 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMessage, 6);
        sViewsWithIds.put(R.id.llComments, 7);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the eight view slots, 0 to 7, from the root before the private constructor
        // casts them to their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActivityOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot because the Style is the only observable, registered at slot
        // 0 in setStyle. Slot order differs from parameter order: slot 0 is the root
        // rlTransaction, 1 is tvMessage, 2 tvDateTime, 3 tvLocationName, 4 tvMessage2 and 5
        // tvPersons.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag on each view that carries a binding expression; the two views located by
        // id are not touched.
        this.rlTransaction.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvLocationName.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessage2.setTag(null);
        this.tvPersons.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // Schedules the first pass so the text colours are applied even if setStyle is never
        // called, using the black fallback while no Style is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and the value 2 still passes the 0x3 test in
                // executeBindings: 2 & 3 = 2.
                mDirtyFlags = 2L;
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
        // 32 is the id this binding treats as its style variable; any other id returns false so
        // the caller can tell the variable was not applied.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the change listener from the previous Style to this one at slot 0, so later
        // notifications reach onFieldChange; with null the old listener is only dropped.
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
        // Only slot 0, the Style, is ever registered, so any other slot id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the binding dirty. A change to any other property of the Style
        // returns false here, so no rebind is requested for it.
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
            // Taking a snapshot and clearing under the lock means a setStyle arriving while the
            // views are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleParagraphFontColor = null;
        java.lang.Integer fontColor = null;
        int fontColorInt = 0;
        int tvMessageAndroidColorBlackFontColor = 0;
        int tvMessage2AndroidColorBlackFontColor = 0;
        boolean stylesNotNull = false;
        boolean styleParagraphFontColorNotNull = false;
        int tvPersonsAndroidColorBlackFontColor = 0;
        int tvDateTimeAndroidColorBlackFontColor = 0;
        int tvLocationNameAndroidColorBlackFontColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            stylesNotNull = (style) != (null);
            if (stylesNotNull) {

                styleParagraphFontColor = style.getParagraphFontColor();
            }
            styleParagraphFontColorNotNull = styleParagraphFontColor != null;
            if (styleParagraphFontColorNotNull) {
                // Reached only with a non-null style, because a null style leaves the colour name
                // null; safeUnbox turns a null Integer from getColorForLayout into 0.
                fontColor = style.getColorForLayout(styleParagraphFontColor);
                fontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(fontColor);
            }
            // without a paragraph colour every text falls back to black
            tvMessageAndroidColorBlackFontColor = styleParagraphFontColorNotNull ? fontColorInt : getColorFromResource(this.tvMessage, android.R.color.black);
            tvMessage2AndroidColorBlackFontColor = styleParagraphFontColorNotNull ? fontColorInt : getColorFromResource(this.tvMessage2, android.R.color.black);
            tvPersonsAndroidColorBlackFontColor = styleParagraphFontColorNotNull ? fontColorInt : getColorFromResource(this.tvPersons, android.R.color.black);
            tvDateTimeAndroidColorBlackFontColor = styleParagraphFontColorNotNull ? fontColorInt : getColorFromResource(this.tvDateTime, android.R.color.black);
            tvLocationNameAndroidColorBlackFontColor = styleParagraphFontColorNotNull ? fontColorInt : getColorFromResource(this.tvLocationName, android.R.color.black);
        }
        // Uses the same mask as above, so the colours are applied only on a pass that computed
        // them; with no dirty bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDateTime.setTextColor(tvDateTimeAndroidColorBlackFontColor);
            this.tvLocationName.setTextColor(tvLocationNameAndroidColorBlackFontColor);
            this.tvMessage.setTextColor(tvMessageAndroidColorBlackFontColor);
            this.tvMessage2.setTextColor(tvMessage2AndroidColorBlackFontColor);
            this.tvPersons.setTextColor(tvPersonsAndroidColorBlackFontColor);
        }
    }
}
