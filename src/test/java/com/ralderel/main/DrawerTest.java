package com.ralderel.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.newsListFragment.NewsListFragment;
import com.ralderel.fragments.voucherListFragment.VoucherListFragment;
import com.ralderel.model.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer as the start flow builds it for the known guest: one row a menu item (issue 4).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

    @Test
    public void drawerRowsOpenTheirScreensAndAMenuSetOpensALocation() throws Exception {
        MainActivity main = (MainActivity) startApp(1);
        View news = entry(main, "News");
        assertEquals(R.id.nav_news, news.getId());
        news.performClick();
        idle();
        assertTrue(top(main) instanceof NewsListFragment);
        // The news list's own request is answered before another screen replaces it.
        finishCalls();

        entry(main, "My vouchers").performClick();
        idle();
        assertTrue(top(main) instanceof VoucherListFragment);
        finishCalls();

        // Rewards is a bottom tab too: its menu set opens as a location.
        entry(main, "Rewards").performClick();
        idle();
        assertTrue(top(main) instanceof LocationFragment);
        assertEquals("Rewards", main.getBinding().toolbarText.getText().toString());
    }

    /** The drawer row of the menu item with this name. */
    private static View entry(MainActivity main, String name) {
        ViewGroup llMenu = main.findViewById(R.id.llMenu);
        for (MenuItem item : main.getCurrentProgramData().getMenuItems()) {
            if (name.equals(item.getName())) {
                return llMenu.findViewWithTag(item);
            }
        }
        throw new AssertionError(name);
    }

}
