// Stand-in for Fragmentation, me.yokeyword.fragmentation (not served by Maven Central): the stack
// operations shared by SupportActivity (its own FragmentManager) and SupportFragment (its child
// FragmentManager). Every fragment is added under its class name as tag, and the back-stack entry
// carries the same name, so getBackStackEntryAt(i).getName() finds the fragment by tag.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class TransactionDelegate {

    private TransactionDelegate() {
    }

    /**
     * Adds the root fragment of a container. With allowAnim its animator (if any) plays the enter
     * animation.
     */
    static void loadRootFragment(FragmentManager fragmentManager, int containerId, ISupportFragment toFragment,
                                 boolean addToBackStack, boolean allowAnim) {
        Fragment to = (Fragment) toFragment;
        bindArguments(to);
        String tag = to.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (allowAnim && toFragment.getFragmentAnimator() != null) {
            useAnimator(transaction, toFragment.getFragmentAnimator(), to, null);
        }
        transaction.add(containerId, to, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment on top of the current top one, in the same container, and hides the one
     * below; the step goes on the back stack, so a pop shows the one below again.
     */
    static void start(FragmentManager fragmentManager, ISupportFragment toFragment) {
        Fragment from = getTopFragment(fragmentManager);
        if (from == null) {
            // A root loaded just before is still pending: run it first, so the steps keep their order.
            fragmentManager.executePendingTransactions();
            from = getTopFragment(fragmentManager);
        }
        if (from == null) {
            throw new IllegalStateException("start() needs a root fragment: call loadRootFragment() first");
        }
        Fragment to = (Fragment) toFragment;
        bindArguments(to);
        String tag = to.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (toFragment.getFragmentAnimator() != null) {
            useAnimator(transaction, toFragment.getFragmentAnimator(), to, from);
        }
        transaction.add(from.getId(), to, tag);
        transaction.hide(from);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * A fragment shown through here always has arguments, an empty Bundle when it was made with
     * new and nothing else (the app's screens read their arguments in onCreate).
     */
    private static void bindArguments(Fragment fragment) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }

    /**
     * Takes the top fragment off the stack at once, then starts the new one on the fragment that
     * was below it.
     */
    static void startWithPop(FragmentManager fragmentManager, ISupportFragment toFragment) {
        fragmentManager.popBackStackImmediate();
        start(fragmentManager, toFragment);
    }

    /** Asynchronous, like a back press: the entry count drops once the pop has run. */
    static void pop(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }

    /**
     * The most recently added fragment of this manager that takes part in the stack (dialogs and
     * other plain fragments are skipped).
     */
    static Fragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && fragment.getId() != 0) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Sends a back press down the stack: the top fragment's own child stack first, then the
     * fragment itself. True when someone handled it.
     */
    static boolean dispatchBackPressed(Fragment fragment) {
        if (fragment.isAdded()) {
            Fragment child = getTopFragment(fragment.getChildFragmentManager());
            if (child != null && dispatchBackPressed(child)) {
                return true;
            }
        }
        return ((ISupportFragment) fragment).onBackPressedSupport();
    }

    private static void useAnimator(FragmentTransaction transaction, FragmentAnimator animator, Fragment to, Fragment from) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (to instanceof SupportFragment) {
            ((SupportFragment) to).transitionAnimator = animator;
        }
        if (from instanceof SupportFragment) {
            ((SupportFragment) from).transitionAnimator = animator;
        }
    }
}
