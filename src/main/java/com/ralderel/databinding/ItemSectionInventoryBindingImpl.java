/*
 * Concrete binding for item_section_inventory that colors three text views from a Style. setStyle
 * registers a listener and sets a dirty bit. executeBindings then resolves the header and
 * paragraph font color strings through the style, falls back to fixed Android colors when they are
 * missing, and writes the colors to tvName, tvType and tvAssigned. The asset model, background
 * color and font color are stored but set no dirty bit and are not read during binding.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.AssetListModel;
import com.ralderel.model.Style;

public class ItemSectionInventoryBindingImpl extends ItemSectionInventoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivGuid, llAssetInfo and rlVoucherName go to slots 4 to 6. Slot 0 is the root, and slots 1 to
    // 3 hold tvName, tvType and tvAssigned.
    sViewsWithIds.put(R.id.ivGuid, 4);
    sViewsWithIds.put(R.id.llAssetInfo, 5);
    sViewsWithIds.put(R.id.rlVoucherName, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemSectionInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots in all: the root, three text views and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemSectionInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 1 as the observable field count; slot 0 is later used for the style.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.tvAssigned.setTag(null);
    this.tvName.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, so the next pass recomputes all three colors whether or not
        // the style bit is set.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Uses the same ids as the card variant (3, 4, 18, 32). An unknown id leaves everything
    // unchanged and returns false.
    if (3 == variableId) {
      setAssetModel((com.ralderel.model.AssetListModel) variable);
    }
    else if (4 == variableId) {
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

  @Override
  public void setAssetModel(@Nullable AssetListModel AssetModel) {
    this.mAssetModel = AssetModel;
  }
  @Override
  public void setBackgroundColor(@Nullable Integer BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
  }
  @Override
  public void setFontColor(@Nullable Integer FontColor) {
    this.mFontColor = FontColor;
  }
  @Override
  public void setStyle(@Nullable Style Style) {
    // Re-targets the property listener to the new style before the field is replaced.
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
  private boolean onChangeStyle(Style Style, int fieldId) {
    // Only a change to all properties (field id 0) sets the style bit. A specific property change
    // returns false and schedules nothing.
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
      // Takes the pending bits and resets them under the lock, so changes made while binding
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String styleParagraphFontColor = null;
    java.lang.String styleHeaderFontColor = null;
    java.lang.Integer styleColorForLayoutHeaderFontColor = null;
    java.lang.Integer styleColorForLayoutParagraphFontColor = null;
    boolean paragraphFontColorNull = false;
    int tvAssignedTextColor = 0;
    int tvNameTextColor = 0;
    int tvTypeTextColor = 0;
    com.ralderel.model.Style style = mStyle;

    if ((dirtyFlags & 0x11L) != 0) {
        // With a null style all four lookups are skipped. Every string and resolved color then
        // stays null, so each view takes its fallback color.
        if (style != null) {
            // read style.headerFontColor
            styleHeaderFontColor = style.getHeaderFontColor();
            // read style.paragraphFontColor
            styleParagraphFontColor = style.getParagraphFontColor();
            // read style.getColorForLayout(styleHeaderFontColor)
            styleColorForLayoutHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
            // read style.getColorForLayout(styleParagraphFontColor)
            styleColorForLayoutParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
        }

        // Tests the raw paragraph string, not the resolved color, which is why tvAssigned can end
        // up with a different color from tvType.
        paragraphFontColorNull = (styleParagraphFontColor) == (null);

        // white fallbacks for type and name, black for the assigned text
        tvTypeTextColor = styleColorForLayoutParagraphFontColor == null ? getColorFromResource(tvType, android.R.color.white) : styleColorForLayoutParagraphFontColor.intValue();
        tvNameTextColor = styleColorForLayoutHeaderFontColor == null ? getColorFromResource(tvName, android.R.color.white) : styleColorForLayoutHeaderFontColor.intValue();
        // Suppose the paragraph string is set but getColorForLayout returns null. tvType then
        // falls back to white, while safeUnbox gives tvAssigned 0, which is fully transparent.
        // With no style at all, tvAssigned gets black.
        tvAssignedTextColor = paragraphFontColorNull ? getColorFromResource(tvAssigned, android.R.color.black) : androidx.databinding.ViewDataBinding.safeUnbox(styleColorForLayoutParagraphFontColor);
    }
    // Writes all three colors together, under the same 0x11 check as the computation above.
    if ((dirtyFlags & 0x11L) != 0) {
        this.tvAssigned.setTextColor(tvAssignedTextColor);
        this.tvName.setTextColor(tvNameTextColor);
        this.tvType.setTextColor(tvTypeTextColor);
    }
  }
}
