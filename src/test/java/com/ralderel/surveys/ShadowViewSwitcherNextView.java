package com.ralderel.surveys;

import android.view.View;
import android.widget.ViewSwitcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Host fix, not app code: Robolectric's ShadowViewAnimator keeps the displayed child in its own
 * field, while the real ViewSwitcher.getNextView reads the platform's field, which then never
 * changes, so every "next" view would be child 1. The next view is the other child of the one the
 * shadow displays, as on a device. The survey pages are built into it (SurveyPageManager).
 */
@Implements(ViewSwitcher.class)
public class ShadowViewSwitcherNextView extends ShadowViewAnimator {

    @Implementation
    protected View getNextView() {
        ViewSwitcher switcher = (ViewSwitcher) realView;
        return switcher.getChildAt(getDisplayedChild() == 0 ? 1 : 0);
    }
}
