// Stand-in for Fragmentation, me.yokeyword.fragmentation (not served by Maven Central): an
// AppCompatActivity that keeps a real fragment stack on androidx's FragmentManager. The back key
// goes to the top fragment's onBackPressedSupport() first; when that does not handle it, to the
// activity's onBackPressedSupport(): one pop, or finish on the last entry. The activity's own
// onBackPressedSupport() does not ask the fragments again (fragments call it from theirs).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        TransactionDelegate.loadRootFragment(getSupportFragmentManager(), containerId, toFragment, addToBackStack, allowAnim);
    }

    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(getSupportFragmentManager(), toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(getSupportFragmentManager(), toFragment);
    }

    public void pop() {
        TransactionDelegate.pop(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        Fragment top = TransactionDelegate.getTopFragment(getSupportFragmentManager());
        if (top != null && TransactionDelegate.dispatchBackPressed(top)) {
            return;
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }
}
