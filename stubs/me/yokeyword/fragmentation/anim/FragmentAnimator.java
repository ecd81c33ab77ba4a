// Stand-in for Fragmentation, me.yokeyword.fragmentation (not served by Maven Central): the four
// animations of a fragment that is started on top of another one and later popped.
package me.yokeyword.fragmentation.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class FragmentAnimator {

    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    /**
     * Animation resources; 0 means no animation for that step.
     */
    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    /** The started fragment coming in. */
    public Animation createEnter(Context context) {
        return load(context, enter);
    }

    /** The fragment below going out when another one is started. */
    public Animation createExit(Context context) {
        return load(context, exit);
    }

    /** The fragment below coming back when the top one is popped. */
    public Animation createPopEnter(Context context) {
        return load(context, popEnter);
    }

    /** The popped fragment going out. */
    public Animation createPopExit(Context context) {
        return load(context, popExit);
    }

    private static Animation load(Context context, int resource) {
        return resource == 0 ? null : AnimationUtils.loadAnimation(context, resource);
    }
}
