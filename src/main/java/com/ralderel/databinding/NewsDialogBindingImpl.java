/*
 * Binds a news dialog layout to three inputs (a Style, a NewsDialog and a Voucher) and recomputes
 * only the view properties whose inputs changed. Setters and onFieldChange set input bits in
 * mDirtyFlags (0x1 style, 0x2 dialog, 0x4 voucher, 0x8 full refresh) and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then adds branch bits to a
 * local copy to decide which colors it must compute. Colors resolve in the order voucher, then
 * style, then a resource default; texts and visibilities come from the voucher, and both buttons
 * forward clicks to the dialog.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.dialogs.NewsDialog;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class NewsDialogBindingImpl extends NewsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id are located by id and stored at the given slot of the bindings array:
     * scrollView at 10, llExpires at 11; neither receives any bound value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 9 are filled from layout tags, so these two id-based entries take the last
        // two of the 12 slots.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.llExpires, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views that have no id and are reachable only through the bindings array: mboundView2
     * receives only a text color, mboundView6 the fixed expiration label, and mboundView7 the
     * formatted expiration date.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private OnClickListenerImpl mDialogOnReservationClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a dialog and are reused
     * afterwards; later rebinds only swap the dialog they forward to.
     */
    private OnClickListenerImpl1 mDialogOnOKClickAndroidViewViewOnClickListener;

    public NewsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array, which the private
        // constructor below unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which setStyle uses as
        // field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, so they do not stay on the
        // views as tags.
        this.btOK.setTag(null);
        this.btReservation.setTag(null);
        this.llCode.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCode.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first pass with only 0x8 set, and every mask in executeBindings includes
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x8, which
                // alone is enough to make every block recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the input bits 0x1 to 0x8 ever reach mDirtyFlags; the branch bits from 0x10
            // upward exist only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 32, 16 and 36 match the ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (16 == variableId) {
            setDialog((NewsDialog) variable);
        }
        else if (36 == variableId) {
            setVoucher((Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Registers the Style as the observable in local field 0, replacing any earlier one, so
        // that its own change events reach onFieldChange. Dialog and Voucher are not registered,
        // so only assigning a new object to them triggers a rebind.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable NewsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable Voucher Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Style is the only observed field, so every other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the style dirty. A notification for one
     * specific property id returns false and triggers no rebind.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
        // field id 0 stands for any change of the observable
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
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Style style = mStyle;
        NewsDialog dialog = mDialog;
        Voucher voucher = mVoucher;
        OnClickListenerImpl dialogOnReservationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogOnOKClickAndroidViewViewOnClickListener = null;
        Integer voucherBackgroundColorForLayout = null;
        Integer voucherFontColorForLayout = null;
        boolean voucherBackgroundColorForLayoutIsNull = false;
        boolean voucherFontColorForLayoutIsNull = false;
        boolean voucherIsReserveTable = false;
        boolean voucherHasCode = false;
        String voucherCode = null;
        String voucherLongDescription = null;
        String voucherExpirationDateFormatted = null;
        String voucherTitle = null;
        boolean voucherExpirationDateFormattedIsNull = false;
        boolean voucherCodeIsEmpty = false;
        int voucherIsReserveTableViewVISIBLEViewGONE = 0;
        int voucherHasCodeViewVISIBLEViewINVISIBLE = 0;
        String styleVoucherFontColor = null;
        boolean styleVoucherFontColorIsNull = false;
        int styleGetColorForLayoutVoucherFontColor = 0;
        String styleBackgroundColor = null;
        boolean styleBackgroundColorIsNull = false;
        int mboundView0BackgroundColor = 0;
        int btOKTextColor = 0;
        int btReservationTextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int tvCodeTextColor = 0;
        int tvDescriptionTextColor = 0;
        int tvTitleTextColor = 0;

        // 0xa is the dialog bit or a full refresh. When dialog is null, both listener locals stay
        // null, so the buttons' click listeners are cleared further below.
        if ((dirtyFlags & 0xaL) != 0) {
            if(dialog != null) {
                // read dialog::onReservationClick
                dialogOnReservationClickAndroidViewViewOnClickListener = (((mDialogOnReservationClickAndroidViewViewOnClickListener == null) ? (mDialogOnReservationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnReservationClickAndroidViewViewOnClickListener).setValue(dialog));
                // read dialog::onOKClick
                dialogOnOKClickAndroidViewViewOnClickListener = (((mDialogOnOKClickAndroidViewViewOnClickListener == null) ? (mDialogOnOKClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnOKClickAndroidViewViewOnClickListener).setValue(dialog));
            }
        }
        // 0xd is the style bit, the voucher bit or a full refresh. The voucher colors are re-read
        // even when only the style changed, because a voucher color decides whether the style's
        // color is needed at all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (voucher != null) {
                    // read voucher.backgroundColorForLayout
                    voucherBackgroundColorForLayout = voucher.getBackgroundColorForLayout();
                    // read voucher.fontColorForLayout
                    voucherFontColorForLayout = voucher.getFontColorForLayout();
                }

                // read voucher.backgroundColorForLayout == null
                voucherBackgroundColorForLayoutIsNull = (voucherBackgroundColorForLayout) == (null);
                // read voucher.fontColorForLayout == null
                voucherFontColorForLayoutIsNull = (voucherFontColorForLayout) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                // Branch bit for the background: 0x8000000 (voucher has no background color)
                // enables the style-background block below, while 0x4000000 enables nothing
                // further here.
                if(voucherBackgroundColorForLayoutIsNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                // When the voucher has no font color, one bit is set per colored view (eight
                // views), and each bit enables that view's style-or-default color step below. When
                // the voucher has a font color, the style's font color is never read.
                if(voucherFontColorForLayoutIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // 0xc is the voucher bit or a full refresh; the texts and visibilities depend only on
            // the voucher, never on the style.
            if ((dirtyFlags & 0xcL) != 0) {

                if (voucher != null) {
                    // read voucher.reserveTable
                    voucherIsReserveTable = voucher.isReserveTable();
                    // read voucher.code
                    voucherCode = voucher.getCode();
                    // read voucher.longDescription
                    voucherLongDescription = voucher.getLongDescription();
                    // read voucher.getExpirationDateFormatted(getRoot().getContext())
                    voucherExpirationDateFormatted = voucher.getExpirationDateFormatted(getRoot().getContext());
                    // read voucher.hasCode
                    voucherHasCode = voucher.hasCode();
                    // read voucher.title
                    voucherTitle = voucher.getTitle();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(voucherIsReserveTable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(voucherHasCode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read voucherIsReserveTable ? View.VISIBLE : View.GONE
                voucherIsReserveTableViewVISIBLEViewGONE = ((voucherIsReserveTable) ? (View.VISIBLE) : (View.GONE));
                // read voucher.getExpirationDateFormatted(getRoot().getContext()) == null
                voucherExpirationDateFormattedIsNull = (voucherExpirationDateFormatted) == (null);
                // read voucherHasCode ? View.VISIBLE : View.INVISIBLE
                voucherHasCodeViewVISIBLEViewINVISIBLE = ((voucherHasCode) ? (View.VISIBLE) : (View.INVISIBLE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(voucherExpirationDateFormattedIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null code leaves voucherCodeIsEmpty false.
                if (voucherCode != null) {
                    // read voucher.code.isEmpty()
                    voucherCodeIsEmpty = voucherCode.isEmpty();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(voucherCodeIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // A null formatted date becomes "", so mboundView7 shows blank text. A null code stays
        // null, because its emptiness check was skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // read voucher.expirationDateFormatted == null ? "" : voucher.expirationDateFormatted
                voucherExpirationDateFormatted = ((voucherExpirationDateFormattedIsNull) ? ("") : (voucherExpirationDateFormatted));
                // read voucher.code.empty ? "" : voucher.code
                voucherCode = ((voucherCodeIsEmpty) ? ("") : (voucherCode));
        }
        // The mask is the OR of the eight bits that mean the voucher has no font color. The
        // style's font color is resolved only when at least one view will use it.
        if ((dirtyFlags & 0x2aa020080020L) != 0) {

                if (style != null) {
                    // read style.voucherFontColor
                    styleVoucherFontColor = style.getVoucherFontColor();
                }

                // read style.voucherFontColor == null
                styleVoucherFontColorIsNull = (styleVoucherFontColor) == (null);
            // getColorForLayout is called only for a non-null font color; otherwise the value
            // stays 0 and each view takes the resource default instead. safeUnbox turns a null
            // Integer into 0.
            if (!styleVoucherFontColorIsNull) {
                // read DataBindingUtil.safeUnbox(style.getColorForLayout(style.voucherFontColor))
                styleGetColorForLayoutVoucherFontColor = ViewDataBinding.safeUnbox((style != null ? style.getColorForLayout(styleVoucherFontColor) : null));
            }
        }
        // The style's background is read only when the voucher has none. A null style yields a
        // null backgroundColor, which leads to the default resource color.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }

                // read style.backgroundColor == null
                styleBackgroundColorIsNull = (styleBackgroundColor) == (null);
                // read style.backgroundColor == null ? @color/defaultMainPageBackgroundColor : style.getColorForLayout(style.backgroundColor)
                mboundView0BackgroundColor = ((styleBackgroundColorIsNull) ? (getColorFromResource(mboundView0, R.color.defaultMainPageBackgroundColor)) : (ViewDataBinding.safeUnbox((style != null ? style.getColorForLayout(styleBackgroundColor) : null))));
        }
        // read style.voucherFontColor == null ? @color/defaultVoucherFontColor : style.getColorForLayout(style.voucherFontColor)
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: with both voucher and style null, every view gets
                // defaultVoucherFontColor here and keeps it, because the voucher override below is
                // skipped.
                btOKTextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(btOK, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                mboundView2TextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(mboundView2, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                mboundView6TextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(mboundView6, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
                mboundView7TextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(mboundView7, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
                tvCodeTextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(tvCode, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
                tvTitleTextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(tvTitle, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
                tvDescriptionTextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(tvDescription, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
                btReservationTextColor = ((styleVoucherFontColorIsNull) ? (getColorFromResource(btReservation, R.color.defaultVoucherFontColor)) : (styleGetColorForLayoutVoucherFontColor));
        }
        // Example: a voucher font color of 0xFF112233 sets the 0x10 branch bits, so the style
        // blocks above are skipped; each text color local is still 0 here and is replaced below by
        // 0xFF112233.
        if ((dirtyFlags & 0xdL) != 0) {
                // the voucher's own colors take precedence over the style
                btOKTextColor = ((voucherFontColorForLayoutIsNull) ? (btOKTextColor) : (voucherFontColorForLayout.intValue()));
                btReservationTextColor = ((voucherFontColorForLayoutIsNull) ? (btReservationTextColor) : (voucherFontColorForLayout.intValue()));
                mboundView2TextColor = ((voucherFontColorForLayoutIsNull) ? (mboundView2TextColor) : (voucherFontColorForLayout.intValue()));
                mboundView6TextColor = ((voucherFontColorForLayoutIsNull) ? (mboundView6TextColor) : (voucherFontColorForLayout.intValue()));
                mboundView7TextColor = ((voucherFontColorForLayoutIsNull) ? (mboundView7TextColor) : (voucherFontColorForLayout.intValue()));
                tvCodeTextColor = ((voucherFontColorForLayoutIsNull) ? (tvCodeTextColor) : (voucherFontColorForLayout.intValue()));
                tvDescriptionTextColor = ((voucherFontColorForLayoutIsNull) ? (tvDescriptionTextColor) : (voucherFontColorForLayout.intValue()));
                tvTitleTextColor = ((voucherFontColorForLayoutIsNull) ? (tvTitleTextColor) : (voucherFontColorForLayout.intValue()));
                // The background follows the same rule: the voucher's color if present, otherwise
                // the style or default value computed above.
                mboundView0BackgroundColor = ((voucherBackgroundColorForLayoutIsNull) ? (mboundView0BackgroundColor) : (voucherBackgroundColorForLayout.intValue()));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listeners are null here when dialog is null, which removes any earlier click
            // handling from both buttons.
            this.btOK.setOnClickListener(dialogOnOKClickAndroidViewViewOnClickListener);
            this.btReservation.setOnClickListener(dialogOnReservationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btOK.setTextColor(btOKTextColor);
            this.btReservation.setTextColor(btReservationTextColor);
            // The resolved color int is wrapped as a drawable because the background is set
            // through a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.tvCode.setTextColor(tvCodeTextColor);
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A reservable table shows the button, and otherwise the button is GONE and takes no
            // space. A missing code makes llCode INVISIBLE instead, so it keeps its place in the
            // layout.
            this.btReservation.setVisibility(voucherIsReserveTableViewVISIBLEViewGONE);
            this.llCode.setVisibility(voucherHasCodeViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, voucherExpirationDateFormatted);
            TextViewBindingAdapter.setText(this.tvCode, voucherCode);
            TextViewBindingAdapter.setText(this.tvDescription, voucherLongDescription);
            TextViewBindingAdapter.setText(this.tvTitle, voucherTitle);
        }
        // The label does not depend on any variable, so it is set only on a full refresh, built
        // from the expiration string resource followed by ":".
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.expiration) + ":");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to; onClick expects it to have been set to a
         * non-null value.
         */
        private NewsDialog value;
        public OnClickListenerImpl setValue(NewsDialog value) {
            this.value = value;
            // Returning null for a null dialog gives the caller no listener to install rather than
            // one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the dialog's reservation handler; executeBindings
            // attaches this listener to btReservation.
            this.value.onReservationClick(arg0); 
        }
    }
    /**
     * Counterpart of OnClickListenerImpl for the OK button, forwarding clicks to onOKClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NewsDialog value;
        public OnClickListenerImpl1 setValue(NewsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onOKClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
