// Stand-in for Fragmentation, me.yokeyword.fragmentation (not served by Maven Central): the
// horizontal push, built in code (the library's own anim resources are not here). The new fragment
// slides in from the right over the old one, which drifts a little to the left; a pop reverses it.
package me.yokeyword.fragmentation.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    private static final long DURATION = 300;

    @Override
    public Animation createEnter(Context context) {
        return slide(1f, 0f);
    }

    @Override
    public Animation createExit(Context context) {
        return slide(0f, -0.3f);
    }

    @Override
    public Animation createPopEnter(Context context) {
        return slide(-0.3f, 0f);
    }

    @Override
    public Animation createPopExit(Context context) {
        return slide(0f, 1f);
    }

    private static Animation slide(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
