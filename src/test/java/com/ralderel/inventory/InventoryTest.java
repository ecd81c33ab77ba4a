/*
 * Drives the inventory screens through the main activity under Robolectric and checks what they
 * show against the test backend's data and the app's local database. Before each test,
 * openInventoryTab copies System.err into a buffer, starts the main screen, opens the Team tab and
 * grants the camera. After each test, clearCameraCode clears the scanner's code property and puts
 * System.err back. Scanning is simulated by setting CodeScanner.CODE_PROPERTY and then clicking
 * the scanner view. The private helpers poll with waitFor until a section, fragment, dialog or
 * text appears, and top picks the most recently added fragment of a type.
 */
package com.ralderel.inventory;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.dialogs.AddPointsDialog;
import com.ralderel.fragments.inventoryListFragment.Inventory2ListFragment;
import com.ralderel.fragments.inventoryListFragment.InventoryDeviceDetailsFragment;
import com.ralderel.fragments.inventoryListFragment.InventoryListFragment;
import com.ralderel.fragments.inventoryListFragment.InventoryScanFragment;
import com.ralderel.model.Asset;
import com.ralderel.model.AssetDetailed;
import com.ralderel.model.AssetListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inventory and scanning, from the main screen's Inventory tab (data-inventory.json): the guest's
 * equipment, the guest's shelf, scanning a device, its details and claim, scanning a receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends AppTestBase {

    /**
     * Set afresh by openInventoryTab before each test and used by every helper that searches
     * sections, fragments or dialogs.
     */
    private MainActivity main;

    /** What the app printed to System.err (a caught exception's trace) since the start. */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The real System.err, captured when the test object is built. The tee keeps forwarding to it,
     * and clearCameraCode restores it.
     */
    private final PrintStream err = System.err;

    /**
     * The tee is installed before startMain so that anything the app prints while starting and
     * syncing lands in printed, which the shelf test searches.
     */
    @Before
    public void openInventoryTab() {
        // Each byte goes both into the buffer and to the real stream, so traces still show in the
        // test output; the true argument turns on autoflush.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                err.write(b);
            }
        }, true));
        main = startMain();
        // the Team tab holds the inventory sections (the Inventory menu item shares its menu set)
        tapTab(main, "Team");
        // The scan screen's camera view needs this permission; it is granted after the main screen
        // is already up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * System properties are shared by the whole JVM, so a code left set by one test would be read
     * by the next scan in another test.
     */
    @After
    public void clearCameraCode() {
        System.clearProperty(CodeScanner.CODE_PROPERTY);
        System.setErr(err);
    }

    @Test
    public void myEquipmentListsTheGuestsOwnAndAssignedAssets() {
        // The sections fill only after the sync, so waitForSection polls until the section is
        // visible and its list has an adapter.
        View section = waitForSection("My equipment");
        // four assets: the section shows three, the list all of them under their headers
        assertEquals(3, ((RecyclerView) section.findViewById(R.id.rvEquipmentsList)).getAdapter().getItemCount());
        section.findViewById(R.id.tvSeeAll).performClick();
        InventoryListFragment list = waitForFragment(InventoryListFragment.class);
        List<String> rows = new ArrayList<>();
        // Flattens the grouped list into one string per row: header rows become their section type
        // and asset rows their barcode, so both order and grouping are checked by one list
        // comparison.
        for (AssetListModel asset : list.getAssetList()) {
            rows.add(asset.getSectionType() == InventoryListFragment.MINE ? "MINE"
                    : asset.getSectionType() == InventoryListFragment.ASSIGNED_TO_ME ? "ASSIGNED" : asset.getBarcode());
        }
        assertEquals(List.of("MINE", "AS-2001", "AS-2003", "ASSIGNED", "AS-2002", "AS-2005"), rows);
    }

    @Test
    public void myShelfSyncsTheShelfsAssetsAndListsThem() {
        View section = waitForSection("My shelf");
        // Reads the local database directly, so this passes only if the sync stored the shelf's
        // assets under shelf A-101.
        assertEquals(List.of("RR-0001", "RR-0002"), numbers(main.getDatabaseHelper().getAssetDetailedListByShelf("A-101")));
        // The shelf was asked for only once its name was known.
        assertFalse(printed.toString(), printed.toString().contains("'shelfName' is null"));
        section.findViewById(R.id.tvSeeAll).performClick();
        Inventory2ListFragment list = waitForFragment(Inventory2ListFragment.class);
        assertEquals(List.of("RR-0001", "RR-0002"), numbers(list.getAssetList()));
    }

    @Test
    public void anAssetReadBackFromTheDatabaseKeepsItsDepartment() {
        // Builds an asset from JSON keys as the server sends them, saves it, and reads it back by
        // barcode; the department id 4 must survive the database round trip.
        Asset asset = new Gson().fromJson("{\"INGAssetID\": 7001, \"AssetNumber\": \"RR-7001\", \"INGDepartmentID\": 4, \"DepartmentName\": \"Kitchen\"}", Asset.class);
        main.getDatabaseHelper().saveAssets(List.of(asset));
        assertEquals(Integer.valueOf(4), main.getDatabaseHelper().getAssetByBarcode("RR-7001").get(0).getDepartmentID());
    }

    @Test
    public void scanningADeviceOpensItAndAnUnknownCodeSaysSo() {
        InventoryScanFragment scan = openScanScreen();
        EditText typed = scan.getView().findViewById(R.id.etBarcode);
        // the field as laid out under the scanner, on the screen
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(typed.getGlobalVisibleRect(new android.graphics.Rect()));
        typed.setText("XX-9999");
        // Enter submits the typed code; XX-9999 is absent from the data, so the alert with the
        // barcode error is expected.
        typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        DialogFragment error = waitForDialog("BaseAlertDialog");
        assertEquals(main.getString(R.string.inventory_scan_barcode_error),
                ((TextView) error.getDialog().findViewById(R.id.tvMessage)).getText().toString());
        // Dismissed first so the camera scan below is not hidden behind the alert.
        error.dismiss();

        // the camera reads a known code, in small letters
        System.setProperty(CodeScanner.CODE_PROPERTY, "rr-0004");
        // With the property set, clicking the scanner view is how these tests make the camera read
        // a code.
        scan.getView().findViewById(R.id.csvBarcodeScanner).performClick();
        InventoryDeviceDetailsFragment details = waitForFragment(InventoryDeviceDetailsFragment.class);
        waitForText(details, R.id.tvName, "EOB 150K50");
    }

    @Test
    public void deviceDetailsShowTheDeviceAndClaimMovesItToTheGuestsShelf() {
        InventoryScanFragment scan = openScanScreen();
        System.setProperty(CodeScanner.CODE_PROPERTY, "RR-0003");
        scan.getView().findViewById(R.id.csvBarcodeScanner).performClick();
        InventoryDeviceDetailsFragment details = waitForFragment(InventoryDeviceDetailsFragment.class);
        waitForText(details, R.id.tvName, "HS6 slicer");
        waitForText(details, R.id.tvType, "Hobart");
        waitForText(details, R.id.tvFacility, "Old Town workshop");
        waitForText(details, R.id.tvDepartment, "Kitchen");
        waitForText(details, R.id.tvShelfName, "B-201");
        waitFor(() -> text(details, R.id.tvDescription).contains("Blade sharpener"));
        RecyclerView history = details.getView().findViewById(R.id.recycler_view);
        // The history list gets its adapter after the details load, so getItemCount is read only
        // once the adapter exists.
        waitFor(() -> history.getAdapter() != null);
        assertEquals(1, history.getAdapter().getItemCount());

        View claim = details.getView().findViewById(R.id.clClaim);
        assertEquals(View.VISIBLE, claim.getVisibility());
        // scrolled to as laid out, as a user does, then tapped
        tapShown(claim);
        // Confirms the claim in the confirmation dialog that the tap opened.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        waitFor(() -> claim.getVisibility() == View.GONE);
        JsonObject asset = null;
        // Finds the asset with IngageAssetID 1003 in the backend's data. If it were missing, asset
        // would stay null and the assertion below would throw a NullPointerException.
        for (JsonElement element : backend.getData().getArray("IngageAssets")) {
            if (element.getAsJsonObject().get("IngageAssetID").getAsLong() == 1003) {
                asset = element.getAsJsonObject();
            }
        }
        // A-101 is the guest's own shelf, the same one the shelf test reads.
        assertEquals("A-101", asset.get("ShelfName").getAsString());
    }

    @Test
    public void aRegisteredOrUnknownReceiptSaysSoWithoutAddingPoints() {
        View registered = scanReceipt("RR-CHECK-0999");
        assertEquals(main.getString(R.string.scan_used_bill), ((TextView) registered.findViewById(R.id.tvInfo)).getText().toString());
        assertEquals("2026-12-10", ((TextView) registered.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(View.GONE, registered.findViewById(R.id.btAddPoints).getVisibility());
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AddPointsDialog.Companion.getTAG())).dismiss();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(AddPointsDialog.Companion.getTAG()) == null);

        View unknown = scanReceipt("NOT-A-RECEIPT");
        assertEquals(main.getString(R.string.scan_not_found), ((TextView) unknown.findViewById(R.id.tvInfo)).getText().toString());
        assertEquals(View.GONE, unknown.findViewById(R.id.btAddPoints).getVisibility());
    }

    /**
     * Taps the Loyalty tab's scan section, with the camera seeing the code, and returns the
     * add-points dialog's view.
     */
    private View scanReceipt(String code) {
        // Set before the tap so the scan reads it; clearCameraCode clears it after the test.
        System.setProperty(CodeScanner.CODE_PROPERTY, code);
        tapTab(main, "Loyalty");
        clickText(main.rollerFragment.viewRoller, "Scan a receipt");
        return waitForDialog(AddPointsDialog.Companion.getTAG()).getView();
    }

    /**
     * The shelf list's menu item, then the popup's scan entry, as the user opens the scan screen.
     */
    private InventoryScanFragment openScanScreen() {
        // The scan screen is reached from the shelf list's toolbar, so the shelf list is opened
        // first.
        waitForSection("My shelf").findViewById(R.id.tvSeeAll).performClick();
        waitForFragment(Inventory2ListFragment.class);
        // Gives the new fragment 100 ms of main-looper work so its toolbar menu is in place before
        // the item is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        tapToolbarItem(main, R.id.menu_inventory);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with its first item, the scan entry, rather than
        // tapping the popup's view.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        return waitForFragment(InventoryScanFragment.class);
    }

    /**
     * A one-element array holds the result, because the lambda cannot assign a local variable; the
     * last match found is returned.
     */
    private View waitForSection(String title) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = section(title)) != null && found[0].getVisibility() == View.VISIBLE
                && ((RecyclerView) found[0].findViewById(R.id.rvEquipmentsList)).getAdapter() != null);
        return found[0];
    }

    /**
     * Compares titles without regard to case and returns null when no section has a matching title
     * yet, which lets waitForSection keep polling.
     */
    private View section(String title) {
        ViewGroup sections = main.rollerFragment.viewRoller.findViewById(R.id.llMain);
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView sectionTitle = sections.getChildAt(i).findViewById(R.id.tvTitle);
            if (sectionTitle != null && title.equalsIgnoreCase(sectionTitle.getText().toString())) {
                return sections.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Also waits for the fragment's view, so callers can call findViewById on the result straight
     * away.
     */
    private <T extends Fragment> T waitForFragment(Class<T> type) {
        waitFor(() -> top(type) != null && top(type).getView() != null);
        return top(type);
    }

    /**
     * Walks the manager's list from the end, so the most recently added fragment of the type wins.
     */
    private <T extends Fragment> T top(Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        return null;
    }

    /**
     * Also requires getDialog() to be non-null, so callers can read the dialog's views at once.
     */
    private DialogFragment waitForDialog(String tag) {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Polls until the view holds exactly the expected text; a partial match keeps waiting.
     */
    private void waitForText(Fragment fragment, int id, String expected) {
        waitFor(() -> expected.equals(text(fragment, id)));
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Maps assets to their asset numbers, keeping order, so lists compare as plain strings.
     */
    private static List<String> numbers(List<AssetDetailed> assets) {
        List<String> numbers = new ArrayList<>();
        for (AssetDetailed asset : assets) {
            numbers.add(asset.getAssetNumber());
        }
        return numbers;
    }
}
