/*
 * Binds the vacation-add layout: it locates the views, keeps pending changes as bits in
 * mDirtyFlags, and writes the submit click listener and three text colours when bindings execute.
 * Setters and observed changes to the registered Style only set bits under the instance lock and
 * request a rebind. executeBindings later snapshots and clears those bits, computes only what the
 * dirty bits select, then applies the results to the views. One listener object is reused across
 * passes and forwards clicks to whichever fragment was bound last.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class FragmentVacationAddBindingImpl extends FragmentVacationAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 7 in the bindings
        // array. These come after the root at slot 0 and the expression-bound views at slots 1 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(com.ralderel.R.id.llAddVacation, 6);
        sViewsWithIds.put(com.ralderel.R.id.spinnerType, 7);
    }
    // variables
    private OnClickListenerImpl mVacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener;

    public FragmentVacationAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view the superclass constructor
        // receives below. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVacationAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setStyle fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[7]
            );
        // Tags are reset to null once the views are found. etEnd and etStart instead receive a
        // string resource as their tag.
        this.btSubmit.setTag(null);
        this.etDaysCount.setTag(null);
        this.etEnd.setTag(etEnd.getResources().getString(com.ralderel.R.string.tag_day_of_birth));
        this.etStart.setTag(etStart.getResources().getString(com.ralderel.R.string.tag_day_of_birth));
        this.llRoot.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listener and the colours even though
        // no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the style bit nor the fragment bit. It does intersect both the
                // 0x6 listener mask and the 0x5 colour mask in executeBindings, so this one bit
                // forces every section to run. It also overwrites the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observed Style change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 34 and 32 are handled, the same ids this class passes to notifyPropertyChanged
        // for the fragment and the style. Any other id leaves the binding untouched and returns
        // false.
        if (34 == variableId) {
            setVacationAddFragment((com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVacationAddFragment(@Nullable com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment VacationAddFragment) {
        this.mVacationAddFragment = VacationAddFragment;
        synchronized(this) {
            // Bit 0x2 alone runs only the listener sections: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
            // zero, so the colours are not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registers the new Style in observable slot 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 selects only the colour sections: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the colours dirty. A change notified under any other property id
        // is ignored and reported as no change.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener local stays null unless a fragment is present, so binding a null fragment
        // removes the click listener from btSubmit.
        OnClickListenerImpl vacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener = null;
        com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment vacationAddFragment = mVacationAddFragment;
        com.ralderel.model.Style style = mStyle;
        java.lang.Integer styleColorForLayoutStyleSecondaryFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        boolean styleSecondaryFontColorIsNull = false;
        int safeUnboxStyleColorForLayoutStyleSecondaryFontColor = 0;
        int etStartTextColor = 0;
        int etDaysCountTextColor = 0;
        int etEndTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // The cached OnClickListenerImpl is created once and then only retargeted through
                // setValue, which returns it when the fragment is non-null.
                if (vacationAddFragment != null) {
                    // read vacationAddFragment::onSubmitClick
                    vacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener = (((mVacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener == null) ? (mVacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener).setValue(vacationAddFragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }


                // read style.secondaryFontColor == null
                styleSecondaryFontColorIsNull = (styleSecondaryFontColor) == (null);
            // The null check adds one of two bit groups to the local snapshot only: 0x8, 0x20 and
            // 0x80 when a colour string exists, or 0x10, 0x40 and 0x100 when it is null.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleSecondaryFontColorIsNull) {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0xa8 equals 0x8 | 0x20 | 0x80, so getColorForLayout runs only for a non-null
        // secondaryFontColor. For example, style bit 0x1 with a colour set gives dirtyFlags 0xa9,
        // and 0xa9 & 0xa8 is nonzero. With a null colour the value is 0x151, and 0x151 & 0xa8 is
        // zero.
        if ((dirtyFlags & 0xa8L) != 0) {

                // A null style leaves the Integer null, and safeUnbox then turns it into 0.
                if (style != null) {
                    // read style.getColorForLayout(style.secondaryFontColor)
                    styleColorForLayoutStyleSecondaryFontColor = style.getColorForLayout(styleSecondaryFontColor);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                safeUnboxStyleColorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(styleColorForLayoutStyleSecondaryFontColor);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // With no secondary colour, including when style is null, each field falls back to
                // the platform black and the unboxed 0 goes unused. Otherwise all three fields
                // share the colour from getColorForLayout.
                etStartTextColor = ((styleSecondaryFontColorIsNull) ? (getColorFromResource(etStart, android.R.color.black)) : (safeUnboxStyleColorForLayoutStyleSecondaryFontColor));
                etDaysCountTextColor = ((styleSecondaryFontColorIsNull) ? (getColorFromResource(etDaysCount, android.R.color.black)) : (safeUnboxStyleColorForLayoutStyleSecondaryFontColor));
                etEndTextColor = ((styleSecondaryFontColorIsNull) ? (getColorFromResource(etEnd, android.R.color.black)) : (safeUnboxStyleColorForLayoutStyleSecondaryFontColor));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for bit 0x2 or 0x4. Passing a null listener clears any listener set earlier.
            this.btSubmit.setOnClickListener(vacationAddFragmentOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.etDaysCount.setTextColor(etDaysCountTextColor);
            this.etEnd.setTextColor(etEndTextColor);
            this.etStart.setTextColor(etStartTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks go to, replaced on each rebind that has a non-null fragment.
         */
        private com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment value;
        public OnClickListenerImpl setValue(com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of the listener otherwise.
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): vacationAddFragment
        flag 2 (0x4L): null
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): style.secondaryFontColor != null
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): style.secondaryFontColor == null
    flag mapping end*/
}
