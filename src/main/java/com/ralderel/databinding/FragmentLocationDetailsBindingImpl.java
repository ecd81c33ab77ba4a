/*
 * Paints the root scroll view, ivLogo and llMain of a location-details layout with a background
 * color taken from a Style. setStyle, invalidateAll and change events from the registered Style
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and derives further bits from whether the style's background color is null. It updates the
 * three views only when the style bit or the full-rebind bit is set. The projectDetailsFragment
 * variable is stored but never read while binding.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class FragmentLocationDetailsBindingImpl extends FragmentLocationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 16 of the array built by mapBindings; slots 0 to 2 are not
     * listed, so mapBindings locates those views by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(com.ralderel.R.id.clPhone, 4);
        sViewsWithIds.put(R.id.ivPhone, 5);
        sViewsWithIds.put(com.ralderel.R.id.clMail, 6);
        sViewsWithIds.put(R.id.ivMail, 7);
        sViewsWithIds.put(com.ralderel.R.id.clFav, 8);
        sViewsWithIds.put(com.ralderel.R.id.ivFav, 9);
        sViewsWithIds.put(com.ralderel.R.id.barrierContact, 10);
        sViewsWithIds.put(com.ralderel.R.id.llSocialButtons, 11);
        sViewsWithIds.put(com.ralderel.R.id.ivFacebook, 12);
        sViewsWithIds.put(com.ralderel.R.id.ivTwitter, 13);
        sViewsWithIds.put(com.ralderel.R.id.ivInstagram, 14);
        sViewsWithIds.put(com.ralderel.R.id.ivTripadvisor, 15);
        sViewsWithIds.put(com.ralderel.R.id.ivZomato, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 0x1 means the style changed and 0x4 means a full rebind; higher bits only ever appear in the
     * local copy inside executeBindings. The initial -1 keeps every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * 17 slots cover indices 0 to 16, the highest being the 16 used for ivZomato.
     */
    public FragmentLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observable slots, used by the Style in slot 0; each view reaches the
     * base class through its mapped index.
     */
    private FragmentLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags were only needed to locate these views during mapping. setRootTag then lets the
        // binding be found from its root view, and invalidateAll guarantees a first full pass.
        this.ivLogo.setTag(null);
        this.llMain.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, which is enough because 0x4 passes every mask test that 0x1
     * passes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since no child layouts are included.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 28 and 32 are the only ones accepted. Any other id returns false, so the caller knows
     * this layout lacks that variable, and a value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: projectDetailsFragment
        if (28 == variableId) {
            setProjectDetailsFragment((com.ralderel.fragments.projectFragment.ProjectDetailsFragment) variable);
        }
        // 32: style
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind; executeBindings does not read this field.
     */
    public void setProjectDetailsFragment(@Nullable com.ralderel.fragments.projectFragment.ProjectDetailsFragment ProjectDetailsFragment) {
        this.mProjectDetailsFragment = ProjectDetailsFragment;
    }
    /**
     * updateRegistration moves the slot-0 listener from the old Style to this one, so its later
     * changes reach onFieldChange. Bit 0x1 then makes the next pass recompute all three
     * backgrounds.
     */
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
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
     * Only field id 0, the catch-all change, marks the style dirty. A notice about one specific
     * property returns false, so no rebind follows.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // 0: any property of the observable changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int styleColorForLayoutViewIvLogoOlderColorTransparent0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutBackgroundColor = 0;
        com.ralderel.model.Style style = mStyle;
        int styleColorForLayoutViewIvLogoOlderColorTransparent1 = 0;
        int styleColorForLayoutViewLlMainOlderColorTransparent0 = 0;
        int styleColorForLayoutViewLlMainOlderColorTransparent1 = 0;
        java.lang.String styleBackgroundColor = null;
        int styleColorForLayoutViewMboundView0OlderColorTransparent0 = 0;
        boolean styleBackgroundColorOlder = false;
        int styleColorForLayoutViewMboundView0OlderColorTransparent1 = 0;

        // A null style and a style whose backgroundColor is null both take the transparent path.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }


                // read style.backgroundColor == null
                styleBackgroundColorOlder = (styleBackgroundColor) == (null);
            // The non-null path's bits 0x8, 0x20 and 0x80 add up to the mask 0xa8 tested next, so
            // that test is true only on that path.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorOlder) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // On this path the color string is never null. safeUnbox turns a null Integer from
        // getColorForLayout into 0, which is a fully transparent ARGB value.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.backgroundColor)
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutBackgroundColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleBackgroundColor));
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorOlder) {

                    styleColorForLayoutViewIvLogoOlderColorTransparent0 = getColorFromResource(ivLogo, com.ralderel.R.color.transparent);
                    styleColorForLayoutViewLlMainOlderColorTransparent0 = getColorFromResource(llMain, com.ralderel.R.color.transparent);
                    styleColorForLayoutViewMboundView0OlderColorTransparent0 = getColorFromResource(mboundView0, com.ralderel.R.color.transparent);
                }
                else {

                    styleColorForLayoutViewIvLogoOlderColorTransparent1 = androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutBackgroundColor;
                    styleColorForLayoutViewLlMainOlderColorTransparent1 = androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutBackgroundColor;
                    styleColorForLayoutViewMboundView0OlderColorTransparent1 = androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutBackgroundColor;
                }
        // These ternaries leave the chosen path's value in the variables ending in 1, which are
        // the ones applied below.
        styleColorForLayoutViewIvLogoOlderColorTransparent1 = ((styleBackgroundColorOlder) ? (styleColorForLayoutViewIvLogoOlderColorTransparent0) : (styleColorForLayoutViewIvLogoOlderColorTransparent1));
        styleColorForLayoutViewLlMainOlderColorTransparent1 = ((styleBackgroundColorOlder) ? (styleColorForLayoutViewLlMainOlderColorTransparent0) : (styleColorForLayoutViewLlMainOlderColorTransparent1));
        styleColorForLayoutViewMboundView0OlderColorTransparent1 = ((styleBackgroundColorOlder) ? (styleColorForLayoutViewMboundView0OlderColorTransparent0) : (styleColorForLayoutViewMboundView0OlderColorTransparent1));
        }
        // convertColorToDrawable wraps the color int in a drawable for setBackground. When neither
        // bit 0x1 nor bit 0x4 is set, the views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLogo, androidx.databinding.adapters.Converters.convertColorToDrawable(styleColorForLayoutViewIvLogoOlderColorTransparent1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMain, androidx.databinding.adapters.Converters.convertColorToDrawable(styleColorForLayoutViewLlMainOlderColorTransparent1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(styleColorForLayoutViewMboundView0OlderColorTransparent1));
        }
    }

}
