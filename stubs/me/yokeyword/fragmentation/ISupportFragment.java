// Stand-in for Fragmentation, me.yokeyword.fragmentation (not served by Maven Central): the fragment
// side of the stack that SupportActivity keeps on androidx's FragmentManager.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {

    /**
     * Back press sent to the fragment on top first. True means the fragment handled it and the
     * activity does nothing more.
     */
    boolean onBackPressedSupport();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator getFragmentAnimator();
}
