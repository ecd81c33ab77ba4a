/*
 * Concrete binding for activity_main that maps view ids to slots and keeps the bottom bar and
 * toolbar backgrounds in step with the bound Style. Setting a style, or a whole-object change
 * reported on it, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the two colour strings from the Style, turns each into a
 * colour int and applies both as backgrounds. Bit 0x1 marks the style, 0x2 the guest and 0x4 a
 * full invalidation, while 0x8 to 0x40 exist only inside executeBindings to choose between a
 * parsed colour and the white fallback.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its index in the array that mapBindings fills; indices 0 to 2 are not in
        // this table, and the constructor clears the tags of those three views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.rlBase, 4);
        sViewsWithIds.put(R.id.vIsTest, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 6);
        sViewsWithIds.put(R.id.rlToolbar, 7);
        sViewsWithIds.put(pl.selvario.cfi.R.id.toolbarText, 8);
        sViewsWithIds.put(R.id.clSearch, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(pl.selvario.cfi.R.id.etSearch, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
        sViewsWithIds.put(R.id.ivNoConnection, 13);
        sViewsWithIds.put(R.id.flContainer, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 15 slots, indices 0 to 14, using the id table above and hands the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 holds the style and slot 1 the guest, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[9]
            , (DrawerLayout) bindings[3]
            , (EditText) bindings[11]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (BottomNavigationView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (View) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Tags on the root, navBottom and toolbar are cleared once lookup is done; setRootTag then
        // links root back to this binding.
        this.mboundView0.setTag(null);
        this.navBottom.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial backgrounds even
        // before any style is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask used in executeBindings, so a full invalidation
                // recomputes both backgrounds.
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
        // 32 routes to setStyle and 20 to setGuest; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (20 == variableId) {
            setGuest((Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Registers the new style in observable slot 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners under id 32, then schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setGuest(@Nullable Guest Guest) {
        this.mGuest = Guest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
            case 1 :
                return onChangeGuest((Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // Only the catch-all property id 0 marks the style dirty; any specific property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(Guest Guest, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes made while binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Style style = mStyle;
        String styleBottomBarBackgroundColor = null;
        boolean bottomBarBackgroundColorNull = false;
        boolean topBarColorNull = false;
        int bottomBarLayoutColor = 0;
        int topBarLayoutColor = 0;
        int navBottomColor = 0;

        // 0x5 covers the style bit and the full-invalidation bit; when neither is set, the Style
        // is not read at all.
        if ((dirtyFlags & 0x5L) != 0) {
                String styleTopBarColor = null;
                if (style != null) {
                    styleBottomBarBackgroundColor = style.getBottomBarBackgroundColor();
                    styleTopBarColor = style.getTopBarColor();
                }
                // Each colour string picks one of two branches: 0x8 or 0x10 for the bottom bar,
                // 0x20 or 0x40 for the top bar. A style with a bottom colour but no top colour,
                // for example, sets 0x8 and 0x40.
                bottomBarBackgroundColorNull = (styleBottomBarBackgroundColor) == (null);
                topBarColorNull = (styleTopBarColor) == (null);
                if(bottomBarBackgroundColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(topBarColorNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // safeUnbox turns a null Integer into 0, so a style that yields no colour leaves the
            // value at 0.
            bottomBarLayoutColor = ViewDataBinding.safeUnbox(((style) == (null) ? (null) : (style.getColorForLayout(styleBottomBarBackgroundColor))));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            String topBarColor = (style) == (null) ? (null) : (style.getTopBarColor());
            topBarLayoutColor = ViewDataBinding.safeUnbox(((style) == (null) ? (null) : (style.getColorForLayout(topBarColor))));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // missing colours fall back to white
            navBottomColor = bottomBarBackgroundColorNull ? getColorFromResource(navBottom, R.color.white) : bottomBarLayoutColor;
            // When 0x20 was set, topBarLayoutColor already holds the parsed colour; only a null
            // top colour overwrites it with white.
            if (topBarColorNull) {
                topBarLayoutColor = getColorFromResource(toolbar, R.color.white);
            }
        }
        else {
            // This value is never applied, because the setter block below checks the same 0x5
            // mask.
            topBarLayoutColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each colour int is wrapped in a drawable and set as the background; with no style at
            // all, both strings are null and both bars end up white.
            ViewBindingAdapter.setBackground(this.navBottom, Converters.convertColorToDrawable(navBottomColor));
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(topBarLayoutColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
