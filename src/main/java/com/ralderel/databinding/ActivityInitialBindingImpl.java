/*
 * Concrete binding for the initial layout. It finds views once by slot and recolours tvWelcome
 * from the style's paragraph font colour on each binding pass. setStyle observes the style in slot
 * 0, sets bit 0x1 and requests a rebind, and whole-object changes on that style reach
 * onChangeStyle and set the same bit. executeBindings copies and clears the mask under the lock,
 * then picks the colour from the style or falls back to an app colour resource. sendToken is only
 * stored, and no pass reads it.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.LoginActivity;
import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class ActivityInitialBindingImpl extends ActivityInitialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 (the root) and slot 1 (tvWelcome) are found through
        // the tags the constructor clears.
        sViewsWithIds.put(R.id.ivBackgroundImage, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.btLogin, 4);
        sViewsWithIds.put(R.id.btRegisterLater, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInitialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInitialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0 for style; sendToken is not observed, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[4]
            , (com.ralderel.compontent.CustomButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the lookup tags on the expression-bound views to null, and setRootTag then links
        // the root to this binding.
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, the invalidate-all bit, which executeBindings checks
                // together with the style bit through 0x5.
                mDirtyFlags = 0x4L;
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
        // Ids other than 30 and 32 return false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 30: sendToken, 32: style
        if (30 == variableId) {
            setSendToken((LoginActivity) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendToken(@Nullable LoginActivity SendToken) {
        // Only stores the reference: it sets no bit, requests no rebind, and executeBindings never
        // reads it.
        this.mSendToken = SendToken;
    }
    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves the slot 0 observer from the old style to the new one, so only the current style
        // can mark this binding dirty.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 32, and requestRebind then schedules the pass instead of running it
        // now.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // A whole-object change (fieldId 0) sets the style bit. A change for one property id
            // returns false and does nothing.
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
            // Copying and then clearing under the lock means changes during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stylecolorForLayout = null;
        int customColor = 0;
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleParagraphFontColor = null;
        boolean styleParagraphFontColorNull = false;

        // 0x5 combines the style bit and the invalidate-all bit, and either one forces the
        // paragraph colour to be read again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read style.paragraphFontColor == null
                styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
            // Chooses the branch in the local copy: 0x10 for a null colour, 0x8 otherwise. A null
            // style gives a null colour and therefore 0x10.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleParagraphFontColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {



                if (style != null) {
                    // read style.getColorForLayout(styleParagraphFontColor)
                    stylecolorForLayout = style.getColorForLayout(styleParagraphFontColor);
                }

            // safeUnbox maps a null Integer to 0, so a colour string that getColorForLayout cannot
            // resolve yields customColor 0.
            customColor = androidx.databinding.ViewDataBinding.safeUnbox(stylecolorForLayout);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null paragraph colour, including a null style, uses the app's
            // defaultMainPageTextFieldsFontColor resource.
            if (styleParagraphFontColorNull) {
                customColor = getColorFromResource(this.tvWelcome, com.ralderel.R.color.defaultMainPageTextFieldsFontColor);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text colour is applied only when the style bit or the invalidate-all bit was
            // set.
            this.tvWelcome.setTextColor(customColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): sendToken
        flag 2 (0x4L): null
        flag 3 (0x8L): style.paragraphFontColor != null
        flag 4 (0x10L): style.paragraphFontColor == null
    flag mapping end*/
}
