/*
 * Binds the welcome screen's views to a Style. The background image is shown only when the Style
 * has a welcome page guid, and the HTML text colour comes from the Style's secondary font colour,
 * falling back to black. setStyle and Style change notifications set bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings consumes both bits, adds branch bits locally and updates the two
 * views.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class WelcomeActivityBindingImpl extends WelcomeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // animationView has no binding expression, so it is located by resource id into slot 3.
        // The other three views (slots 0 to 2) are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 3);
    }

    public WelcomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves observer slot 0 for the Style. The slot indices in the
     * casts must match the layout's tag and id mapping.
     */
    private WelcomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            );
        // The tagged views have their tags reset to null after mapping. animationView was found by
        // id, so its tag is left as it is.
        this.ivBackgroundImage.setTag(null);
        this.rlContainer.setTag(null);
        this.tvHTML.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2. That bit alone satisfies the 0x3 mask checked by every bind
     * block, so a full bind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 32, the id setStyle notifies, is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer in slot 0 to the new Style, stores it, marks 0x1 dirty, notifies
     * listeners of id 32 and requests a rebind.
     */
    @Override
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
     * Only field id 0 marks the Style dirty; notifications for other field ids are ignored and
     * cause no rebind.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change that arrives while binding
     * sets fresh bits and triggers a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style Style = mStyle;
        java.lang.String StyleWelcomePageGuid = null;
        java.lang.String StyleSecondaryFontColor = null;
        int StyleSecondaryFontColorValue = 0;
        int StyleSecondaryFontColorNullBlackAndroidColorBlack = 0;
        int StyleWelcomePageGuidNull8And0 = 0;
        boolean StyleWelcomePageGuidNull = false;
        boolean StyleSecondaryFontColorNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null Style leaves both strings null. The image is then GONE and the text falls
                // back to black.
                if (Style != null) {
                    // read Style.welcomePageGuid
                    StyleWelcomePageGuid = Style.getWelcomePageGuid();
                    // read Style.secondaryFontColor
                    StyleSecondaryFontColor = Style.getSecondaryFontColor();
                }


                // read Style.welcomePageGuid == null
                StyleWelcomePageGuidNull = (StyleWelcomePageGuid) == (null);
                // read Style.secondaryFontColor == null
                StyleSecondaryFontColorNull = (StyleSecondaryFontColor) == (null);
            // Bit 0x4 marks a guid that is present and 0x8 a guid that is null. Neither bit is
            // tested later; only the Null flag decides the visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(StyleWelcomePageGuidNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x10 means the secondary colour is present; it alone gates the getColorForLayout
            // lookup below. Bit 0x20 means the colour is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(StyleSecondaryFontColorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StyleWelcomePageGuidNull ? View.GONE : View.VISIBLE
                StyleWelcomePageGuidNull8And0 = ((StyleWelcomePageGuidNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // Example: with secondaryFontColor null, only 0x20 is set, this lookup is skipped, and
            // tvHTML gets android.R.color.black below. safeUnbox maps a null result to 0.
            if ((dirtyFlags & 0x10L) != 0) {

                    // read Style.getColorForLayout(Style.secondaryFontColor)
                    StyleSecondaryFontColorValue = ViewDataBinding.safeUnbox(Style != null ? Style.getColorForLayout(StyleSecondaryFontColor) : null);
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    // read StyleSecondaryFontColorNull ? @android:color/black : StyleSecondaryFontColorValue
                    StyleSecondaryFontColorNullBlackAndroidColorBlack = ((StyleSecondaryFontColorNull) ? (getColorFromResource(tvHTML, android.R.color.black)) : (StyleSecondaryFontColorValue));
            }


        // Both setters run on any Style change or invalidation, even if only one of the two values
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBackgroundImage.setVisibility(StyleWelcomePageGuidNull8And0);
            this.tvHTML.setTextColor(StyleSecondaryFontColorNullBlackAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
