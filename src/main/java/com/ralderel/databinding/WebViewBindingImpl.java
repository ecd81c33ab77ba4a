package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Shows the progress bar while view.progressBarVisibility (an ObservableInt the web view client
 * sets on page start and finish) says so, and paints the root with the style's background colour,
 * transparent when the style has none. Observed local fields: 0 is view.progressBarVisibility and
 * 1 is style.
 */
public class WebViewBindingImpl extends WebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llError and webView have no expressions; MyWebChromeClient and the fragment drive them.
        sViewsWithIds.put(R.id.llError, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public WebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root rlWebViewRoot, progressBarWebView (1), llError (2) and webView (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        this.progressBarWebView.setTag(null);
        this.rlWebViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 35: view, 32: style
        if (35 == variableId) {
            setView((com.ralderel.fragments.webViewFragment.MyWebViewClient) variable);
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
    public void setView(@Nullable com.ralderel.fragments.webViewFragment.MyWebViewClient View) {
        // The client itself is not observable; its progressBarVisibility field is registered in
        // executeBindings.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        updateRegistration(1, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProgressBarVisibility(androidx.databinding.ObservableInt ViewProgressBarVisibility, int fieldId) {
        // ObservableInt.set reports field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.ralderel.fragments.webViewFragment.MyWebViewClient view = mView;
        androidx.databinding.ObservableInt viewProgressBarVisibility = null;
        int viewProgressBarVisibilityGet = 0;
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleBackgroundColor = null;
        boolean styleBackgroundColorNull = false;
        int styleColorForLayoutBackgroundColorUnboxed = 0;
        int styleBackgroundColorRlWebViewRootAndroidColorTransparent = 0;

        // 0xb: progressBarVisibility changed, view changed or invalidateAll
        if ((dirtyFlags & 0xbL) != 0) {
                if (view != null) {
                    // read view.progressBarVisibility
                    viewProgressBarVisibility = view.progressBarVisibility;
                }
                // Observes the field of the current client; a new client replaces the old one.
                updateRegistration(0, viewProgressBarVisibility);

                if (viewProgressBarVisibility != null) {
                    // read view.progressBarVisibility.get()
                    viewProgressBarVisibilityGet = viewProgressBarVisibility.get();
                }
        }
        // 0xc: style changed or invalidateAll
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }

                // read style.backgroundColor == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read style.getColorForLayout(styleBackgroundColor)
                styleColorForLayoutBackgroundColorUnboxed = ViewDataBinding.safeUnbox((style != null) ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read style.backgroundColor == null ? @color/transparent : style.getColorForLayout(styleBackgroundColor)
                styleBackgroundColorRlWebViewRootAndroidColorTransparent = styleBackgroundColorNull
                    ? getColorFromResource(rlWebViewRoot, com.ralderel.R.color.transparent) : styleColorForLayoutBackgroundColorUnboxed;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBarWebView.setVisibility(viewProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlWebViewRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBackgroundColorRlWebViewRootAndroidColorTransparent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.progressBarVisibility
        flag 1 (0x2L): view
        flag 2 (0x4L): style
        flag 3 (0x8L): null
        flag 4 (0x10L): style.backgroundColor != null
        flag 5 (0x20L): style.backgroundColor == null
    flag mapping end*/
}
