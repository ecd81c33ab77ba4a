/*
 * Drives a voucher push through the start flow under Robolectric. A guest id is stored, the splash
 * activity is built with the push extras, and the test follows the flow to the main screen. It
 * then waits until a VoucherDialog is among that screen's fragments and checks that the dialog's
 * texts name the voucher.
 */
package com.ralderel.loyalty;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.SplashActivity;
import com.ralderel.dialogs.VoucherDialog;
import com.ralderel.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * A voucher push as the system delivers it when the user taps the notification: the launcher
 * started with the push's data (section type 2, the voucher's config id).
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherPushTest extends AppTestBase {

    @Test
    public void voucherPushOpensTheVoucherItNames() {
        // A stored guest lets the start flow reach the main screen instead of handing over to the
        // first run.
        SharedPrefsUtils.setGuestId(RuntimeEnvironment.getApplication(), 1);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("type", "2").putExtra("id", "5");
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        MainActivity main = next();
        // A one-element array lets the lambda below store the dialog it finds, since a captured
        // local must be effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof VoucherDialog).findFirst().orElse(null)) != null);
        idle();
        // The dialog's texts are also the failure message, so a miss shows what the dialog held
        // instead.
        assertTrue(texts(dialog[0].getView()).toString(), texts(dialog[0].getView()).contains("Free coffee"));
    }
}
