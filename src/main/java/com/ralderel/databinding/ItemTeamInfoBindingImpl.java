/*
 * Keeps a team-info row's text colors and divider color in step with a Style object. The
 * constructor maps the layout's views into slots, clears their tags and calls invalidateAll, which
 * sets bit 0x8 in mDirtyFlags and requests a rebind. setStyle, or a whole-object change reported
 * by the registered style, sets bit 0x1 instead. executeBindings later takes and clears those bits
 * under the instance lock, reads the header, secondary and border color strings from the style,
 * and applies black for a null string or the style's resolved color otherwise. mDirtyFlags is the
 * state shared by the setters, the change callback and the binding pass.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class ItemTeamInfoBindingImpl extends ItemTeamInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by slot tag: the values 5 and 6 are the slots they take in
        // the bindings array, after the views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGuid, 5);
        sViewsWithIds.put(R.id.llTeamInfo, 6);
    }

    public ItemTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover every slot index cast below, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; only field 0, the style, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // These five views already sit in the fields set by the super call, so their tags are
        // reset to null here.
        this.llBase.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvWhenBack.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Runs at construction so the first binding pass colors every view even before a style is
        // set; with no style every color resolves to black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone means rebind everything, and executeBindings
                // treats it like a style change through its 0x9 mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 4 to the background color, 18 to the font color and 32 to the style; any other
        // id returns false so the caller learns this layout has no such variable. A value of the
        // wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it, so the views stay as they are.
     */
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }
    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        this.mFontColor = FontColor;
    }
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the listener for local field 0 onto the new style, or drops it for null, so later
        // change notifications from that style reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 marks the style as changed; executeBindings picks it up through the 0x9
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // 32 is the same id setVariable routes here, so observers of this binding hear about the
        // new style.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only fieldId 0, a change reported for the whole style, marks it dirty; a change reported
        // for a single property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by a setter during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleHeaderFontColorIsEmpty = false;
        boolean styleSecondaryFontColorIsEmpty = false;
        boolean styleBordersAndDividersColorIsEmpty = false;
        int colorForLayoutStyleHeaderFontColor = 0;
        int colorForLayoutStyleSecondaryFontColor = 0;
        int colorForLayoutStyleBordersAndDividersColor = 0;
        int tvNameTextColor = 0;
        int tvTimeTextColor = 0;
        int tvWhenBackTextColor = 0;
        int vDividerBackgroundColor = 0;
        // Read once into a local so the whole pass works on one style even if setStyle runs
        // meanwhile.
        com.ralderel.model.Style style = mStyle;

        // 0x9 covers the style bit 0x1 and the invalidate bit 0x8; with neither set, nothing below
        // touches the views.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null style leaves all three strings null, so every color further down falls
                // back to black.
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                }


                // read style.headerFontColor == null
                styleHeaderFontColorIsEmpty = (styleHeaderFontColor) == (null);
                // read style.secondaryFontColor == null
                styleSecondaryFontColorIsEmpty = (styleSecondaryFontColor) == (null);
                // read style.bordersAndDividersColor == null
                styleBordersAndDividersColorIsEmpty = (styleBordersAndDividersColor) == (null);
            // mark which branch of each color expression has to be evaluated
            if((dirtyFlags & 0x9L) != 0) {
                // Header color: 0x80 marks the black branch, 0x40 the lookup branch.
                if(styleHeaderFontColorIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // The secondary color feeds two views, tvTime and tvWhenBack, so each branch sets
                // one bit per view: 0x20 and 0x200 for black, 0x10 and 0x100 for the lookup.
                if(styleSecondaryFontColorIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Divider color: 0x800 marks the black branch, 0x400 the lookup branch.
                if(styleBordersAndDividersColorIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Either secondary lookup bit triggers a single getColorForLayout call whose result both
        // text views share; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x110L) != 0) {

                // read safeUnbox(style != null ? style.getColorForLayout(style.secondaryFontColor) : null)
                colorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(styleSecondaryFontColor)) : (null));
        }
        // Runs only when the border string is non-null, so getColorForLayout is not handed null
        // from here.
        if ((dirtyFlags & 0x400L) != 0) {

                // read safeUnbox(style != null ? style.getColorForLayout(style.bordersAndDividersColor) : null)
                colorForLayoutStyleBordersAndDividersColor = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(styleBordersAndDividersColor)) : (null));
        }
        // Same guard for the header string, which colors tvName alone.
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(style != null ? style.getColorForLayout(style.headerFontColor) : null)
                colorForLayoutStyleHeaderFontColor = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(styleHeaderFontColor)) : (null));
        }

        // Example: a style with headerFontColor null and the other two strings set yields bits
        // 0x80, 0x10, 0x100 and 0x400, so tvName gets the platform black, tvTime and tvWhenBack
        // share one looked-up color and the divider gets its own.
        if ((dirtyFlags & 0x9L) != 0) {

                // read style.secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style.secondaryFontColor)
                tvWhenBackTextColor = ((styleSecondaryFontColorIsEmpty) ? (getColorFromResource(tvWhenBack, android.R.color.black)) : (colorForLayoutStyleSecondaryFontColor));
                // read style.headerFontColor == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
                tvNameTextColor = ((styleHeaderFontColorIsEmpty) ? (getColorFromResource(tvName, android.R.color.black)) : (colorForLayoutStyleHeaderFontColor));
                // read style.secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style.secondaryFontColor)
                tvTimeTextColor = ((styleSecondaryFontColorIsEmpty) ? (getColorFromResource(tvTime, android.R.color.black)) : (colorForLayoutStyleSecondaryFontColor));
                // read style.bordersAndDividersColor == null ? @android:color/black : style.getColorForLayout(style.bordersAndDividersColor)
                vDividerBackgroundColor = ((styleBordersAndDividersColorIsEmpty) ? (getColorFromResource(vDivider, android.R.color.black)) : (colorForLayoutStyleBordersAndDividersColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvName.setTextColor(tvNameTextColor);
            this.tvTime.setTextColor(tvTimeTextColor);
            this.tvWhenBack.setTextColor(tvWhenBackTextColor);
            // The divider color is applied as a background drawable built from the int color, not
            // as a text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(vDividerBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
