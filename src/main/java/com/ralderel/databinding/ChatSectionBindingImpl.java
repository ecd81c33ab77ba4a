/*
 * Holds the Style variable for chat_section and a dirty bitmask that is read and written under the
 * binding's monitor. The constructor maps the view tree into three slots and passes the icon, the
 * container and the counter to the base. It then clears the container's tag, tags the root and
 * invalidates, so hasPendingBindings stays true until executeBindings zeroes the mask.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class ChatSectionBindingImpl extends ChatSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivChat, 1);
    // In the private constructor, index 2 becomes the unread counter and index 1 the icon; index 0
    // is the container root.
    sViewsWithIds.put(R.id.tvUnreadMessagesCounter, 2);
  }

  public ChatSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChatSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 32 is the only variable this layout accepts; any other id returns false and changes
    // nothing.
    if (32 == variableId) {
      setStyle((Style) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    this.mStyle = Style;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStyle((Style) object, fieldId);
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

  @Override
  protected void executeBindings() {
    // Zeroing the mask under the lock is what makes hasPendingBindings return false afterwards,
    // and any flag set before this point is cleared along with it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
