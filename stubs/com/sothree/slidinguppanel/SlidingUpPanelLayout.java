// Stand-in for AndroidSlidingUpPanel, com.sothree.slidinguppanel (the served 3.4.0 AAR is built on
// the pre-AndroidX support library, so it cannot run here; not served by Maven Central in a usable
// form): a layout of two children, the main content and a panel that slides up over it from the
// bottom. Collapsed, the panel shows its top PANEL_HEIGHT; expanded, all of its own height. The
// content above an open panel is dimmed with the covered fade colour. Dragging the panel's top strip
// moves it; on release it settles to the nearer state.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays out two children: the first as content, shortened by the panel's strip, and the second as a
 * panel raised from the bottom by slideOffset, where 0 shows only the strip and 1 shows all of it.
 * State changes and drags set slideOffset and request a new layout, and the content above the
 * panel is dimmed in proportion to the offset.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private static final float PANEL_HEIGHT_DP = 68f;
    private static final int DEFAULT_FADE_COLOR = 0x99000000;

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    private final int panelHeight;
    private final float touchSlop;
    private final Paint coveredFadePaint = new Paint();

    private int coveredFadeColor = DEFAULT_FADE_COLOR;
    private PanelState panelState = PanelState.COLLAPSED;
    /** 0 collapsed, 1 expanded. */
    private float slideOffset;

    private float downX;
    private float downY;
    private float downSlideOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs go only to the superclass, so this stub always uses 68dp and the default fade
        // colour, unlike the library, which reads the panel height and fade colour from its own
        // XML attributes.
        panelHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PANEL_HEIGHT_DP,
                context.getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * Sets the offset at once and relayouts, whereas the library slides the panel there with an
     * animation once it has been laid out.
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        panelState = state;
        switch (state) {
            case EXPANDED:
                slideOffset = 1f;
                break;
            case ANCHORED:
                slideOffset = 0.5f;
                break;
            default:
                slideOffset = 0f;
                break;
        }
        requestLayout();
        invalidate();
    }

    public void setCoveredFadeColor(int color) {
        coveredFadeColor = color;
        invalidate();
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View panelView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();

        View main = mainView();
        if (main != null && main.getVisibility() != GONE) {
            int mainHeight = innerHeight - (panelState == PanelState.HIDDEN ? 0 : panelHeight);
            main.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, mainHeight), MeasureSpec.EXACTLY));
        }
        View panel = panelView();
        if (panel != null && panel.getVisibility() != GONE) {
            LayoutParams params = (LayoutParams) panel.getLayoutParams();
            int panelHeightSpec;
            if (params.height == LayoutParams.WRAP_CONTENT) {
                panelHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
            } else if (params.height == LayoutParams.MATCH_PARENT) {
                panelHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            } else {
                panelHeightSpec = MeasureSpec.makeMeasureSpec(Math.min(params.height, innerHeight), MeasureSpec.EXACTLY);
            }
            panel.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), panelHeightSpec);
        }
    }

    /** Top of the panel for a slide offset: at 0 only PANEL_HEIGHT shows, at 1 all of it. */
    private int panelTop(float offset) {
        View panel = panelView();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (panel == null || panelState == PanelState.HIDDEN) {
            return bottom;
        }
        int range = Math.max(0, panel.getMeasuredHeight() - panelHeight);
        return bottom - panelHeight - Math.round(offset * range);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        View main = mainView();
        if (main != null && main.getVisibility() != GONE) {
            main.layout(left, getPaddingTop(), left + main.getMeasuredWidth(), getPaddingTop() + main.getMeasuredHeight());
        }
        View panel = panelView();
        if (panel != null && panel.getVisibility() != GONE) {
            int top = panelTop(slideOffset);
            panel.layout(left, top, left + panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        View panel = panelView();
        if (child == mainView() && panel != null && coveredFadeColor != 0 && slideOffset > 0) {
            int baseAlpha = (coveredFadeColor & 0xff000000) >>> 24;
            coveredFadePaint.setColor((Math.round(baseAlpha * slideOffset) << 24) | (coveredFadeColor & 0xffffff));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), panel.getTop(), coveredFadePaint);
        }
        return result;
    }

    // --- dragging by the panel's top strip

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View panel = panelView();
        if (panel == null || panelState == PanelState.HIDDEN) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the press: follow it when it starts in the drag strip.
                startGesture(event);
                return inDragStrip(downY);
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(event)) {
                    int range = Math.max(1, panel.getMeasuredHeight() - panelHeight);
                    slideOffset = Math.max(0f, Math.min(1f, downSlideOffset - (event.getY() - downY) / range));
                    requestLayout();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // This stub settles only by whether the offset is at least 0.5, while the
                    // library also takes the fling velocity into account on release.
                    setPanelState(slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downSlideOffset = slideOffset;
        dragging = false;
    }

    private boolean inDragStrip(float y) {
        View panel = panelView();
        return panel != null && panelState != PanelState.HIDDEN
                && y >= panel.getTop() && y <= panel.getTop() + panelHeight;
    }

    /** A vertical move past the touch slop that began in the drag strip starts a drag. */
    private boolean startsDrag(MotionEvent event) {
        float dy = event.getY() - downY;
        if (!dragging && inDragStrip(downY) && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
            dragging = true;
            panelState = PanelState.DRAGGING;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    // --- layout params

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
