/*
 * Binds a Style to the favourites layout and uses it only to colour the empty-list text. setStyle,
 * or a whole-object change on the registered Style, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then works
 * out the colour and sets it on tvFavouritesEmpty. The constructor calls invalidateAll, so the
 * first pass runs even if no style is ever set, and the text is then black. mDirtyFlags is the one
 * piece of shared state, always read and written inside synchronized(this).
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Colours the empty-list text with the style's paragraph font colour, the colour that goes with
 * the paragraph font FavouritesFragment sets on it, falling back to black. Bit 0x1 is style and
 * 0x2 invalidateAll; 0x4 and 0x8 record within one pass whether paragraphFontColor is set.
 */
public class FragmentFavouritesBindingImpl extends FragmentFavouritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvFavourites has no expression and is mapped by id.
        sViewsWithIds.put(R.id.rvFavourites, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, tvFavouritesEmpty (1) and rvFavourites (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // that setStyle uses for the Style.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFavouritesEmpty.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text colour is applied even when setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone; the later 0x3 test treats it like a style change, so a pending
                // 0x1 being overwritten loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts as all ones and
            // the constructor sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false so the caller can tell this binding
        // has no such variable.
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
        // Ties the Style to local field 0, so its change events reach onFieldChange case 0.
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
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    /**
     * A change to one Style property does not mark anything dirty; the colour only refreshes on
     * setStyle or a whole-object notification.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // field id 0 means the whole object changed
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
            // Snapshot and clear together under the lock, so a setStyle arriving during the pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleParagraphFontColor = null;
        boolean styleParagraphFontColorNull = false;
        int styleParagraphFontColorColorForLayout = 0;
        int tvFavouritesEmptyTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }
                // read style.paragraphFontColor == null
                styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
            // Bits 0x4 and 0x8 live only in the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleParagraphFontColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only reached with a non-null colour string, which needs a non-null style; safeUnbox
        // turns a null result into 0.
        if ((dirtyFlags & 0x4L) != 0) {
                // read style.getColorForLayout(style.paragraphFontColor)
                styleParagraphFontColorColorForLayout = safeUnbox((style != null) ? style.getColorForLayout(styleParagraphFontColor) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read style.paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style.paragraphFontColor)
                tvFavouritesEmptyTextColor = ((styleParagraphFontColorNull) ? (getColorFromResource(tvFavouritesEmpty, android.R.color.black)) : (styleParagraphFontColorColorForLayout));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvFavouritesEmpty.setTextColor(tvFavouritesEmptyTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
        flag 2 (0x4L): style.paragraphFontColor != null
        flag 3 (0x8L): style.paragraphFontColor == null
    flag mapping end*/
}
