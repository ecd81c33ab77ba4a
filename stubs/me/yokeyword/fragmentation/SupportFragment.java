// Stand-in for Fragmentation, me.yokeyword.fragmentation (not served by Maven Central): an androidx
// Fragment that knows its SupportActivity (_mActivity), answers back presses and carries the
// animator used when it is started on top of another fragment.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    private FragmentAnimator fragmentAnimator;

    /** The animator of the last start this fragment took part in (as the new or the covered one). */
    FragmentAnimator transitionAnimator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    /** Nothing handled by default: the activity pops the stack. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    /** Loads the root of a container inside this fragment's view, on its child stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        TransactionDelegate.loadRootFragment(getChildFragmentManager(), containerId, toFragment, addToBackStack, allowAnim);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (transitionAnimator != null && nextAnim == 0) {
            Animation animation = null;
            if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
                animation = enter ? transitionAnimator.createEnter(requireContext()) : transitionAnimator.createExit(requireContext());
            } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
                animation = enter ? transitionAnimator.createPopEnter(requireContext()) : transitionAnimator.createPopExit(requireContext());
            }
            if (animation != null) {
                return animation;
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
