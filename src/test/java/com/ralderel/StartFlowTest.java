package com.ralderel;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestBase {

    @Test
    public void knownGuestSyncsIntoMainActivity() {
        Activity activity = startApp(1);
        assertTrue(activity.getClass().getName(), activity instanceof MainActivity);
    }
}
