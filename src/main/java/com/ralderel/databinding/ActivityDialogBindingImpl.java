/*
 * The concrete binding for activity_dialog colors the root and title from a Style and sends
 * OK-button clicks to an ActivityDialog. Each setter stores its variable, sets a dirty bit (0x1
 * for style, 0x2 for dialog), notifies the property and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose inputs changed. The style is also
 * observed at slot 0, so its change notifications set the style bit through onFieldChange.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;

public class ActivityDialogBindingImpl extends ActivityDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle and btOk have no entry here, yet they fill slots 1 and 2 of the binding array.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDialogOnOkClickAndroidViewViewOnClickListener;

    public ActivityDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.ralderel.compontent.CustomButton) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.btOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is an extra bit beyond the two mapped ones. Both masks in executeBindings
                // (0x6 and 0x5) include it, so a full invalidation rebinds the click listener and
                // the colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: dialog, 32: style
        if (16 == variableId) {
            setDialog((com.ralderel.dialogs.ActivityDialog) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            // Any other variable ID returns false, telling the caller the variable is not part of
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ralderel.dialogs.ActivityDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's dialog property; the rebind then runs on the next
        // frame.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Drops the observer from the previous Style and observes the new one at slot 0, so later
        // changes to it arrive in onFieldChange(0, ...).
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
    private boolean onChangeStyle(com.ralderel.model.Style object, int fieldId) {
        switch (fieldId) {
            // Only field ID 0, meaning all properties, marks the style dirty; change events for a
            // single property return false and trigger no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.dialogs.ActivityDialog dialog = mDialog;
        com.ralderel.model.Style style = mStyle;
        OnClickListenerImpl dialogOnOkClickAndroidViewViewOnClickListener = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;
        boolean styleHeaderFontColorJavaLangObjectNull = false;
        boolean styleBackgroundColorJavaLangObjectNull = false;
        int styleHeaderFontColorInt = 0;
        int styleBackgroundColorInt = 0;
        int colorTitle = 0;
        int colorBackground = 0;

        // 0x6 covers the dialog bit and the full-invalidation bit.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dialog != null) {
                    // read dialog::onOkClick
                    dialogOnOkClickAndroidViewViewOnClickListener = (((mDialogOnOkClickAndroidViewViewOnClickListener == null) ? (mDialogOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnOkClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (style != null) {
                    // read style::headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style::backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }
                styleHeaderFontColorJavaLangObjectNull = styleHeaderFontColor == null;
                styleBackgroundColorJavaLangObjectNull = styleBackgroundColor == null;

            // The bits 0x8/0x10 (header color present/absent) and 0x20/0x40 (background
            // present/absent) exist only in the local dirtyFlags. They choose which conversions
            // run below.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleHeaderFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.backgroundColor))
                styleBackgroundColorInt = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.headerFontColor))
                styleHeaderFontColorInt = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a style with a null headerFontColor and a set backgroundColor gives
                // black title text and the style's converted background. A null style leaves both
                // strings null, which gives black text and R.color.transparent.
                colorTitle = styleHeaderFontColorJavaLangObjectNull ? getColorFromResource(tvTitle, android.R.color.black) : styleHeaderFontColorInt;
                colorBackground = styleBackgroundColorJavaLangObjectNull ? getColorFromResource(mboundView0, R.color.transparent) : styleBackgroundColorInt;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btOk.setOnClickListener(dialogOnOkClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // convertColorToDrawable wraps the color int in a ColorDrawable, which then becomes
            // the root's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorBackground));
            this.tvTitle.setTextColor(colorTitle);
        }
    }
    /**
     * A static class, so it holds only the dialog and no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralderel.dialogs.ActivityDialog value;
        public OnClickListenerImpl setValue(com.ralderel.dialogs.ActivityDialog value) {
            this.value = value;
            // Returns null for a null dialog, so no listener is installed that would call
            // onOkClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOkClick(arg0); 
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): dialog
    flag mapping end*/
}
