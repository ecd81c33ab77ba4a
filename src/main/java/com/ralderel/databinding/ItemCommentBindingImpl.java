/*
 * Binds a comment and a style to a comment list item. The comment fills two text views with its
 * name and its text. The style supplies three colours: the header colour for the name, the
 * paragraph colour for the text, and the borders-and-dividers colour as the background of a
 * separate view. Setters set dirty bits (0x1 style, 0x2 comment, 0x4 everything) and request a
 * rebind. executeBindings then updates only the group that was affected: the texts under mask 0x6,
 * or the colours under mask 0x5. The style is registered as an observed field, so a change it
 * reports also recolours the item.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Comment;
import com.ralderel.model.Style;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 4 to 7. Slots 0 to 3 go to the root, the two message text views
        // and the coloured view, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainContactUs, 4);
        sViewsWithIds.put(R.id.ivActivity, 5);
        sViewsWithIds.put(R.id.rlTransaction, 6);
        sViewsWithIds.put(R.id.tvDateTime, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four views found by tag plus four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the coloured view have no field in the base type, so this class holds them
        // for executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessage2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and the 0x6 masks, so a full refresh redoes both the
                // texts and the colours.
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
        boolean variableSet = true;
        // Id 10 is the comment and id 32 the style; any other id returns false.
        if (10 == variableId) {
            setComment((Comment) variable);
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
    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x2 lies only in the 0x6 mask, so a new comment rewrites the texts but leaves the
            // colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Style Style) {
        // Registering the style in local slot 0 makes the changes it reports arrive in
        // onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // 0x1 lies only in the 0x5 mask, so a new style recolours the item without touching
            // the texts.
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
    private boolean onChangeStyle(Style Style, int fieldId) {
        // Field id 0 sets the style bit and returns true so a rebind follows; other field ids are
        // ignored.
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
            // The flags are taken and reset under the lock, so a setter that runs mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentName = null;
        java.lang.String commentText = null;
        Style style = mStyle;
        java.lang.String headerFontColor = null;
        java.lang.String bordersAndDividersColor = null;
        java.lang.String paragraphFontColor = null;
        boolean headerFontColorMissing = false;
        boolean bordersAndDividersColorMissing = false;
        boolean paragraphFontColorMissing = false;
        Comment comment = mComment;
        int tvMessagePaintColor = 0;
        int stateViewsetBackgroundColor = 0;
        int tvMessage2TextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null comment leaves both strings null, so both message views end up with empty
                // text.
                if (comment != null) {
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.text
                    commentText = comment.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null style all three colour strings stay null and count as missing.
                if (style != null) {
                    // read style.headerFontColor
                    headerFontColor = style.getHeaderFontColor();
                    // read style.bordersAndDividersColor
                    bordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    paragraphFontColor = style.getParagraphFontColor();
                }
                headerFontColorMissing = headerFontColor == null;
                bordersAndDividersColorMissing = bordersAndDividersColor == null;
                paragraphFontColorMissing = paragraphFontColor == null;

            // Each colour string sets one of two local bits. A present string sets 0x80, 0x8 or
            // 0x20, and those bits gate the style lookups below; a missing string sets 0x100, 0x10
            // or 0x40.
            if((dirtyFlags & 0x5L) != 0) {
                if(headerFontColorMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(bordersAndDividersColorMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(paragraphFontColorMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // colors defined by the style
        if ((dirtyFlags & 0x80L) != 0) {
            // safeUnbox turns a null result into 0, so a present colour string for which
            // getColorForLayout returns null yields colour 0.
            tvMessagePaintColor = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(headerFontColor) : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            stateViewsetBackgroundColor = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(bordersAndDividersColor) : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            tvMessage2TextColor = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(paragraphFontColor) : null);
        }
        // Example: with a null style all three strings are missing and no style lookup runs, so
        // the view gets a white background and both texts turn black. With only a paragraph colour
        // set, tvMessage2 takes the style's colour and the other two use these defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            // fall back to resource colors where the style has none
            if (bordersAndDividersColorMissing) {
                stateViewsetBackgroundColor = getColorFromResource(mboundView3, android.R.color.white);
            }
            if (paragraphFontColorMissing) {
                tvMessage2TextColor = getColorFromResource(tvMessage2, android.R.color.black);
            }
            if (headerFontColorMissing) {
                tvMessagePaintColor = getColorFromResource(tvMessage, android.R.color.black);
            }

            // The border colour is wrapped in a colour drawable and set as the background of the
            // separate view, not of the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewsetBackgroundColor));
            this.tvMessage.setTextColor(tvMessagePaintColor);
            this.tvMessage2.setTextColor(tvMessage2TextColor);
        }
        // The texts are written only when the comment changed or on a full refresh, independent of
        // the colour block above.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, commentName);
            TextViewBindingAdapter.setText(this.tvMessage2, commentText);
        }
    }
}
