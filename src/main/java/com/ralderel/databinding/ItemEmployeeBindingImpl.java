/*
 * Binds an Employee and a Style to an employee card: the first name goes into tvName, the
 * paragraph color into tvName and tvRole, and the border color into the divider's background. The
 * setters mark dirty bits (0x1 for style, 0x2 for employee, 0x10 for a full invalidate), and
 * executeBindings updates only the views those bits touch. Only the style is observed for internal
 * changes, through local field 0 and onFieldChange.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Employee;
import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class ItemEmployeeBindingImpl extends ItemEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views found by id take slots 4 to 11; the tagged views use slots 0 to 3, which are
        // the root card, tvName, tvRole and vDivider.
        sViewsWithIds.put(R.id.ivFavourite, 4);
        sViewsWithIds.put(com.ralderel.R.id.ivGuid, 5);
        sViewsWithIds.put(com.ralderel.R.id.llVoucherInfo, 6);
        sViewsWithIds.put(com.ralderel.R.id.rlVoucherName, 7);
        sViewsWithIds.put(com.ralderel.R.id.llButtons, 8);
        sViewsWithIds.put(R.id.ivMail, 9);
        sViewsWithIds.put(R.id.ivPhone, 10);
        sViewsWithIds.put(R.id.ivSkype, 11);
    }
    /**
     * The root CardView is kept here because the abstract class has no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, covering every view the layout maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRole.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; it overlaps both the 0x11 and 0x12 masks, so a
                // full invalidate refreshes the text and all colors.
                mDirtyFlags = 0x10L;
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
        // The ids 17, 4, 18 and 32 route to the four setters; any other id returns false.
        if (17 == variableId) {
            setEmployeeModel((Employee) variable);
        }
        else if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmployeeModel(@Nullable Employee EmployeeModel) {
        // The employee is stored without registering a listener, so changes made inside the same
        // Employee object are not rebound until this setter runs again.
        this.mEmployeeModel = EmployeeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mBackgroundColor = BackgroundColor;
    }

    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        // Only stores the value, like setBackgroundColor.
        this.mFontColor = FontColor;
    }

    public void setStyle(@Nullable Style Style) {
        // Re-points local field 0's listener at the new style, so its later notices set bit 0x1.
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
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style StyleObj, int fieldId) {
        // Only a notice with field id 0 marks the style dirty; other field ids return false.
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
            // The bits are copied and reset together under the lock, so a change that arrives
            // mid-pass survives for the next pass.
            mDirtyFlags = 0;
        }
        com.ralderel.model.Employee employeeModel = mEmployeeModel;
        java.lang.String tvNameAndroidStringFirstName = null;
        java.lang.String styleParagraphFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleParagraphFontColorR25RuntimeValue = false;
        boolean styleBordersAndDividersColorR35RuntimeValue = false;
        java.lang.Integer styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor = null;
        java.lang.Integer styleBordersAndDividersColorR37ColorForLayoutStyleBordersAndDividersColor = null;
        int styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull = 0;
        com.ralderel.model.Style style = mStyle;
        int styleBordersAndDividersColorR37ColorForLayoutStyleBordersAndDividersColorJavaLangObjectNull = 0;

        // 0x12 covers a new employee (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0) {


                // A null employee leaves the name null, which is then passed on to tvName.
                if (employeeModel != null) {
                    // read employeeModel.firstName
                    tvNameAndroidStringFirstName = employeeModel.getFirstName();
                }
        }

        // 0x11 covers a new style (0x1) or a full invalidate; both colors are read in this one
        // block.
        if ((dirtyFlags & 0x11L) != 0) {



                if (style != null) {
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read (style.bordersAndDividersColor == null)
                styleBordersAndDividersColorR35RuntimeValue = styleBordersAndDividersColor == null;


                // read (style.paragraphFontColor == null)
                styleParagraphFontColorR25RuntimeValue = styleParagraphFontColor == null;
            // Border branch: a null border color sets 0x400, and a non-null one sets 0x200.
            if((dirtyFlags & 0x11L) != 0) {
                if(styleBordersAndDividersColorR35RuntimeValue) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Paragraph branch: a null color sets 0x40 and 0x100, and a non-null one sets 0x20 and
            // 0x80.
            if((dirtyFlags & 0x11L) != 0) {
                if(styleParagraphFontColorR25RuntimeValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0xa0 is 0x20 plus 0x80, the non-null paragraph bits, so getColorForLayout never receives
        // a null paragraph color.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (style != null) {
                    // read style.colorForLayout
                    styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
                }


                // read style.colorForLayout(style.paragraphFontColor)
                styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor));
        }

        // 0x200 marks a non-null border color. For example, a style with a border color but no
        // paragraph color yields 0x200, 0x40 and 0x100, so only this getColorForLayout call runs.
        if ((dirtyFlags & 0x200L) != 0) {

                if (style != null) {
                    // read style.colorForLayout
                    styleBordersAndDividersColorR37ColorForLayoutStyleBordersAndDividersColor = style.getColorForLayout(styleBordersAndDividersColor);
                }


                // read style.colorForLayout(style.bordersAndDividersColor)
                styleBordersAndDividersColorR37ColorForLayoutStyleBordersAndDividersColorJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(styleBordersAndDividersColorR37ColorForLayoutStyleBordersAndDividersColor));
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Name text changes only with the employee bits, so a new style alone leaves the text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringFirstName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // missing style colours fall back to black
                this.tvName.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvName, android.R.color.black) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
                // tvRole gets only a color here; no text is bound to it.
                this.tvRole.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvRole, android.R.color.black) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
                // The divider's background uses the separate border color, so it can differ from
                // the text color.
                this.vDivider.setBackgroundColor(styleBordersAndDividersColorR35RuntimeValue ? getColorFromResource(vDivider, android.R.color.black) : styleBordersAndDividersColorR37ColorForLayoutStyleBordersAndDividersColorJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
