/*
 * Stores three variables for chat_fragment and records needed rebinding in a dirty bitmask held
 * under the binding's monitor. Construction maps the tree into five slots, hands slots 1 to 4 to
 * the base as views, tags the root and invalidates everything. setVariable sends ids 6, 32 and 21
 * to the Brand, Style and Location setters. onFieldChange turns change callbacks for local field 0
 * (Style) and local field 1 (Location) into mask bits 0x1 and 0x2.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Brand;
import com.ralderel.model.Location;
import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class ChatFragmentBindingImpl extends ChatFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.rvButtons, 2);
    // These slot numbers match the bindings[] indices cast in the private constructor: 3 becomes
    // the social-button row and 4 the send icon.
    sViewsWithIds.put(com.ralderel.R.id.llSocialButtons, 3);
    sViewsWithIds.put(com.ralderel.R.id.ivSend, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two onFieldChange cases; Brand has no case, so only
    // Style and Location can mark the mask dirty through change callbacks.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 is separate from the Style and Location bits, so a full invalidation stays
        // distinct from a single field change; a Location change right after construction gives
        // 0x8 | 0x2 = 0xA.
        mDirtyFlags = 0x8L;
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
    if (6 == variableId) {
      setBrand((Brand) variable);
    }
    else
    if (32 == variableId) {
      setStyle((Style) variable);
    }
    else
    if (21 == variableId) {
      setLocation((Location) variable);
    }
    else {
      // Unknown ids return false; a null value for a known id passes the cast and clears that
      // variable.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBrand(@Nullable Brand Brand) {
    this.mBrand = Brand;
  }
  @Override
  public void setStyle(@Nullable Style Style) {
    this.mStyle = Style;
  }
  @Override
  public void setLocation(@Nullable Location Location) {
    this.mLocation = Location;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStyle((Style) object, fieldId);
      case 1 :
        return onChangeLocation((Location) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyle(Style Style, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocation(Location Location, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): location
      flag 3 (0x8L): null
    flag mapping end*/
}
