/*
 * Runs the loyalty flows end to end under Robolectric: each test starts the main activity, or the
 * login path for the terms document, taps as a user would, and checks both what the screens show
 * and what the test backend's data holds afterwards. Backend values are read through guest() and
 * voucher(), and balances are compared before and after each action. Tests that change backend
 * settings or rows only to set up their own case put them back in a finally block, so later tests
 * see the shared data unchanged. Waiting is done by polling waitFor until a dialog, text or
 * balance appears. dialog() looks for a fragment of a type first in the activity's manager and
 * then in the roller fragment's parent manager.
 */
package com.ralderel.loyalty;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralderel.AppTestBase;
import com.ralderel.InitialActivity;
import com.ralderel.LoginActivity;
import com.ralderel.compontent.ConsentView;
import com.ralderel.fragments.profileFragment.ProfileFragment;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.budiyev.android.codescanner.CodeScanner;
import com.ralderel.dialogs.ActivityDialog;
import com.ralderel.dialogs.BaseAlertDialog;
import com.ralderel.dialogs.AddPointsDialog;
import com.ralderel.dialogs.PrizeDetailsDialog;
import com.ralderel.dialogs.PrizeQRDialog;
import com.ralderel.dialogs.RedeemPointsDialog;
import com.ralderel.dialogs.RedeemPointsResultDialog;
import com.ralderel.fragments.activityFragment.ActivityFragment;
import com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment;
import com.ralderel.fragments.offersListFragment.OffersListFragment;
import com.ralderel.fragments.voucherListFragment.VoucherListFragment;
import com.ralderel.fragments.rollerFragment.myCardSection.MyCardDialog;
import com.ralderel.dialogs.ConvertPointsDialog;
import com.ralderel.dialogs.VoucherDialog;
import com.ralderel.dialogs.VoucherPinDialog;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The loyalty part from the main screen as the start flow opens it for the known guest
 * Anna Nowak (1250 points), against the backend replacement's data-loyalty.json.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest extends AppTestBase {

    @Test
    public void pointsHistoryListsNewestFirstFiltersAndOpensARow() {
        MainActivity main = openLoyaltyTab();
        View history = section(main, "Points history");
        RecyclerView rows = shown(history.findViewById(R.id.rvActivity));
        // The section shows only part of the guest's history: four rows in this data.
        assertEquals(4, rows.getAdapter().getItemCount());
        // The four newest only: the starting points of January are not among them.
        assertTrue(rowTitles(rows).toString(), !rowTitles(rows).contains(main.getString(R.string.starting_points)));

        // The first row opens its details dialog, which is closed with its OK button so the next
        // tap reaches the section again.
        rows.getChildAt(0).performClick();
        idle();
        assertNotNull(dialog(main, ActivityDialog.class));
        dialog(main, ActivityDialog.class).getView().findViewById(R.id.btOk).performClick();
        idle();

        tapShown(history.findViewById(R.id.tvSeeAll));
        // See all puts the full history on top; the cast fails at once if another screen opened.
        ActivityFragment all = (ActivityFragment) top(main);
        RecyclerView list = shown(all.getView().findViewById(R.id.rvHistory));
        // The unfiltered count is the baseline that the filtered list must fall below.
        int everything = list.getAdapter().getItemCount();
        // The toolbar's filter opens the filter screen: the added points are switched off.
        tapToolbarItem(main, R.id.menu_filter);
        View filters = top(main).getView();
        // The switch is found through its label: the label's parent is the row that also holds the
        // switch.
        View added = (View) find(filters, main.getString(R.string.activity_added_points)).getParent();
        added.findViewById(R.id.switchFilter).performClick();
        // Back leaves the filter screen; the identity check below confirms the same list fragment
        // returned, so it must show the filtered rows.
        main.onBackPressed();
        idle();
        assertTrue(top(main) == all);
        list = shown(all.getView().findViewById(R.id.rvHistory));
        // Only the subtracted entries stay, with the starting points that always show.
        assertTrue(list.getAdapter().getItemCount() < everything);
        List<String> left = rowTexts(list);
        assertTrue(left.toString(), left.contains("Dessert"));
        assertTrue(!left.contains("Birthday bonus"));
        assertTrue(left.contains(main.getString(R.string.starting_points)));
    }

    @Test
    public void accountScreensOffersOpenTheOffersListReportingToTheRoller() {
        MainActivity main = startMain();
        tapDrawerRow(main, "My account");
        View account = top(main).getView();
        // The offer count on the account screen appears only once loading is done, so the test
        // waits for the text before tapping it.
        waitFor(() -> find(account, "1 offer") != null);
        clickText(account, "1 offer");
        idle();
        assertTrue(top(main) instanceof OffersListFragment);
        // The list reports its title to the activity's toolbar.
        assertEquals("Offers", main.getBinding().toolbarText.getText().toString());
        View list = top(main).getView();
        clickText(list, "Free coffee");
        idle();
        // The voucher's dialog closed: the list asks the roller to refresh its vouchers.
        VoucherDialog voucher = dialog(main, VoucherDialog.class);
        voucher.getView().findViewById(R.id.ivCancel).performClick();
        idle();
        assertTrue(dialog(main, VoucherDialog.class) == null);
    }

    @Test
    public void accountScreenRedeemsWithAPinAndLocksAfterThreeWrongOnes() {
        MainActivity main = startMain();
        // The drawer's account entry opens LoyaltyProgramsFragment; its redeem circle the dialog,
        // whose spinner offers the prizes the balance covers (Coffee and cake, 400).
        int balance = guest().get("CurrentLevelValue").getAsInt();
        // The right PIN is sent and the server takes the prize's 400 points.
        assertTrue(redeemWithPin(main, "1234"));
        assertEquals(balance - 400, guest().get("CurrentLevelValue").getAsInt());

        // Each of three wrong PINs is still sent to the server, which answers with a failure.
        for (int attempt = 1; attempt <= 3; attempt++) {
            assertTrue(redeemWithPin(main, "9999"));
        }
        // Locked for ten minutes: even the right PIN is not sent.
        assertTrue(!redeemWithPin(main, "1234"));
        // The balance stays at the value after the one redemption that succeeded.
        assertEquals(balance - 400, guest().get("CurrentLevelValue").getAsInt());
    }

    @Test
    public void wrongPinShowsTheRedemptionAsFailed() {
        MainActivity main = startMain();
        tapDrawerRow(main, "My account");
        ViewGroup circles = top(main).getView().findViewById(R.id.llCircles);
        // The account screen builds its circles after loading; the second one, at index 1, is the
        // redeem circle.
        waitFor(() -> circles.getChildCount() == 2);
        circles.getChildAt(1).performClick();
        idle();
        RedeemPointsDialog redeem = dialog(main, RedeemPointsDialog.class);
        ((EditText) redeem.getView().findViewById(R.id.etCode)).setText("9999");
        redeem.getView().findViewById(R.id.btConfirm).performClick();
        // The result dialog comes only after the server's answer, and its view may come a frame
        // later, so both are awaited.
        waitFor(() -> dialog(main, RedeemPointsResultDialog.class) != null && dialog(main, RedeemPointsResultDialog.class).getView() != null);
        View result = dialog(main, RedeemPointsResultDialog.class).getView();
        // The server's answer is the title; no line below it says the points were redeemed.
        assertEquals(main.getString(R.string.SWRedeemPointsViewController_incorrect_pin), ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
        TextView description = result.findViewById(R.id.tvDescription);
        // isShown is false when the view or any of its parents is hidden, so the description line
        // must not show at all.
        assertTrue(description.getText().toString(), !description.isShown());
    }

    @Test
    public void prizeIsRedeemedFromItsSectionAndTheServerTakesThePoints() {
        MainActivity main = openLoyaltyTab();
        int balance = guest().get("CurrentLevelValue").getAsInt();
        RecyclerView prizes = shown(section(main, "Treats").findViewById(R.id.rvPrizes));
        assertTrue(rowTexts(prizes).toString(), rowTexts(prizes).contains("Cheesecake"));
        clickText(row(prizes, "Cheesecake"), "Cheesecake");
        idle();
        PrizeDetailsDialog details = dialog(main, PrizeDetailsDialog.class);
        // 5000 points for dinner would not be covered; 300 for the cheesecake is.
        assertEquals(View.VISIBLE, details.getView().findViewById(R.id.btRedeem).getVisibility());
        details.getView().findViewById(R.id.btRedeem).performClick();
        // Confirms the redemption in the dialog that the redeem button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        // Waits first for the server's balance and then for the roller's own points, which update
        // only after the server's answer.
        waitFor(() -> guest().get("CurrentLevelValue").getAsInt() == balance - 300);
        waitFor(() -> Integer.valueOf(balance - 300).equals(main.rollerFragment.getPoints()));
    }

    @Test
    public void withEnspectMeAPrizeIsShownAsAQrCodeInsteadOfRedeemed() {
        // Turns on the QR mode in the backend's account data; the finally block turns it off again
        // so other tests redeem normally.
        JsonObject account = backend.getData().getObject("Account");
        account.addProperty("IsEnspectMeEnabled", true);
        try {
            MainActivity main = openLoyaltyTab();
            int balance = guest().get("CurrentLevelValue").getAsInt();
            clickText(row(shown(section(main, "Treats").findViewById(R.id.rvPrizes)), "Cheesecake"), "Cheesecake");
            idle();
            dialog(main, PrizeDetailsDialog.class).getView().findViewById(R.id.btRedeem).performClick();
            idle();
            PrizeQRDialog qr = dialog(main, PrizeQRDialog.class);
            assertNotNull(qr);
            assertEquals("Cheesecake", ((TextView) qr.getView().findViewById(R.id.tvTitle)).getText().toString());
            // The QR image must be set, not only its title.
            assertNotNull(((android.widget.ImageView) qr.getView().findViewById(R.id.ivQr)).getDrawable());
            // The till scans it; the app itself takes no points.
            assertEquals(balance, guest().get("CurrentLevelValue").getAsInt());
        } finally {
            account.addProperty("IsEnspectMeEnabled", false);
        }
    }

    @Test
    public void voucherIsRedeemedWithAPinAndLeavesTheList() throws Exception {
        MainActivity main = openLoyaltyTab();
        // A horizontal pager of columns, three vouchers each.
        RecyclerView vouchers = shown(section(main, "Vouchers").findViewById(R.id.rvOffers));
        assertTrue(rowTexts(vouchers).toString(), rowTexts(vouchers).contains("50 PLN off"));
        clickText(row(vouchers, "50 PLN off"), "50 PLN off");
        idle();
        dialog(main, VoucherDialog.class).getView().findViewById(R.id.btRedeem).performClick();
        idle();
        VoucherPinDialog pin = dialog(main, VoucherPinDialog.class);
        ((TextView) pin.getView().findViewById(R.id.otpPin)).setText("1234");
        ((PowerSpinnerView) pin.getView().findViewById(R.id.spinnerLocation)).selectItemByIndex(oldTown(main, 0));
        ((TextView) pin.getView().findViewById(R.id.etValue)).setText("50");
        pin.getView().findViewById(R.id.btRedeem).performClick();
        // Voucher 11 holds status 1 in the backend data once the redemption goes through.
        waitFor(() -> voucher(11).get("Status").getAsInt() == 1);
        finishCalls();
        // After pending calls finish, the dialog's button is tapped a second time; the test then
        // waits until the voucher's row is gone from the section.
        pin.getView().findViewById(R.id.btRedeem).performClick();
        waitFor(() -> !rowTexts(vouchers).contains("50 PLN off"));
    }

    @Test
    public void voucherEntryWithoutANameIsTitledVouchers() {
        // Picks the menu entry of Type 5; with several, the last one wins. With none, entry stays
        // null and the remove below throws a NullPointerException.
        JsonObject entry = null;
        for (JsonElement item : backend.getData().getArray("MenuItems")) {
            if (item.getAsJsonObject().get("Type").getAsInt() == 5) {
                entry = item.getAsJsonObject();
            }
        }
        // The removed name is kept so the finally block can put it back for later tests.
        JsonElement name = entry.remove("Name");
        try {
            MainActivity main = startMain();
            tapDrawerRow(main, "Vouchers");
            assertTrue(top(main) instanceof VoucherListFragment);
            assertEquals("Vouchers", ((TextView) top(main).getView().findViewById(R.id.tvTitle)).getText().toString());
        } finally {
            entry.add("Name", name);
        }
    }

    @Test
    public void receiptIsClaimedOnceForItsPoints() {
        MainActivity main = startMain();
        tapDrawerRow(main, "Claim points");
        View form = top(main).getView();
        View submit = form.findViewById(R.id.btSubmit);
        int balance = guest().get("CurrentLevelValue").getAsInt();
        ((PowerSpinnerView) form.findViewById(R.id.spinnerLocation)).selectItemByIndex(oldTown(main, 1));
        ((TextView) form.findViewById(R.id.etReceiptNumber)).setText("C-77");
        ((TextView) form.findViewById(R.id.etDate)).setText(new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date()));
        ((TextView) form.findViewById(R.id.etValue)).setText("12.5");
        // Remembered so the wait below can tell when a new dialog, other than the progress dialog,
        // has appeared after the submit.
        android.app.Dialog start = ShadowDialog.getLatestDialog();
        tapShown(submit);
        // 12.5 PLN at 10 points each.
        waitFor(() -> guest().get("CurrentLevelValue").getAsInt() == balance + 125);
        waitFor(() -> ShadowDialog.getLatestDialog() != start && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));

        // The same receipt again is refused by the server.
        ((PowerSpinnerView) form.findViewById(R.id.spinnerLocation)).selectItemByIndex(oldTown(main, 1));
        ((TextView) form.findViewById(R.id.etReceiptNumber)).setText("C-77");
        ((TextView) form.findViewById(R.id.etDate)).setText(new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date()));
        ((TextView) form.findViewById(R.id.etValue)).setText("12.5");
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tapShown(submit);
        // The progress dialog is skipped; the wait ends when the answer's own dialog is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.scan_used_bill), message.getText().toString());
        // The refused claim leaves the balance at the first claim's total of +125.
        assertEquals(balance + 125, guest().get("CurrentLevelValue").getAsInt());
    }

    @Test
    public void leavingClaimPointsBeforeTheAnswerKeepsTheAppRunning() throws Exception {
        MainActivity main = startMain();
        tapDrawerRow(main, "Claim points");
        View form = top(main).getView();
        int balance = guest().get("CurrentLevelValue").getAsInt();
        ((PowerSpinnerView) form.findViewById(R.id.spinnerLocation)).selectItemByIndex(oldTown(main, 1));
        ((TextView) form.findViewById(R.id.etReceiptNumber)).setText("C-78");
        ((TextView) form.findViewById(R.id.etDate)).setText(new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date()));
        ((TextView) form.findViewById(R.id.etValue)).setText("4");
        // The backend answers under its data's lock: holding it keeps the answer back until the
        // user has closed the progress dialog and opened another screen from the drawer.
        synchronized (backend.getData()) {
            tapShown(form.findViewById(R.id.btSubmit));
            // Back closes the progress dialog while the answer is still being held back.
            ShadowDialog.getLatestDialog().onBackPressed();
            tapDrawerRow(main, "My account");
        }
        // 4 PLN at 10 points each gives 40 points, added once the lock is released and the answer
        // arrives.
        waitFor(() -> guest().get("CurrentLevelValue").getAsInt() == balance + 40);
        finishCalls();
        // The drawer's choice stays on top after the late answer, and the test has not crashed.
        assertTrue(top(main) instanceof LoyaltyProgramsFragment);
    }

    @Test
    public void scannedReceiptAddsItsPoints() {
        MainActivity main = openLoyaltyTab();
        int balance = guest().get("CurrentLevelValue").getAsInt();
        // The scan section needs the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The receipt's code as the camera reads it: 84.50 PLN at Ralderel Old Town.
        System.setProperty(CodeScanner.CODE_PROPERTY, "RR-CHECK-1001");
        try {
            View scan = shown(find(section(main, "Scan a receipt"), "Scan a receipt"));
            // The entry must actually be on screen, not only present in the layout.
            assertTrue(scan.getGlobalVisibleRect(new android.graphics.Rect()));
            clickText(scan, "Scan a receipt");
            waitFor(() -> dialog(main, AddPointsDialog.class) != null);
        } finally {
            System.clearProperty(CodeScanner.CODE_PROPERTY);
        }
        idle();
        AddPointsDialog add = dialog(main, AddPointsDialog.class);
        assertEquals("Ralderel Old Town", ((TextView) add.getView().findViewById(R.id.tvLocationName)).getText().toString());
        assertEquals("2026-12-15 13:20:00", ((TextView) add.getView().findViewById(R.id.tvDate)).getText().toString());
        assertEquals("84.5 PLN", ((TextView) add.getView().findViewById(R.id.tvValue)).getText().toString());
        add.getView().findViewById(R.id.btAddPoints).performClick();
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closes when the server answers the add.
        waitFor(() -> !progress.isShowing());
        // 84.5 at 10 points each gives 845 points, the same rate as the claim form.
        assertEquals(balance + 845, guest().get("CurrentLevelValue").getAsInt());
        // A second tap on the same button follows; the roller then shows the new balance.
        add.getView().findViewById(R.id.btAddPoints).performClick();
        waitFor(() -> Integer.valueOf(balance + 845).equals(main.rollerFragment.getPoints()));
    }

    @Test
    public void myCardAndTransactionQrShowTheGuestsCodeFullScreen() {
        MainActivity main = startMain();
        // My card is reached on the start screen, before any tab is tapped.
        section(main, "My card").findViewById(R.id.ivQrCode).performClick();
        idle();
        assertNotNull(dialog(main, MyCardDialog.class));
        dialog(main, MyCardDialog.class).getView().findViewById(R.id.viewCancel).performClick();
        idle();

        tapTab(main, "Loyalty");
        // The Pay with points section on the Loyalty tab opens the same card dialog.
        tapShown(section(main, "Pay with points").findViewById(R.id.ivTransaction));
        assertNotNull(dialog(main, MyCardDialog.class));
    }

    @Test
    public void pointsAreConvertedToAVoucherAtThePlace() {
        MainActivity main = openLoyaltyTab();
        int balance = guest().get("CurrentLevelValue").getAsInt();
        // Counted before the conversion; the new voucher is then read at this index, the end of
        // the array.
        int vouchers = backend.getData().getArray("Vouchers").size();
        tapShown(section(main, "Show at the till").findViewById(R.id.ivTransaction));
        ConvertPointsDialog convert = dialog(main, ConvertPointsDialog.class);
        ((TextView) convert.getView().findViewById(R.id.etAmount)).setText("200");
        convert.getView().findViewById(R.id.btRedeem).performClick();
        idle();
        VoucherPinDialog pin = dialog(main, VoucherPinDialog.class);
        // The amount is the one chosen, locked.
        assertEquals("200", ((TextView) pin.getView().findViewById(R.id.etValue)).getText().toString());
        ((TextView) pin.getView().findViewById(R.id.otpPin)).setText("1234");
        ((PowerSpinnerView) pin.getView().findViewById(R.id.spinnerLocation)).selectItemByIndex(oldTown(main, 0));
        pin.getView().findViewById(R.id.btRedeem).performClick();
        // clRedeemed becomes visible once the server has created the voucher.
        waitFor(() -> pin.getView().findViewById(R.id.clRedeemed).getVisibility() == View.VISIBLE);
        assertEquals(vouchers + 1, backend.getData().getArray("Vouchers").size());
        assertEquals(balance - 200, guest().get("CurrentLevelValue").getAsInt());
        // 200 points at 0.10 each: a 20 PLN voucher for the guest.
        JsonObject voucher = backend.getData().getArray("Vouchers").get(vouchers).getAsJsonObject();
        assertEquals(20f, voucher.get("Value").getAsFloat(), 0.001f);
        idle();
        // A second tap on the dialog's button follows; the roller then shows the lowered balance.
        pin.getView().findViewById(R.id.btRedeem).performClick();
        waitFor(() -> Integer.valueOf(balance - 200).equals(main.rollerFragment.getPoints()));
    }

    @Test
    public void convertDialogClosesWhenTheScreenTurns() {
        MainActivity main = openLoyaltyTab();
        tapShown(section(main, "Show at the till").findViewById(R.id.ivTransaction));
        assertNotNull(dialog(main, ConvertPointsDialog.class));
        // recreate yields a new activity, which must come up without the dialog.
        MainActivity turned = recreate(main);
        assertNull(dialog(turned, ConvertPointsDialog.class));
    }

    @Test
    public void mailsSectionListsMessagesAndReservationsAndOpensOne() {
        MainActivity main = openLoyaltyTab();
        View mails = section(main, "Messages");
        RecyclerView rows = shown(mails.findViewById(R.id.rvMails));
        // This data gives the section two rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The row is tapped on its inner llBase view rather than on the row itself.
        rows.getChildAt(0).findViewById(R.id.llBase).performClick();
        idle();
        assertNotNull(dialog(main, ActivityDialog.class));
    }

    @Test
    public void profileConsentsAreSavedOnlyWithTheRequiredOne() {
        MainActivity main = startMain();
        ViewGroup consents = profileWithOnlyTheNewsConsent(main);
        // Saving with the required consent (1) unticked shows an alert, and nothing reaches the
        // server.
        tapToolbarItem(main, R.id.menu_save);
        assertNotNull(dialog(main, BaseAlertDialog.class));
        assertTrue(!guest().has("AgreedConsentIds"));

        // Every consent ticked, so the required one is included this time.
        for (int i = 0; i < consents.getChildCount(); i++) {
            ((CheckBox) consents.getChildAt(i).findViewById(R.id.cbConsent)).setChecked(true);
        }
        tapToolbarItem(main, R.id.menu_save);
        // Compared as JSON text, so the server must store both ids, in the order 1 then 2.
        waitFor(() -> guest().has("AgreedConsentIds") && "[1,2]".equals(guest().get("AgreedConsentIds").toString()));
    }

    @Test
    public void profileAlertClosesWhenTheScreenTurns() {
        MainActivity main = startMain();
        profileWithOnlyTheNewsConsent(main);
        tapToolbarItem(main, R.id.menu_save);
        assertNotNull(dialog(main, BaseAlertDialog.class));
        MainActivity turned = recreate(main);
        assertNull(dialog(turned, BaseAlertDialog.class));
    }

    @Test
    public void termsDocumentIsDownloadedAndOpenedFromTheLoginScreen() {
        // Gives the account a program description file; the finally block removes it so other
        // tests start without one.
        JsonObject account = backend.getData().getObject("Account");
        account.addProperty("ProgramDescriptionFileGuid", "manual-kitchen");
        try {
            startApp(0);
            InitialActivity initial = next();
            // Storage permissions are granted before the download starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            initial.findViewById(R.id.btLogin).performClick();
            LoginActivity login = next();
            View terms = login.findViewById(R.id.btTerms);
            // the link below the form, scrolled to as laid out, as a user does
            tapShown(terms);
            // Waits for the app to start a viewer; the intent must be ACTION_VIEW on a path
            // containing the file's guid.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getData().toString(), view.getData().getPath().contains("ralderel_manual-kitchen"));
        } finally {
            account.remove("ProgramDescriptionFileGuid");
        }
    }

    /**
     * Opens the redeem dialog from the account screen's redeem circle and confirms the guest's
     * affordable prize with the PIN; true when the request went to the server (its progress
     * dialog showed), which then answers with the result dialog.
     */
    private static boolean redeemWithPin(MainActivity main, String pin) {
        // Always goes through the drawer, so each call starts on a freshly opened account screen.
        tapDrawerRow(main, "My account");
        LoyaltyProgramsFragment account = (LoyaltyProgramsFragment) top(main);
        ViewGroup circles = account.getView().findViewById(R.id.llCircles);
        waitFor(() -> circles.getChildCount() == 2);
        circles.getChildAt(1).performClick();
        idle();
        RedeemPointsDialog redeem = dialog(main, RedeemPointsDialog.class);
        ((EditText) redeem.getView().findViewById(R.id.etCode)).setText(pin);
        // Remembered so that an alert shown instead of a request can be told apart from this
        // earlier dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        redeem.getView().findViewById(R.id.btConfirm).performClick();
        // Sent: the server's answer opens the result dialog. Not sent: an alert says why.
        waitFor(() -> dialog(main, RedeemPointsResultDialog.class) != null
                || (ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)));
        // Only the server's answer opens the result dialog, so its presence means the request was
        // sent.
        boolean sent = dialog(main, RedeemPointsResultDialog.class) != null;
        // Closed as a user does: the result's OK or the alert's, then the form's cancel if it stayed.
        if (sent) {
            dialog(main, RedeemPointsResultDialog.class).getView().findViewById(R.id.btSubmit).performClick();
        } else {
            // button1 is the alert's positive button.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        }
        idle();
        // The redeem form can remain open behind the alert; it is cancelled so the next call
        // starts clean.
        if (dialog(main, RedeemPointsDialog.class) != null) {
            redeem.getView().findViewById(R.id.btCancel).performClick();
            idle();
        }
        return sent;
    }

    /** Where Ralderel Old Town (PIN 1234) is in a location spinner that starts after first. */
    private static int oldTown(MainActivity main, int first) {
        // Returns first plus the position of the location with id 1 among the active loyalty
        // locations; for example, index 0 with one leading entry gives 1. Throws AssertionError if
        // the location is absent.
        List<com.ralderel.model.Location> locations = main.getCurrentProgramData().getActiveLoyaltyLocations();
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getId() == 1L) {
                return first + i;
            }
        }
        throw new AssertionError("no Ralderel Old Town");
    }

    /**
     * Linear search of the backend's vouchers by Id; a missing id fails the test with an
     * AssertionError.
     */
    private static JsonObject voucher(long id) {
        for (JsonElement element : backend.getData().getArray("Vouchers")) {
            if (element.getAsJsonObject().get("Id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no voucher " + id);
    }

    /**
     * Looks up the guest with id 1 in the backend's data again on each call.
     */
    private static JsonObject guest() {
        return backend.getData().findGuestById(1);
    }

    private static MainActivity openLoyaltyTab() {
        MainActivity main = startMain();
        tapTab(main, "Loyalty");
        return main;
    }

    /**
     * Each row is scrolled to before reading, so rows that were off screen are bound before their
     * tvMessage text is read.
     */
    private static List<String> rowTitles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) scrollTo(rows, i).findViewById(R.id.tvMessage)).getText().toString());
        }
        return titles;
    }

    /** Every text of the list's rows, scrolled to row by row as a user does. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // scrollTo brings row i into view, so its texts can be read even when it started off
            // screen.
            texts.addAll(texts(scrollTo(list, i)));
        }
        return texts;
    }


    @SuppressWarnings("unchecked")
    /**
     * Opens the profile's consents and checks only the news consent (2): the programme rules (1)
     * are required. Returns the consents' list.
     */
    private static ViewGroup profileWithOnlyTheNewsConsent(MainActivity main) {
        // The drawer row labelled with the guest's name opens the profile.
        tapDrawerRow(main, "Anna Nowak");
        ProfileFragment profile = (ProfileFragment) top(main);
        TextView firstName = profile.getView().findViewById(R.id.etFirstName);
        // Waits until the profile has loaded the guest's first name, so the consents below belong
        // to the loaded profile.
        waitFor(() -> firstName.isShown() && "Anna".contentEquals(firstName.getText()));
        tapShown(profile.getView().findViewById(R.id.tvMarketingConsents));
        ViewGroup consents = profile.getView().findViewById(R.id.llConsents);
        // Ticks exactly the consent with id 2 and unticks all others, including the required id 1.
        for (int i = 0; i < consents.getChildCount(); i++) {
            ConsentView consent = (ConsentView) consents.getChildAt(i);
            ((CheckBox) consent.findViewById(R.id.cbConsent)).setChecked(consent.getConsent().getId() == 2);
        }
        return consents;
    }

    /**
     * Searches the activity's manager first, then the roller fragment's parent manager.
     */
    private static <T extends Fragment> T dialog(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        // getParentFragmentManager throws IllegalStateException on a fragment that is not added,
        // so a detached roller means no dialog is found.
        if (!main.rollerFragment.isAdded()) {
            return null;
        }
        for (Fragment fragment : main.rollerFragment.getParentFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        // Returns null when neither manager holds a fragment of the type, which the tests use to
        // check that a dialog is gone.
        return null;
    }

    @Test
    public void cashBackPrizeLowersTheShownBalanceByThePointsSpent() {
        MainActivity main = openLoyaltyTab();
        int balance = guest().get("CurrentLevelValue").getAsInt();
        clickText(row(shown(section(main, "Cash back").findViewById(R.id.rvPrizes)), "Money off"), "Money off");
        idle();
        PrizeDetailsDialog details = dialog(main, PrizeDetailsDialog.class);
        TextView points = details.getView().findViewById(R.id.tvPointsToChangeValue);
        ((TextView) details.getView().findViewById(R.id.etValue)).setText("20");
        // 100 points for 10 PLN: 20 PLN costs 200 points.
        waitFor(() -> "200".contentEquals(points.getText()));
        // Confirmed the same way as the other prizes, through the dialog the redeem button opens.
        details.getView().findViewById(R.id.btRedeem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        // Waits for the server's balance first, then for the roller's points.
        waitFor(() -> guest().get("CurrentLevelValue").getAsInt() == balance - 200);
        waitFor(() -> Integer.valueOf(balance - 200).equals(main.rollerFragment.getPoints()));
    }

    @Test
    public void contactMessageShowsAllOfItsValueAfterTheLabel() {
        // The guest's first ContactsUs entry gets a subject, a semicolon and a labelled message;
        // the old message is put back in the finally block.
        JsonObject contact = guest().getAsJsonObject("_History").getAsJsonArray("ContactsUs").get(0).getAsJsonObject();
        String message = contact.get("Message").getAsString();
        contact.addProperty("Message", "Parking;Message: Is it free after 18:30?");
        try {
            MainActivity main = openLoyaltyTab();
            RecyclerView rows = shown(section(main, "Messages").findViewById(R.id.rvMails));
            clickText(row(rows, "Parking"), "Parking");
            idle();
            // The whole text after the label must appear, including the part after its own colon.
            assertNotNull(find(dialog(main, ActivityDialog.class).getView(), "Is it free after 18:30?"));
        } finally {
            contact.addProperty("Message", message);
        }
    }

    @Test
    public void offersListOpenedWithoutVouchersShowsTheOnesTheServerSendsThen() {
        // The original vouchers are deep-copied, then removed one by one from the live array so
        // the app starts with none.
        JsonArray vouchers = backend.getData().getArray("Vouchers");
        JsonArray sent = vouchers.deepCopy();
        while (vouchers.size() > 0) {
            vouchers.remove(0);
        }
        try {
            MainActivity main = startMain();
            tapDrawerRow(main, "My account");
            View account = top(main).getView();
            waitFor(() -> find(account, "1 offer") != null);
            // The guest gets its vouchers after the app's sync and before the list opens.
            vouchers.addAll(sent);
            clickText(account, "1 offer");
            idle();
            assertTrue(top(main) instanceof OffersListFragment);
            View list = top(main).getView();
            // frame() is run on each poll so the list can lay out the rows that arrive later.
            waitFor(() -> {
                frame();
                return find(list, "Free coffee") != null;
            });
        } finally {
            // Clearing before adding back also undoes the vouchers added mid-test, so the array
            // ends as it began.
            while (vouchers.size() > 0) {
                vouchers.remove(0);
            }
            vouchers.addAll(sent);
        }
    }

}
