/*
 * Draws a vertical index of letters beside a list and turns a touch on it into a chosen letter.
 * Each touch reports the letter to SideBarListener.onScroll and moves a CircleView bubble next to
 * it. The six-argument setRecyclerView must run before the view is measured, touched or drawn,
 * because onMeasure, onTouchEvent and onDraw read characterList, characterListSize, circleView and
 * style. onMeasure sets the row height. Drawing, hit-testing and bubble placement all use the same
 * layout: a step of 1.6 rows plus a 100-pixel top offset, so changing one means changing all
 * three.
 */
package com.ralderel.fragments.employeeListFragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.model.Style;

import java.util.List;

public class SideBar extends View {
    private final char[] alphabet;
    private ListView list;
    private RecyclerView recyclerView;
    private SideBarListener listener;
    private Character selectedChar = null;
    private SectionIndexer sectionIndexter = null;
    private List<Character> characterList;
    /**
     * This is the row height in pixels. The default of 40 is replaced in setRecyclerView and
     * replaced again on every onMeasure.
     */
    private int m_nItemHeight = 40;
    private int characterListSize;
    private CircleView circleView;
    private Style style;

    public SideBar(Context context) {
        super(context);
        alphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        setBackgroundColor(Color.TRANSPARENT);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        alphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        setBackgroundColor(Color.TRANSPARENT);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        alphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setListView(ListView _list) {
        list = _list;
        // The list must already have an adapter that implements SectionIndexer, or this cast
        // throws ClassCastException.
        sectionIndexter = (SectionIndexer) _list.getAdapter();
    }

    public void setRecyclerView(RecyclerView view, SideBarListener _listener) {
        recyclerView = view;
        listener = _listener;
    }

    public void setRecyclerView(RecyclerView view, SideBarListener _listener, List<Character> letterList, int mListSize, CircleView circleView, Style style) {
        recyclerView = view;
        listener = _listener;
        characterList = letterList;
        characterListSize = mListSize;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // mListSize must not be zero, or this division throws ArithmeticException. The
        // screen-based value lasts only until onMeasure recomputes it.
        m_nItemHeight = (metrics.heightPixels) / characterListSize;
        this.circleView = circleView;
        this.style = style;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each letter gets half of its share of the measured height. For example, 1040 px and 26
        // letters give 1040 / 52 = 20. The division is on ints, so any remainder is dropped.
        m_nItemHeight = (getMeasuredHeight()) / (characterListSize * 2);
        // The bubble is redrawn because its position depends on the row height that just changed.
        circleView.postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // which item should be selected based on touch
        int y = (int) event.getY();
        // The integer division runs before the division by 1.6. With a row height of 20, y = 260
        // gives (160 / 20) / 1.6 = 5, which is the sixth letter.
        int nSelectedIndex = (int) (((y - 100) / m_nItemHeight) / 1.6);

        // if the dragged selected item is less than 0 or greater than the total size of the items in the list, then
        // we select either the first item or the last item in the list

        if (nSelectedIndex >= characterList.size()) {
            nSelectedIndex = characterList.size() - 1;
        } else if (nSelectedIndex < 0) {
            nSelectedIndex = 0;
        }

        // The bubble shows only while a finger is down and hides again on ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            circleView.setVisibility(View.VISIBLE);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            circleView.setVisibility(View.INVISIBLE);
        }

        // when clicking and dragging, call the OnScroll method to update the list view
        // to an appropriate position in the list based on the character the user selects
        if (event.getAction() == MotionEvent.ACTION_MOVE ||
                event.getAction() == MotionEvent.ACTION_DOWN) {
            // listener must have been set by setRecyclerView, or this throws NullPointerException.
            listener.onScroll(String.valueOf(characterList.get(nSelectedIndex)));
            selectedChar = characterList.get(nSelectedIndex);
            // redraw so onDraw() highlights the newly selected letter
            postInvalidate();
            circleView.setText(selectedChar);
            circleView.setStyle(style);

            for (int i = 0; i < characterList.size(); i++) {
                if (selectedChar != null && characterList.get(i).equals(selectedChar)) {
                    // The bubble top is placed at i * h * 1.6 + h, which is 100 px above the
                    // letter's baseline drawn in onDraw.
                    circleView.setY((float) ((i * m_nItemHeight) * 1.6 + m_nItemHeight));
                }
            }

            circleView.postInvalidate();

        }
        // Returning true for every event keeps the rest of the gesture, including moves and the
        // final up, coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(style.getColorForLayout(style.getParagraphFontColor()));
        // The text size is a fixed 36 pixels and is not scaled to screen density.
        paint.setTextSize(36);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);
        // getMeasuredWidth() / 2 is integer division before the float conversion, so an odd width
        // loses half a pixel.
        float widthCenter = getMeasuredWidth() / 2;

        for (int i = 0; i < characterList.size(); i++) {
            // the selected character is drawn in the active elements color
            if (selectedChar != null && characterList.get(i).equals(selectedChar)) {
                paint.setColor(style.getColorForLayout(style.getActiveElementsColor()));
            } else {
                paint.setColor(style.getColorForLayout(style.getParagraphFontColor()));
            }

            // draw text onto the canvas
            canvas.drawText(String.valueOf(characterList.get(i)), widthCenter, (int) (((i * m_nItemHeight) * 1.6) + 100 + m_nItemHeight), paint);
        }
        super.onDraw(canvas);
    }

    public interface SideBarListener {
        void onScroll(String character);
    }


}
