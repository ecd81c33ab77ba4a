/*
 * Runs the app's main screen shell: it loads the stored sync data, then either shows
 * WelcomeActivity first or builds the styled toolbar, drawer and bottom bar and installs a
 * RollerFragment as the root screen. switchContent replaces the whole back stack and addContent
 * pushes one screen. Both set currentFragment, which onBackStackChanged, the options menu and back
 * handling branch on. A refresh runs doUpdate for the style, then getSyncData, which saves the
 * data, downloads images one at a time, rebuilds both menus and a fresh roller, then loads role
 * permissions. Documents download into the files directory and either open at once or wait in
 * filename until onResume.
 */
package com.ralderel;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.ActivityMainBinding;
import com.ralderel.databinding.ItemMenuBinding;
import com.ralderel.dialogs.RateAppDialog;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.ClaimPointsFragment;
import com.ralderel.fragments.OrderOnlineFragment;
import com.ralderel.fragments.PdfFragment;
import com.ralderel.fragments.ReservationFragment;
import com.ralderel.fragments.activityFragment.ActivityFragment;
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.fragments.brandFragment.SingleBrandFragment;
import com.ralderel.fragments.chatFragment.ChatFragment;
import com.ralderel.fragments.contactUsFragment.ContactUsFragment;
import com.ralderel.fragments.employeeListFragment.EmployeeFilterFragment;
import com.ralderel.fragments.employeeListFragment.EmployeeListFragment;
import com.ralderel.fragments.galleryFragment.GalleryFragment;
import com.ralderel.fragments.imageFragment.ImageFragment;
import com.ralderel.fragments.inventoryListFragment.Inventory2ListFragment;
import com.ralderel.fragments.inventoryListFragment.InventoryDeviceDetailsFragment;
import com.ralderel.fragments.inventoryListFragment.InventoryListFragment;
import com.ralderel.fragments.inventoryListFragment.InventoryScanFragment;
import com.ralderel.fragments.locationFragment.LocationDetailsFragment;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment;
import com.ralderel.fragments.mapFragment.MapFragment;
import com.ralderel.fragments.nativeSurveysFragment.NativeSurveyFragment;
import com.ralderel.fragments.newsListFragment.NewsListFragment;
import com.ralderel.fragments.prizeListFragment.PrizeListFragment;
import com.ralderel.fragments.profileFragment.ProfileCardFragment;
import com.ralderel.fragments.profileFragment.ProfileFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.rollerFragment.aboutUsSection.AboutUsSection;
import com.ralderel.fragments.searchFragment.SearchFragment;
import com.ralderel.fragments.surveyFragment.EndSurveyFragment;
import com.ralderel.fragments.surveyFragment.SurveyFragment;
import com.ralderel.fragments.teamInfoFragment.TeamInfoFragment;
import com.ralderel.fragments.voucherListFragment.VoucherListFragment;
import com.ralderel.fragments.weatherFragment.WeatherFragment;
import com.ralderel.fragments.webViewFragment.WebViewFragment;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.Brand;
import com.ralderel.model.DownloadFile;
import com.ralderel.model.Employee;
import com.ralderel.model.Favourites;
import com.ralderel.model.History;
import com.ralderel.model.Location;
import com.ralderel.model.LocationButton;
import com.ralderel.model.LocationUDF;
import com.ralderel.model.MenuItem;
import com.ralderel.model.News;
import com.ralderel.model.Style;
import com.ralderel.model.Transaction;
import com.ralderel.model.WalletMenuType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.FileUtils;
import com.ralderel.utils.LanguageUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.utils.TypeOfServers;
import com.ralderel.webservice.model.request.GetAppStyleRequest;
import com.ralderel.webservice.model.request.GetRoleDetailsRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.GetAppStyleResponse;
import com.ralderel.webservice.model.response.GetRoleDetailsResponse;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.widgets.FavEmployeesWidget;
import com.twitter.sdk.android.core.Twitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.ResponseBody;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the employee-list and location listeners so those screens can call back into the
 * activity. onFavouriteClick and refreshFavourites simply forward to rollerFragment, so they need
 * initApp to have run first.
 */
public class MainActivity extends SupportActivity implements FragmentManager.OnBackStackChangedListener, EmployeeListFragment.EmployeeListener, LocationFragment.LocationFragmentListener {

    /**
     * KEY_FRAGMENT_NEWS is one of the values of the KEY_OPEN_FRAGMENT extra that
     * openFragmentFromExtra matches. It pushes the app-wide news list on top of the roller.
     */
    public static final String KEY_FRAGMENT_NEWS = "KEY_FRAGMENT_NEWS";
    public static final String KEY_FRAGMENT_VOUCHERS = "KEY_FRAGMENT_VOUCHERS";
    public static final String KEY_FRAGMENT_OFFERS = "KEY_FRAGMENT_OFFERS";
    public static final int VOUCHER_TYPE_VOUCHER = 2;
    public static final int VOUCHER_TYPE_OFFER = 4;
    public static final int VOUCHER_TYPE_NEWS = 8;

    /**
     * Intent extra naming a screen to open once the roller is in place. restartApp and the
     * sign-out branch of getSyncData copy it onto the SplashActivity intent, so the request
     * survives a restart.
     */
    public static final String KEY_OPEN_FRAGMENT = "KEY_OPEN_FRAGMENT";
    public static final String KEY_FRAGMENT_WIDGET_NEWS = "KEY_FRAGMENT_WIDGET_NEWS";
    public static final String KEY_NEWS_WIDGET = "KEY_NEWS_WIDGET";
    public static final String KEY_FRAGMENT_WIDGET_EMPLOYEE = "KEY_FRAGMENT_WIDGET_EMPLOYEE";
    public static final String KEY_EMPLOYEE_WIDGET = "KEY_EMPLOYEE_WIDGET";
    /**
     * Passed as the section argument of NewsListFragment.newInstance wherever this class opens the
     * general news list, from the drawer or from an intent extra.
     */
    public static final int NOTIFICATION_SECTION_NEWS = 2;
    /**
     * Both extras arrive as strings and initApp parses them with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException. The roller receives them only when both are
     * present.
     */
    public static final String KEY_SECTION_TYPE = "KEY_SECTION_TYPE";
    public static final String KEY_OBJECT_ID = "KEY_OBJECT_ID";


    public final static String KEY_SYNC_DATA = "KEY_SYNC_DATA";
    /**
     * Compared by exact, case-sensitive equality with a drawer item's name in onSelectMenu. Either
     * spelling opens TeamInfoFragment instead of the item's document.
     */
    public final static String TEAM_INFO_ENG = "Absences";
    public static final String TEAM_INFO_PL = "Nieobecności";

    /**
     * Compared with a location button's text in onClickLocationButton. Either spelling opens
     * TeamInfoFragment for that location.
     */
    public final static String PROJECT_TEAM_INFO_ENG = "Vacation";
    public static final String PROJECT_TEAM_INFO_PL = "Urlopy";

    public final static String VACATION_ENG = "My Vacation";
    public final static String VACATION_PL = "Moje Urlopy";

    /**
     * A drawer item named exactly this opens InventoryListFragment, ahead of any file or document
     * handling for that item.
     */
    public final static String ASSIST = "Assist";

    /**
     * Set to false whenever WelcomeActivity is started. While it is false, fileDownloaded keeps a
     * finished download in filename instead of opening it, and onResume opens it later.
     */
    public static boolean isMainActivityVisible = true;
    /**
     * Chooses the opensPdf argument of FileUtils.openFile: when true, fileDownloaded and
     * updateOpenFile pass false, otherwise true. Both reset it after each open.
     */
    public static boolean isStartFileFromDefault = false;
    /**
     * When onResume finds this true, it clears it and runs initApp once after a short delay. That
     * is how the shell gets built after the welcome screen that onCreate showed instead of
     * building it.
     */
    public static Boolean isWelcomeAnimationEnded = false;
    public static boolean isFromRefreshToOpenMenuItem = false;
    /**
     * Holds the bottom-nav item id of the selected tab, which is a menu item's category type id
     * and not a position in the list. switchBottomToCurrent selects that id again.
     */
    public static int selectedMenuItemIndex = 1;

    private DatabaseHelper databaseHelper;
    /**
     * The home screen instance. Each refresh replaces it with a new instance, and the forwarding
     * methods call it directly, so it must be non-null, which holds once initApp has run.
     */
    public RollerFragment rollerFragment;
    /**
     * In-memory copy of the synced program data. It is read from the database in onCreate and
     * replaced through setCurrentProgramData after each sync; the menus, style and guest are all
     * taken from it.
     */
    private GetSyncDataResponse getSyncDataResponse;
    /**
     * Filled by doUpdate when the style request returns a style, and written into the new sync
     * data by getSyncData. It keeps its previous value, null until the first success, when the
     * request fails.
     */
    private Style style;
    /**
     * Tracked by hand, not read back from the fragment manager. Every navigation path must set it,
     * because the toolbar title, nav icon, menu items and back handling all branch on its type.
     */
    private Fragment currentFragment;
    private ActivityMainBinding binding;
    /**
     * Kept from onCreateOptionsMenu so onBackStackChanged can change item visibility without
     * re-inflating. It is null until the menu is first created, and that block is skipped until
     * then.
     */
    private Menu menu;
    /**
     * Kept so the previous watcher can be removed before a new one is added. Without that, each
     * back-stack change on the search screen would stack one more watcher on the field.
     */
    private TextWatcher searchTextWatcher;
    /**
     * True for two seconds after a back press at the root. A second press inside that window
     * finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Wi-Fi and connectivity change actions. onResume and initApp each register connectionReceiver
     * with a fresh copy of this filter.
     */
    final IntentFilter filters = new IntentFilter();
    private BroadcastReceiver connectionReceiver;

    /**
     * Tapping the toolbar reopens WelcomeActivity with the current style, guest and welcome page.
     */
    View.OnClickListener toolbarListener;
    View.OnTouchListener toolbarToucherListener;

    /**
     * Holds what downloadFile returned: -1 when it only asked for the storage permission, 1 when a
     * request was sent. Callers only test whether it is positive.
     */
    private long downloadId;
    /**
     * Name of a downloaded file still waiting to be opened; the empty string means none.
     * fileDownloaded sets it while another activity is in front, and updateOpenFile opens it and
     * clears it.
     */
    private String filename = "";

    /**
     * Queue for the sequential image download after a sync. downloadIndex is the position of the
     * file being fetched, reset to 0 before each run.
     */
    private List<DownloadFile> imagesToDownload;
    private int downloadIndex;

    /**
     * Bottom bar height measured in onResume and used as the slide distance in hideNavBar. It
     * reads 0 if the bar has not been measured yet.
     */
    private int navHeight;
    public Boolean isDialogOpened = false;
    public Boolean isDialogPrizeVoucherOpened = false;
    /**
     * Passed as the last argument of FileUtils.openFile by fileDownloaded. It is 0 unless another
     * class sets it; updateOpenFile always passes 0.
     */
    public Integer downloadFileType = 0;

    /**
     * Created empty in onCreate and public, so other classes can keep per-location entries keyed
     * by an int id; nothing in this class reads it.
     */
    public HashMap<Integer, String> locationUnreadCountMap;

    static {
        // Lets AppCompat load vector drawables from resources. It runs once when the class loads,
        // before any instance builds views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static String TAG = "MainActivity";
    /**
     * True between onStart and onStop, so other code can tell whether this activity is started.
     */
    public static boolean active = false;

    /**
     * The listeners are built here, before onCreate, but they read binding and getSyncDataResponse
     * only when an event arrives. By then onCreate has assigned both.
     */
    public MainActivity() {
        filters.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filters.addAction("android.net.wifi.STATE_CHANGE");
        filters.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        toolbarListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three Parceler-wrapped extras as showWelcomeActivity. Marking the activity
                // not visible makes any download that finishes meanwhile wait for onResume.
                Intent i = new Intent(MainActivity.this, WelcomeActivity.class);
                i.putExtra("EXTRA_LOYALTY_STYLE", Parcels.wrap(getSyncDataResponse.getStyle()));
                i.putExtra("EXTRA_GUEST", Parcels.wrap(getSyncDataResponse.getGuest()));
                i.putExtra("EXTRA_GLOBAL_WELCOME_PAGE", Parcels.wrap(getSyncDataResponse.getGlobalWelcomePage()));
                startActivity(i);
                isMainActivityVisible = false;
            }
        };

        // ten two-finger taps on the toolbar clear the user data and restart the app
        toolbarToucherListener = new View.OnTouchListener() {
            // Counter and result live in the listener object and are never reset. Ten two-finger
            // releases in total trigger the reset; they don't have to follow each other quickly.
            int doubleTap = 0;
            boolean result = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_POINTER_UP with a count of 2 is the second finger lifting while two are
                // down, which counts as one two-finger tap.
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
                    result = true;
                    // Pre-increment fires on exactly the tenth tap. Later taps push the counter
                    // past 10 and don't trigger again.
                    if (++doubleTap == 10) {
                        SharedPrefsUtils.clearUserData(MainActivity.this);
                        startActivity(new Intent(MainActivity.this, SplashActivity.class));
                        finish();
                    }
                }
                return result;
            }
        };

        connectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Wi-Fi and mobile are checked separately. Because && binds tighter than ||, the
                // test reads as Wi-Fi connected or mobile connected, and either one hides the
                // no-connection icon.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Log.e("Trigger", "getNetworkInfo");
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiInfo != null && wifiInfo.isConnected() || mobileInfo != null && mobileInfo.isConnected()) {
                    binding.ivNoConnection.setVisibility(View.GONE);
                } else {
                    binding.ivNoConnection.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so a later resume does not rebuild again. initApp is posted 50
        // ms later instead of running inside onResume.
        if (isWelcomeAnimationEnded) {
            isWelcomeAnimationEnded = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initApp();
                }
            }, 50);
        }
        // Registered in onResume and unregistered in onPause, so the icon is only updated while
        // the activity is in the foreground.
        registerReceiver(connectionReceiver, new IntentFilter(filters));
        Log.d(TAG, " Connection receiver registered");
        // A system language that differs from the stored display language sets the main timestamp
        // to 0, so the next getSyncData sends 0. It then stores the new language and restarts
        // through SplashActivity.
        if (!SharedPrefsUtils.getDisplayLanguage(this).equals(Locale.getDefault().getLanguage())) {
            SharedPrefsUtils.setTimestamp(this, "KEY_MAIN_TIMESTAMP", 0);
            Log.d(TAG, " Language change");
            SharedPrefsUtils.setDisplayLanguage(this, Locale.getDefault().getLanguage());
            restartApp();
        }

        // Opens a file that finished downloading while WelcomeActivity was in front, but only when
        // it was flagged to open from the default path and a name is pending.
        if (isMainActivityVisible && isStartFileFromDefault && !filename.isEmpty()) {
            updateOpenFile();
        }
        // getMeasuredHeight returns 0 before the first layout pass, so navHeight can still be 0 on
        // the first resume.
        navHeight = binding.navBottom.getMeasuredHeight();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume. Unregistering happens before super.onPause.
        unregisterReceiver(connectionReceiver);
        Log.d(TAG, " Connection receiver unregistered");
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before any screen that uses the Twitter SDK can be created.
        Twitter.initialize(this);
        databaseHelper = new DatabaseHelper(this);
        // readSyncData can return null when nothing has been stored yet; that case is handled
        // below.
        getSyncDataResponse = databaseHelper.readSyncData();

        // A stored program without a style gets a default Style, in memory and in the database.
        // After this, getStyle() calls made by initApp and the menu builders do not return null.
        if (getSyncDataResponse != null && getSyncDataResponse.getStyle() == null) {
            getSyncDataResponse.setStyle(new Style());
            databaseHelper.saveStyle(new Style());
        }

        locationUnreadCountMap = new HashMap<>();

        // With no data, the app restarts through the splash screen. Returning before
        // setContentView leaves binding null. A finish() inside onCreate leads straight to
        // onDestroy, whose try block tolerates the receiver never having been registered.
        if (getSyncDataResponse == null) {
            restartApp();
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // A configured login-page animation shows WelcomeActivity first and defers initApp to
        // onResume. Screens the system restored are dropped here, as initApp's switchContent
        // drops them, before they build their views without the roller they were given.
        if (getSyncDataResponse.getStyle().getLoginPageAnimationGuid() != null) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            showWelcomeActivity();
        } else {
            initApp();
        }
    }

    /**
     * Builds the shell in a fixed order: style bindings, toolbar and drawer listeners, then both
     * menus and the root roller. The drawer stays hidden behind the progress bar until the final
     * delayed step. It is called from onCreate, or from onResume after the welcome screen.
     */
    public void initApp() {
        // Kept hidden until the 100 ms post at the end, so the half-built drawer and menus are
        // never shown.
        binding.drawerLayout.setVisibility(View.GONE);
        registerReceiver(connectionReceiver, new IntentFilter(filters));
        binding.setStyle(getSyncDataResponse.getStyle());
        binding.setGuest(getSyncDataResponse.getGuest());
        // The status bar takes the top bar colour so the two read as one band.
        AppUtils.setStatusBarColor(this, getWindow(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getTopBarColor()));
        // A transparent scrim leaves the content behind an open drawer undimmed; the shadow is
        // drawn on the end edge.
        binding.drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.transparent));
        binding.drawerLayout.setDrawerShadow(R.drawable.above_shadow, GravityCompat.END);
        setSupportActionBar(binding.toolbar);
        // Both a touch and a click listener go on the toolbar. The touch listener counts
        // two-finger taps, and the click listener opens the welcome screen.
        binding.toolbar.setOnTouchListener(toolbarToucherListener);
        binding.toolbar.setOnClickListener(toolbarListener);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Opening the drawer hides the soft keyboard, so a focused search field does not keep it
        // over the menu.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
            }
        });

        // The test marker shows for the test, preprod and new-prod server settings; any other
        // server leaves it hidden.
        if (SharedPrefsUtils.isServer(this, TypeOfServers.TEST.getValue()) || SharedPrefsUtils.isServer(this, TypeOfServers.PREPROD.getValue()) || SharedPrefsUtils.isServer(this, TypeOfServers.NEW_PROD.getValue())) {
            binding.vIsTest.setVisibility(View.VISIBLE);
        }

        // At the root (at most one back-stack entry, see switchContent) the button toggles the
        // drawer. Deeper in the stack it acts as back; onBackStackChanged swaps the icon on the
        // same condition.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v(TAG, "toolbar navigation");
                if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        binding.drawerLayout.openDrawer(GravityCompat.START);
                    }
                } else {

                    // Some screens get their own back handling first. For inventory details,
                    // inventory scan, image and profile card, the activity's back then pops the
                    // screen. EmployeeFilterFragment and ProfileFragment only get their own
                    // handler.
                    if (currentFragment instanceof EmployeeFilterFragment) {
                        ((EmployeeFilterFragment) currentFragment).onBackPressedSupport();
                    } else if (currentFragment instanceof InventoryDeviceDetailsFragment) {
                        ((InventoryDeviceDetailsFragment) currentFragment).onBackPressedSupport();
                        MainActivity.this.onBackPressedSupport();
                    } else if (currentFragment instanceof InventoryScanFragment) {
                        ((InventoryScanFragment) currentFragment).onBackPressedSupport();
                        MainActivity.this.onBackPressedSupport();
                    } else if (currentFragment instanceof ImageFragment) {
                        ((ImageFragment) currentFragment).onBackPressedSupport();
                        MainActivity.this.onBackPressedSupport();

                    } else if (currentFragment instanceof ProfileFragment) {
                        ((ProfileFragment) currentFragment).onBackPressedSupport();

                    } else if (currentFragment instanceof ProfileCardFragment) {
                        ((ProfileCardFragment) currentFragment).onBackPressedSupport();
                        MainActivity.this.onBackPressedSupport();
                    } else {
                        MainActivity.this.onBackPressedSupport();
                    }
                }
            }
        });
        // Called once by hand after registering, so the nav icon, title and menu match the initial
        // state before any back-stack change happens.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        onBackStackChanged();

        // A missing guest puts a LOGIN item at the front of the in-memory list and sends the user
        // to InitialActivity. get(0) assumes the menu list has at least one item.
        if (getSyncDataResponse.getGuest() == null && getSyncDataResponse.getMenuItems().get(0).getType() != WalletMenuType.LOGIN.getType()) {
            MenuItem item = new MenuItem();
            item.setType(WalletMenuType.LOGIN.getType());
            getSyncDataResponse.getMenuItems().add(0, item);
            startActivity(new Intent(this, InitialActivity.class));
            finish();
            return;
        }

        // The progress bar stays up until the delayed runnable at the end of this method hides it.
        showProgressDialog();
        // The first menu item's category type id is also the id generateBottomMenu gives its
        // bottom-bar item, so the first tab starts out selected.
        selectedMenuItemIndex = getSyncDataResponse.getMenuItems().get(0).getiNFWalletCategoryTypeId();
        generateBottomMenu();
        generateDrawerMenu();

        // Both values default to -1, which means absent.
        int id = -1;
        if (getIntent().hasExtra(KEY_OBJECT_ID)) {
            id = Integer.parseInt(getIntent().getStringExtra(KEY_OBJECT_ID));
        }
        int type = -1;
        if (getIntent().hasExtra(KEY_SECTION_TYPE)) {
            type = Integer.parseInt(getIntent().getStringExtra(KEY_SECTION_TYPE));
        }
        // Both extras are needed; with only one the roller opens plainly. For example,
        // KEY_SECTION_TYPE "2" and KEY_OBJECT_ID "15" lead to newInstance(1, 2, 15).
        if (id != -1 && type != -1) {
            rollerFragment = RollerFragment.Companion.newInstance(1, type, id);
        } else {
            rollerFragment = RollerFragment.Companion.newInstance(1);
        }

        // Clears any restored back stack and makes the roller the root and the current fragment.
        switchContent(rollerFragment);
        RateAppDialog.show(this, getSupportFragmentManager());

        // Runs after switchContent has made the roller current, so the widget-employee case passes
        // its RollerFragment check.
        openFragmentFromExtra();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.drawerLayout.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        }, 100);
    }

    /**
     * Pushes the screen named by the KEY_OPEN_FRAGMENT extra on top of the roller. It is called
     * from initApp and from onNewIntent. A value with no matching case opens nothing.
     */
    private void openFragmentFromExtra() {
        if (getIntent().hasExtra(KEY_OPEN_FRAGMENT)) {
            String fragment = getIntent().getStringExtra(KEY_OPEN_FRAGMENT);
            switch (fragment) {
                case KEY_FRAGMENT_NEWS: {
                    // The news list gets a bare Location carrying only id 0, together with the
                    // news section constant.
                    Location location = new Location();
                    location.setId(0L);
                    addContent(NewsListFragment.newInstance(location, NOTIFICATION_SECTION_NEWS, getString(R.string.news_title), null));
                    break;
                }

                case KEY_FRAGMENT_WIDGET_EMPLOYEE: {
                    // A widget employee is only opened while the roller is the current screen;
                    // otherwise the extra is ignored.
                    if (this.currentFragment instanceof RollerFragment) {
                        Employee employee = Parcels.unwrap(getIntent().getParcelableExtra(KEY_EMPLOYEE_WIDGET));
                        rollerFragment.openEmployee(employee);
                    }
                    break;
                }
                case KEY_FRAGMENT_WIDGET_NEWS: {
                    Location location = new Location();
                    location.setId(0L);
                    // The widget's tapped News goes in as the fourth argument, while plain news
                    // passes null there.
                    News news = Parcels.unwrap(getIntent().getParcelableExtra(KEY_NEWS_WIDGET));
                    addContent(NewsListFragment.newInstance(location, NOTIFICATION_SECTION_NEWS, getString(R.string.news_title), news));
                    break;
                }
            }
        }
    }

    /**
     * Refreshes all program data from the server. On status 1 it saves the data, re-reads it and
     * starts the image queue or rebuilds straight away. Status 1002 or USER_DELETED wipes local
     * data and restarts. Other statuses and unsuccessful responses change nothing.
     */
    public void getSyncData() {
        Log.e(TAG, " Refreshing");

        // The latest Firebase token is stored first, because the request below reads it back from
        // preferences.
        SharedPrefsUtils.setNotificationToken(this, RaldeRelApplication.getFirebaseToken());
        Log.d(TAG, " Firebase token updated");

        // A language change since the last request sets the timestamp to 0 before it is sent. This
        // tracks a separate preference from the display language that onResume checks.
        String newLanguage = Locale.getDefault().getLanguage();
        if (!newLanguage.equals(SharedPrefsUtils.getLanguage(this))) {
            SharedPrefsUtils.setLanguage(this, newLanguage);
            SharedPrefsUtils.setTimestamp(this, "KEY_MAIN_TIMESTAMP", 0);
        }

        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getSyncDataNew(
                SharedPrefsUtils.getTimestamp(this, "KEY_MAIN_TIMESTAMP"),
                SharedPrefsUtils.getGuestId(this),
                SharedPrefsUtils.getNotificationToken(this),
                1,
                AppUtils.getMacAddress(),
                AppUtils.getSystemVersion(),
                getString(R.string.app_name),
                AppUtils.getAppVersion(this),
                SharedPrefsUtils.getSerialNo(this),
                null,
                true,
                Locale.getDefault().getLanguage(),
                getString(R.string.application_guid)).enqueue(new Callback<GetSyncDataResponse>() {
            @Override
            public void onResponse(Call<GetSyncDataResponse> call, Response<GetSyncDataResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatusId() == 1) {
                        // Storing the display language here keeps onResume from seeing a mismatch
                        // and restarting after the refresh.
                        SharedPrefsUtils.setDisplayLanguage(getContext(), Locale.getDefault().getLanguage());
                        GetSyncDataResponse newSyncDataResponse = response.body();
                        // The style fetched by doUpdate replaces the one in the response, so the
                        // saved data carries it.
                        newSyncDataResponse.setStyle(style);

                        // The new document id list is handed to FileUtils.deleteOldDocumentId
                        // before the data is saved.
                        FileUtils.deleteOldDocumentId(MainActivity.this, newSyncDataResponse.getDocumentIdList());
                        imagesToDownload = newSyncDataResponse.getImageList(500, AppUtils.getMaxScreenSize(MainActivity.this));

                        // The saved data is read back so the in-memory copy matches what the
                        // database returns.
                        DatabaseHelper databaseHelper = getDatabaseHelper();
                        databaseHelper.saveSyncData(newSyncDataResponse);
                        SharedPrefsUtils.setTimestamp(getContext(), "KEY_MAIN_TIMESTAMP", newSyncDataResponse.getTimestamp());

                        GetSyncDataResponse currentProgramData = databaseHelper.readSyncData();
                        setCurrentProgramData(currentProgramData);
                        setCurrentProgramData(currentProgramData);

                        updatePointsValue(currentProgramData.getGuest().getCurrentLevelValue());
                        if (newSyncDataResponse.getGuest() == null && newSyncDataResponse != null && newSyncDataResponse.getHistory() != null && newSyncDataResponse.getHistory().getBalanceChanges() != null) {
                            updateCurrentLevelValue(currentProgramData.getGuest().getCurrentLevelValue(), newSyncDataResponse.getHistory());
                            currentProgramData = databaseHelper.readSyncData();
                        }

                        // Either branch ends with both menus rebuilt and a new RollerFragment
                        // installed as root. With images queued, that happens in
                        // getNextFileToDownload once the last file is done.
                        if (!imagesToDownload.isEmpty()) {
                            downloadIndex = 0;
                            downloadFile();
                        } else {
                            generateBottomMenu();
                            generateDrawerMenu();
                            if (currentFragment instanceof RollerFragment) {
                                ((RollerFragment) currentFragment).stopRefresh();
                            }

                            rollerFragment = RollerFragment.Companion.newInstance(1);
                            switchContent(rollerFragment);
                        }

                        binding.setStyle(currentProgramData.getStyle());
                        // endUpdate casts currentFragment to RollerFragment, so permissions are
                        // only loaded when the roller is current and its view exists.
                        if (currentFragment instanceof RollerFragment
                                && rollerFragment != null && !rollerFragment.isDetached() && rollerFragment.viewRoller != null) {
                            getUserPermissions(currentProgramData);
                        }
                    } else if (response.body().getStatusId() == 1002 || response.body().getStatusId() == ApiStatus.USER_DELETED.getCode()) {
                        SharedPrefsUtils.clearUserData(MainActivity.this);
                        SharedPrefsUtils.setTimestamp(MainActivity.this, "KEY_MAIN_TIMESTAMP", 0);
                        databaseHelper.clearDatabase();

                        Intent intent = new Intent(MainActivity.this, SplashActivity.class);
                        intent.putExtra(MainActivity.KEY_OPEN_FRAGMENT, getIntent().getStringExtra(KEY_OPEN_FRAGMENT));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSyncDataResponse> call, Throwable t) {
                // A failed request stops the roller's refresh indicator and shows a connection
                // error. Stored data is left as it was.
                if (currentFragment instanceof RollerFragment) {
                    ((RollerFragment) currentFragment).stopRefresh();
                }
                DialogUtils.showConnectionError(getContext());
            }
        });
    }

    /**
     * Fetches the app style and then always calls getSyncData, on success, on an empty body and on
     * failure alike. A returned style is kept in the style field and its fonts are downloaded.
     */
    public void doUpdate() {
        // account_id is parsed with Long.parseLong, so a non-numeric resource throws before any
        // request is sent.
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getAppStyle(new GetAppStyleRequest(AppUtils.getAppStyleTheme(this), Long.parseLong(getString(R.string.account_id)), Locale.getDefault().getLanguage(), getString(R.string.application_guid)).getQueryMap()).enqueue(new Callback<GetAppStyleResponse>() {
            @Override
            public void onResponse(Call<GetAppStyleResponse> call, Response<GetAppStyleResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStyle() != null) {
                        style = response.body().getStyle();
                        DownloadableFontsUtils.downloadFonts(MainActivity.this, style);
                    } else {
                        Toast.makeText(MainActivity.this, getString(R.string.style_error), Toast.LENGTH_SHORT).show();
                    }
                }
                getSyncData();
            }

            @Override
            public void onFailure(Call<GetAppStyleResponse> call, Throwable t) {
                Toast.makeText(MainActivity.this, getString(R.string.style_error), Toast.LENGTH_SHORT).show();
                getSyncData();
            }
        });
    }

    /**
     * Rebuilds the points total from currentLevelValue over the balance changes whose transaction
     * is accepted or missing. Negative values are added; positive ones are added for type 1 and
     * subtracted otherwise. Example: 100 with -20, +30 type 1 and +10 type 0 gives 100-20+30-10 =
     * 100.
     */
    private void updateCurrentLevelValue(int currentLevelValue, History balanceChangeList) {
        int points = currentLevelValue;

        for (BalanceChange balanceChange : balanceChangeList.getBalanceChanges()) {
            Transaction transaction = balanceChangeList.getTransactionById(balanceChange.getId());
            // && binds tighter than ||, so this reads as an accepted transaction or no transaction
            // at all.
            if (transaction != null && transaction.getStatus() == Transaction.HistoryStatus.ACCEPTED.getCode() || transaction == null) {
                if (balanceChange.getValue() < 0) {
                    points += balanceChange.getValue();
                } else if (balanceChange.getTransactionType() == 0) {
                    points -= balanceChange.getValue();
                } else if (balanceChange.getTransactionType() == 1) {
                    points += balanceChange.getValue();
                } else {
                    points -= balanceChange.getValue();
                }
            }
        }

        // The result is written to the stored guest and shown on the roller.
        databaseHelper.updateGuestCurrentLevelValue(points);
        updatePointsValue(points);
    }

    /**
     * Downloads imagesToDownload[downloadIndex], skipping files already stored. Success, HTTP
     * error and network failure all move on to the next file, so one bad image never stops the
     * chain; that file is just left missing. The "ralderel_" prefix is stripped from the guid
     * for the request but kept as the local file name.
     */
    private void downloadFile() {
        if (FileUtils.isFileExistInInternalDirectory(getContext(), imagesToDownload.get(downloadIndex).getGuid())) {
            getNextFileToDownload();
        } else {
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getFile(imagesToDownload.get(downloadIndex).getGuid().replace("ralderel_", ""), imagesToDownload.get(downloadIndex).getMaxResolution()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        FileUtils.saveFile(getContext(), response.body().byteStream(), imagesToDownload.get(downloadIndex).getGuid());
                    }
                    getNextFileToDownload();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    getNextFileToDownload();
                }
            });
        }
    }

    /**
     * Moves to the next queued image. The test equals downloadIndex < size: with 3 images,
     * finishing index 2 makes it 3 and ends the chain. The end rebuilds both menus, so their icons
     * can load from the newly saved logo files.
     */
    private void getNextFileToDownload() {
        if (++downloadIndex <= imagesToDownload.size() - 1) {
            downloadFile();
        } else {
            generateBottomMenu();
            generateDrawerMenu();
            if (currentFragment instanceof RollerFragment) {
                ((RollerFragment) currentFragment).stopRefresh();
            }
            rollerFragment = RollerFragment.Companion.newInstance(1);
            switchContent(rollerFragment);
        }
    }

    /**
     * Without a stored guest or role id, it goes straight to endUpdate. Otherwise it fetches the
     * role's permissions and replaces the stored set only when the response carries one. endUpdate
     * runs after success, an empty reply or a failure.
     */
    private void getUserPermissions(GetSyncDataResponse currentProgramData) {
        DatabaseHelper databaseHelper = getDatabaseHelper();
        if (databaseHelper.readGuest() == null || databaseHelper.readGuest().getIaRoleId() == null) {
            endUpdate(currentProgramData);
            return;
        }
        RaldeRelApplication.getRaldeRelClient().getiAdminService().getRoleDetails(new GetRoleDetailsRequest(databaseHelper.readGuest().getIaRoleId(), getString(R.string.app_guid)).getQueryMap()).enqueue(new Callback<GetRoleDetailsResponse>() {
            @Override
            public void onResponse(Call<GetRoleDetailsResponse> call, Response<GetRoleDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().getUserPermissions() != null) {
                    // The old permissions are deleted before saving, so the table holds only the
                    // latest role's set.
                    databaseHelper.deleteUserPermissions();
                    databaseHelper.saveUserPermissions(response.body().getData().getUserPermissions());
                }
                endUpdate(currentProgramData);
            }

            @Override
            public void onFailure(Call<GetRoleDetailsResponse> call, Throwable t) {
                endUpdate(currentProgramData);
            }
        });
    }

    /**
     * currentFragment must be a RollerFragment when this runs. The order matters: stop the
     * refresh, hand over the new data, then rebuild the sections from it.
     */
    private void endUpdate(GetSyncDataResponse currentProgramData) {
        ((RollerFragment) currentFragment).stopRefresh();
        ((RollerFragment) currentFragment).changeProgramData(currentProgramData);
        ((RollerFragment) currentFragment).initSections();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Icons are tinted with the top bar font colour only when the style defines one.
        getMenuInflater().inflate(R.menu.profile_menu, menu);

        if (getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()) != null) {
            menu.findItem(R.id.menu_logout).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            menu.findItem(R.id.menu_filter).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            menu.findItem(R.id.menu_contact).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            menu.findItem(R.id.menu_inventory).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            menu.findItem(R.id.menu_share).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            menu.findItem(R.id.menu_delete).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);

            menu.findItem(R.id.menu_add).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            menu.findItem(R.id.menu_save).getIcon().setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);

            AppUtils.setMenuItemTextColor(menu.findItem(R.id.menu_clear_filters), getCurrentStyle());
        }

        // onBackStackChanged repeats these visibility rules on the stored menu so they update
        // without re-inflating; a change here needs the same change there.
        if (currentFragment instanceof ProfileCardFragment) {
            menu.findItem(R.id.menu_logout).setVisible(true);
        } else {
            menu.findItem(R.id.menu_logout).setVisible(false);
        }

        if (currentFragment instanceof EmployeeListFragment || currentFragment instanceof ActivityFragment) {
            menu.findItem(R.id.menu_filter).setVisible(true);
        } else {
            menu.findItem(R.id.menu_filter).setVisible(false);
        }

        if (currentFragment instanceof ContactUsFragment) {
            menu.findItem(R.id.menu_contact).setVisible(true);
        } else {
            menu.findItem(R.id.menu_contact).setVisible(false);
        }

        if (currentFragment instanceof ImageFragment || currentFragment instanceof PdfFragment) {
            menu.findItem(R.id.menu_share).setVisible(true);
        } else {
            menu.findItem(R.id.menu_share).setVisible(false);
        }

        if (currentFragment instanceof Inventory2ListFragment || currentFragment instanceof WeatherFragment) {
            menu.findItem(R.id.menu_inventory).setVisible(true);
        } else {
            menu.findItem(R.id.menu_inventory).setVisible(false);
        }

        if (currentFragment instanceof EmployeeFilterFragment) {
            menu.findItem(R.id.menu_clear_filters).setVisible(true);
        } else {
            menu.findItem(R.id.menu_clear_filters).setVisible(false);
        }

        if (currentFragment instanceof GalleryFragment) {
            menu.findItem(R.id.menu_delete).setVisible(true);
        } else {
            menu.findItem(R.id.menu_delete).setVisible(false);
        }

        // The search bar under the toolbar is shown only for SearchFragment, alongside the item
        // rules.
        if (currentFragment instanceof SearchFragment) {
            binding.clSearch.setVisibility(View.VISIBLE);
        } else {
            binding.clSearch.setVisibility(View.GONE);
        }
        if (currentFragment instanceof GalleryFragment) {
            menu.findItem(R.id.menu_add).setVisible(true);
        } else {
            menu.findItem(R.id.menu_add).setVisible(false);
        }

        if (currentFragment instanceof ProfileFragment) {
            menu.findItem(R.id.menu_save).setVisible(true);
        } else {
            menu.findItem(R.id.menu_save).setVisible(false);
        }

        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Each item forwards to the current fragment only when its type matches. Sign-out asks for
        // confirmation, then clears preferences, the timestamp and the database before restarting.
        if (item.getItemId() == R.id.menu_logout) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.sign_out_q)
                    .setPositiveButton(R.string.sign_out_button_text, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPrefsUtils.clearUserData(MainActivity.this);
                            SharedPrefsUtils.setTimestamp(MainActivity.this, "KEY_MAIN_TIMESTAMP", 0);
                            databaseHelper.clearDatabase();
                            isFromRefreshToOpenMenuItem = false;
                            restartApp();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (item.getItemId() == R.id.menu_contact) {
            if (currentFragment instanceof ContactUsFragment) {
                ((ContactUsFragment) currentFragment).makeCall();
            }
        } else if (item.getItemId() == R.id.menu_share) {
            if (currentFragment instanceof ImageFragment) {
                ((ImageFragment) currentFragment).share();
            }
            if (currentFragment instanceof PdfFragment) {
                ((PdfFragment) currentFragment).share();
            }
        } else if (item.getItemId() == R.id.menu_inventory) {
            if (currentFragment instanceof Inventory2ListFragment) {
                ((Inventory2ListFragment) currentFragment).showMenu();
            }
            if (currentFragment instanceof WeatherFragment) {
                ((WeatherFragment) currentFragment).showMenu();
            }
        } else if (item.getItemId() == R.id.menu_clear_filters) {
            if (currentFragment instanceof EmployeeFilterFragment) {
                ((EmployeeFilterFragment) currentFragment).clearFilters();
            }
        } else if (item.getItemId() == R.id.menu_delete) {
            if (currentFragment instanceof GalleryFragment) {
                ((GalleryFragment) currentFragment).onMenuDeleteClick();
            }
        } else if (item.getItemId() == R.id.menu_add) {
            if (currentFragment instanceof GalleryFragment) {
                ((GalleryFragment) currentFragment).onMenuAddClick();
            }
        } else if (item.getItemId() == R.id.menu_save) {
            if (currentFragment instanceof ProfileFragment) {
                ((ProfileFragment) currentFragment).onSubmitClick();
            }
        }
        // The call to super still runs, but the method always reports the item as not consumed.
        super.onOptionsItemSelected(item);
        return false;
    }

    /**
     * Starts SplashActivity and carries over any pending KEY_OPEN_FRAGMENT. It does not finish
     * this activity; onCreate's null-data path calls finish() itself.
     */
    public void restartApp() {
        Intent i = new Intent(MainActivity.this, SplashActivity.class);
        if (getIntent().hasExtra(KEY_OPEN_FRAGMENT)) {
            i.putExtra(MainActivity.KEY_OPEN_FRAGMENT, getIntent().getStringExtra(MainActivity.KEY_OPEN_FRAGMENT));
        }
        startActivity(i);
    }

    /**
     * Returns the toolbar's first TextView child, or null if it has none.
     */
    private TextView getActivityTitleTextView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                return (TextView) view;
            }
        }
        return null;
    }

    /**
     * Falls back to the database style when the in-memory data has none. getSyncDataResponse
     * itself must be non-null.
     */
    public Style getCurrentStyle() {
        return getSyncDataResponse.getStyle() != null ? getSyncDataResponse.getStyle() : databaseHelper.readStyle();
    }

    public GetSyncDataResponse getCurrentProgramData() {
        return getSyncDataResponse == null ? databaseHelper.readSyncData() : getSyncDataResponse;
    }

    public void setCurrentProgramData(GetSyncDataResponse getSyncDataResponse) {
        this.getSyncDataResponse = getSyncDataResponse;
    }

    /**
     * These forwarders call rollerFragment directly, so they only work after initApp has created
     * it.
     */
    public void updatePointsValue(int updatedValue) {
        rollerFragment.updatePointsValue(updatedValue);
    }

    public void updateActivityHistory() {
        rollerFragment.updateActivityHistory();
    }

    public void refreshVouchers(Long id) {
        rollerFragment.refreshVouchers(id);
    }

    /**
     * currentFragment is set before the synchronous pop, so onBackStackChanged fired by the pop
     * already sees the new screen. The root goes onto the back stack with animation off, so at the
     * root the count is 1. That is why the "<= 1" tests mean root.
     */
    public void switchContent(SupportFragment nextFragment) {
        currentFragment = nextFragment;
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        loadRootFragment(R.id.flContainer, nextFragment, true, false);
    }


    /**
     * Pushes the screen with a horizontal slide. The back stack grows past 1, which turns the nav
     * icon into a back arrow.
     */
    public void addContent(SupportFragment nextFragment) {
        currentFragment = nextFragment;
        nextFragment.setFragmentAnimator(new DefaultHorizontalAnimator());
        start(nextFragment);
    }

    /**
     * Click handler for drawer rows. It restores the previously selected row's colours, then
     * highlights the new row in the active colour. It navigates by the row's menu item or view id,
     * then closes the drawer.
     */
    public void onSelectMenu(View view) {
        MenuItem clickedMenuItem = null;
        if (view.getTag() != null) {
            clickedMenuItem = (MenuItem) view.getTag();
        }

        int id = view.getId();

        if (selectedMenuView != null) {
            selectedMenuView.setBackgroundColor(Color.TRANSPARENT);

            if (getCurrentStyle().getTopBarFontColor() != null) {
                ((TextView) selectedMenuView.findViewWithTag(getString(R.string.tag_menu_textview))).setTextColor(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()));
                ImageView imageView = selectedMenuView.findViewWithTag(getString(R.string.tag_menu_imageview));
                if (imageView != null)
                    imageView.setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (selectedMenuView != null) {
            selectedMenuView.getId();
        }

        if (view instanceof LinearLayout || view instanceof RelativeLayout) {
            selectedMenuView = view;
            if (getCurrentStyle().getActiveElementsColor() != null) {
                selectedMenuView.setBackgroundColor(getCurrentStyle().getColorForLayout(getCurrentStyle().getActiveElementsColor()));

                if (getCurrentStyle().getTopBarFontColor() != null) {

                    TextView textView = selectedMenuView.findViewWithTag(getString(R.string.tag_menu_textview));
                    if (textView != null) {
                        textView.setTextColor(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()));
                    }

                    ImageView imageView = selectedMenuView.findViewWithTag(getString(R.string.tag_menu_imageview));
                    if (imageView != null) {
                        imageView.setColorFilter(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        }

        // An item with a positive menu set id opens as a location submenu, named after the item.
        if (clickedMenuItem != null && clickedMenuItem.getMenuSetId() > 0L) {
            Location location = new Location();
            location.setMenuSetId(clickedMenuItem.getMenuSetId());
            location.setName(clickedMenuItem.getName());
            location.setSubMenu(true);

            Brand brand = new Brand();
            brand.setName(clickedMenuItem.getName());

            switchContent(LocationFragment.newInstance(location, null, this, rollerFragment, ""));
        } else {
            // Row ids come from generateDrawerMenu, which sets each row container's id to
            // menuItem.getId(), so these cases match only when those ids equal the nav resource
            // ids.
            switch (id) {
                case R.id.nav_news:
                    Location location = new Location();
                    location.setId(0L);
                    switchContent(NewsListFragment.newInstance(location, NOTIFICATION_SECTION_NEWS, getString(R.string.news_title), null));
                    break;

                case R.id.nav_voucher:
                    switchContent(new VoucherListFragment());
                    break;

                case R.id.nav_account_name:
                    switchContent(new LoyaltyProgramsFragment());
                    break;

                case R.id.nav_claim_points:
                    switchContent(new ClaimPointsFragment());
                    break;

                case R.id.nav_find_us:
                    switchContent(new MapFragment());
                    break;

                case R.id.nav_brands:
                    switchContent(new BrandFragment());
                    break;

                case R.id.nav_contact_us:
                    switchContent(new ContactUsFragment());
                    break;

                case R.id.nav_reservation:
                    switchContent(ReservationFragment.newInstance(null, 1));
                    break;

                // For udf rows the tagged item must be non-null. A file downloads or opens.
                // Content type 3 pushes a web view; any other non-null type replaces the root with
                // one; a null type does nothing.
                case R.id.nav_udf:
                    if (clickedMenuItem.getName() != null && clickedMenuItem.getName().equals(ASSIST)) {
                        switchContent(new InventoryListFragment());
                    } else if (clickedMenuItem.getName() != null && (clickedMenuItem.getName().equals(TEAM_INFO_ENG) || clickedMenuItem.getName().equals(TEAM_INFO_PL))) {
                        switchContent(new TeamInfoFragment());
                    } else if (clickedMenuItem.isFile()) {
                        openUdf(clickedMenuItem);
                    } else {
                        if (clickedMenuItem.getDocumentTemplateContentType() != null) {
                            if (clickedMenuItem.getDocumentTemplateContentType() == 3) {
                                openUrlInWebView(AppUtils.getDocumentUrl(this, clickedMenuItem.getDocumentTemplateId()));

                            } else {
                                switchToUrl(AppUtils.getDocumentUrl(this, clickedMenuItem.getDocumentTemplateId()));
                            }
                        }
                    }
                    break;
                case R.id.nav_profile:
                    switchContent(ProfileFragment.getInstance(2, null, ""));
                    break;

                case R.id.nav_login:
                    // Login opens LoginActivity and leaves the fragment stack unchanged.
                    startActivity(new Intent(this, LoginActivity.class));
                    break;

                case R.id.nav_order_online:
                    switchContent(OrderOnlineFragment.newInstance());
                    break;
            }
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public Long currentLocationBrandId;

    /**
     * Opens the URL in an outside viewer, passing the three-letter ISO language and the guest id
     * as request headers through Browser.EXTRA_HEADERS.
     */
    private void openUrlInNewWindow(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle headDers = new Bundle();
        HashMap<String, String> headDer = new HashMap<>();
        headDer.put("ISOLang", Locale.getDefault().getISO3Language());
        headDer.put("GuestId", String.valueOf(SharedPrefsUtils.getGuestId(this)));
        for (String key : headDer.keySet()) {
            headDers.putString(key, headDer.get(key));
        }
        intent.putExtra(Browser.EXTRA_HEADERS, headDers);
        startActivity(intent);
    }

    /**
     * Opens the local copy when one exists. Otherwise it downloads, and shows the progress bar
     * only when a request was sent; fileDownloaded later hides it and opens the file.
     */
    private void openUdf(MenuItem clickedMenuItem) {
        if (FileUtils.isFileExist(this, clickedMenuItem.getFilename())) {
            FileUtils.openFile(this, clickedMenuItem.getFilename(), false, 0);
        } else {
            downloadId = downloadFile(null, clickedMenuItem.getDocumentTemplateId());
            if (downloadId > 0) {
                CustomProgressbar.showProgressBar(getContext(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor()), false);
            }
        }
    }

    /**
     * The web view becomes the new root, clearing the back stack.
     */
    public void switchToUrl(String url) {
        switchContent(WebViewFragment.getInstance(url));

    }

    /**
     * Returns the first visible fragment in the fragment manager's list order, or null.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    private View selectedMenuView;

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        active = true;
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. After onPause, or after onCreate finished early, that is the normal case
        // here.
        try {
            unregisterReceiver(connectionReceiver);
        } catch (IllegalArgumentException e) {
            //do nothing
        }

        CustomProgressbar.hideProgressBar();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so openFragmentFromExtra reads the new
        // extras and not the ones the activity started with.
        setIntent(intent);
        openFragmentFromExtra();
    }

    private boolean locationFileExists(Integer documentTemplateId, String guid) {
        String fileName = FileUtils.getFilename(documentTemplateId, guid);
        return FileUtils.isFileExist(this, fileName);
    }

    /**
     * At the root, a second press within two seconds exits. Deeper in the stack, survey screens
     * restore the bars and location screens can unwind to a team or brand list. After popping,
     * currentFragment is looked up again from the back stack.
     */
    @Override
    public void onBackPressedSupport() {
        isDialogOpened = false;

        // Any running refresh on the roller is stopped first, whichever screen is being left.
        if (getRollerFragment() != null) {
            ((RollerFragment) getRollerFragment()).stopRefresh();
        }

        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;

            Toast.makeText(this, R.string.back_again_to_exit_toast, Toast.LENGTH_SHORT).show();

            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);

        } else {
            // Survey screens hide the toolbar and bottom bar, so they are shown again before the
            // pop.
            if (currentFragment instanceof SurveyFragment) {
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.navBottom.setVisibility(View.VISIBLE);
                super.onBackPressedSupport();
            } else if (currentFragment instanceof NativeSurveyFragment) {
                ((NativeSurveyFragment) currentFragment).onSurveyBackPressed(isBack -> {
                    if (isBack) {
                        binding.toolbar.setVisibility(View.VISIBLE);
                        binding.navBottom.setVisibility(View.VISIBLE);
                        super.onBackPressedSupport();

                        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
                        if (backStackEntryCount - 2 >= 0) {
                            String currentTag = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 2).getName();
                            currentFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
                        }
                    }

                    return null;
                });
            } else if (currentFragment instanceof EndSurveyFragment) {
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.navBottom.setVisibility(View.VISIBLE);
                super.onBackPressedSupport();
            } else if (currentFragment instanceof ProfileCardFragment) {
                isDialogOpened = false;
                super.onBackPressedSupport();
            } else if (currentFragment instanceof LocationFragment) {
                isDialogOpened = false;

                // Fragments are scanned newest first. If a TeamInfoFragment, or else a
                // BrandFragment, is in the stack, every fragment above it is removed, each with
                // its own transaction and pop. One press then returns straight to that list.
                FragmentManager fm = this.getSupportFragmentManager();
                boolean isTeam = false;

                List<Fragment> fragmentList = fm.getFragments();
                Collections.reverse(fragmentList);

                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof TeamInfoFragment) {
                        isTeam = true;
                        break;
                    }
                }

                if (isTeam) {
                    for (Fragment fragment : fragmentList) {
                        if (!(fragment instanceof TeamInfoFragment)) {
                            FragmentTransaction trans = fm.beginTransaction();
                            trans.remove(fragment);
                            trans.commit();
                            fm.popBackStack();
                        } else {
                            break;
                        }
                    }
                } else {
                    boolean isBrand = false;

                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof BrandFragment) {
                            isBrand = true;
                            break;
                        }
                    }

                    if (isBrand) {
                        for (Fragment fragment : fragmentList) {
                            if (!(fragment instanceof BrandFragment)) {
                                FragmentTransaction trans = fm.beginTransaction();
                                trans.remove(fragment);
                                trans.commit();
                                fm.popBackStack();
                            } else {
                                break;
                            }
                        }
                    } else {
                        super.onBackPressedSupport();
                    }
                }
            } else {
                super.onBackPressedSupport();
            }
        }

        // The name of the entry second from the top is used as a fragment tag. With 3 entries it
        // reads entry 1. Native surveys are skipped because their callback sets currentFragment
        // itself.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount - 2 >= 0) {
            String currentTag = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 2).getName();
            if (!(currentFragment instanceof NativeSurveyFragment)) {
                currentFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
            }
        }
        // Whenever back lands on an EmployeeListFragment, it gets setAdapterFavEmployee(null).
        if(currentFragment instanceof EmployeeListFragment){
            ((EmployeeListFragment) currentFragment).setAdapterFavEmployee(null);
        }
    }

    /**
     * Sends a document or file download and returns 1 at once, without waiting for the result.
     * Below Android 13 without the storage permission, it requests it with code 1 and returns -1
     * without downloading.
     */
    public long downloadFile(String guid, Integer documentTemplateId) {
        String url;
        // This local name shadows the filename field, and it is the name the file is saved under.
        String filename = FileUtils.getFilename(documentTemplateId, guid);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return -1;
        }


        // A positive template id, say 7, fetches the template preview for the server picked in
        // settings, with docTemplateId=7. A null or 0 id fetches by guid from the stored host with
        // the guest id.
        if (documentTemplateId != null && documentTemplateId > 0) {
            url = String.format("%s?userId=%s&docTemplateId=%s&languageId=%s",
                    SharedPrefsUtils.isServer(this, TypeOfServers.TEST.getValue()) ? "https://test.docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/" : (SharedPrefsUtils.isServer(this, TypeOfServers.NEW_PROD.getValue()) ? "https://new.docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/" : (SharedPrefsUtils.isServer(this, TypeOfServers.PREPROD.getValue()) ? "https://preprod.docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/" : "https://docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/")),
                    "-" + getString(R.string.account_id),
                    Integer.toString(documentTemplateId),
                    LanguageUtils.getLanguageId());

            Log.d(TAG, url);
        } else {
            url = String.format("%sGetFile?guid=%s&GuestId=%s", SharedPrefsUtils.getHost(this), guid, SharedPrefsUtils.getGuestId(this));
        }

        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().downloadFile(RaldeRelApplication.toBackendUrl(url))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            writeResponseBodyToDisk(MainActivity.this, response.body(), filename);
                        }
                        Log.v(TAG, "Download complete");
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "Error while downloading file");
                    }
                });
        return 1;
    }


    /**
     * Copies the body into the files directory in 4 KB chunks. The finally block runs after
     * success and after a write error alike, so the rename and the about-us or open step happen in
     * both cases.
     */
    private boolean writeResponseBodyToDisk(Context context, ResponseBody body, String filename) {
        try {
            File destinationFile = new File(context.getFilesDir(), filename);
            InputStream is = null;
            OutputStream os = null;
            try {
                byte[] fileReader = new byte[4096];

                is = body.byteStream();
                os = new FileOutputStream(destinationFile);

                while (true) {
                    int read = is.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                }
                os.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
                if (body.contentType() != null) {
                    // The content-type subtype becomes the extension; for example "doc" served as
                    // application/pdf is renamed "doc.pdf".
                    String type = body.contentType().toString().split("/")[1];
                    File file = new File(context.getFilesDir(), filename);
                    File file2 = new File(context.getFilesDir(), filename + "." + type);
                    file.renameTo(file2);
                }

                // A file matching the static AboutUsSection.aboutUsFile name goes to the roller's
                // about-us section instead of opening. The name is then reset to "", so the next
                // download opens normally.
                if (filename.equals(AboutUsSection.aboutUsFile)) {
                    Fragment fragment = getRollerFragment();
                    if (fragment != null)
                        ((RollerFragment) fragment).updateAboutUsContent(AboutUsSection.aboutUsFile);
                    AboutUsSection.aboutUsFile = "";
                    return true;
                } else {
                    fileDownloaded(filename);
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Finds the attached roller through the fragment manager, which can differ from the
     * rollerFragment field after a refresh replaced it.
     */
    private Fragment getRollerFragment() {
        FragmentManager fm = this.getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof RollerFragment) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Hides the progress bar. While this activity is visible, it opens the file at once and clears
     * the default flag. Otherwise it keeps the name for onResume.
     */
    private void fileDownloaded(String filename) {
        CustomProgressbar.hideProgressBar();
        if (isMainActivityVisible) {
            if (isStartFileFromDefault) {
                FileUtils.openFile(this, filename, false, downloadFileType);
            } else {
                FileUtils.openFile(this, filename, true, downloadFileType);
            }
            isStartFileFromDefault = false;
        } else {
            this.filename = filename;
        }
    }

    /**
     * Opens the pending file and clears both the flag and the name, so it opens only once.
     */
    public void updateOpenFile() {
        if (isStartFileFromDefault) {
            FileUtils.openFile(this, filename, false, 0);
        } else {
            FileUtils.openFile(this, filename, true, 0);
        }
        isStartFileFromDefault = false;
        filename = "";
    }

    /**
     * Shows the welcome screen with no transition animation and marks this activity not visible.
     */
    public void showWelcomeActivity() {
        final Intent i = new Intent(this, WelcomeActivity.class);
        i.putExtra("EXTRA_LOYALTY_STYLE", Parcels.wrap(getSyncDataResponse.getStyle()));
        i.putExtra("EXTRA_GUEST", Parcels.wrap(getSyncDataResponse.getGuest()));
        i.putExtra("EXTRA_GLOBAL_WELCOME_PAGE", Parcels.wrap(getSyncDataResponse.getGlobalWelcomePage()));
        startActivity(i);
        overridePendingTransition(0, 0);
        isMainActivityVisible = false;
    }

    public ActivityMainBinding getBinding() {
        return binding;
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    @Override
    public void onBackStackChanged() {
        Log.v(TAG, "backStackEntryCount:" + getSupportFragmentManager().getBackStackEntryCount());
        Log.v(TAG, "backStackEntryCount:" + getSupportFragmentManager().getBackStackEntryCount());
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (currentFragment instanceof SurveyFragment) {
            binding.toolbar.setVisibility(View.GONE);
            binding.navBottom.setVisibility(View.GONE);
        }
        if (currentFragment instanceof NativeSurveyFragment) {

        }
        if (currentFragment instanceof EndSurveyFragment) {
            binding.toolbar.setVisibility(View.GONE);
            binding.navBottom.setVisibility(View.GONE);
        }
        // The roller gets its unread chat count refreshed and both toolbars hidden. Any other
        // screen shows them, except that a SupportMapFragment leaves the toolbar as it was.
        if (currentFragment instanceof RollerFragment) {
            ((RollerFragment) currentFragment).updateUIUnreadChatCount(getApplicationContext());
            binding.rlToolbar.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
        } else {
            if (!(currentFragment instanceof SupportMapFragment)) {
                binding.toolbar.setVisibility(View.VISIBLE);
            }
            binding.rlToolbar.setVisibility(View.VISIBLE);
        }

        // One entry or fewer is the root (see switchContent), so the drawer icon shows there and a
        // back arrow elsewhere. Both are tinted with the top bar font colour when one is set.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_menu);
            Integer color = getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor());
            if (color != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            binding.toolbar.setNavigationIcon(drawable);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
            Integer color = getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor());
            if (color != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            binding.toolbar.setNavigationIcon(drawable);
        }

        if (getCurrentStyle().getTopBarFontColor() != null) {
            binding.toolbarText.setTextColor(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()));
        }

        // The title comes from whatever each screen type exposes. A screen that matches no branch
        // keeps the previous title.
        if (currentFragment != null && !(currentFragment instanceof RollerFragment)) {
            if (currentFragment instanceof LocationFragment) {
                binding.toolbarText.setText(((LocationFragment) currentFragment).location.getName());
                ((LocationFragment) currentFragment).updateUIUnreadChatCount();
            } else if (currentFragment instanceof EmployeeListFragment) {
                binding.toolbarText.setText(((EmployeeListFragment) currentFragment).locationName);
            } else if (currentFragment instanceof SingleBrandFragment) {
                binding.toolbarText.setText(((SingleBrandFragment) currentFragment).getBrandName());
            } else if (currentFragment instanceof PrizeListFragment) {
                binding.toolbarText.setText(((PrizeListFragment) currentFragment).getTitle());
            } else if (currentFragment instanceof LoyaltyProgramsFragment) {
                binding.toolbarText.setText(LoyaltyProgramsFragment.loyalityTitle);
            } else if (currentFragment instanceof BaseFragment) {
                if (currentFragment instanceof MapFragment) binding.toolbarText.setText(getString(R.string.find_us_title));
                else if (currentFragment instanceof ContactUsFragment) binding.toolbarText.setText(getString(R.string.contact_us_title));
                else if (currentFragment instanceof ChatFragment) binding.toolbarText.setText(((ChatFragment) currentFragment).getLocationName());
                else if (currentFragment instanceof InventoryDeviceDetailsFragment) binding.toolbarText.setText(((InventoryDeviceDetailsFragment) currentFragment).getFragmentTitle());
                else binding.toolbarText.setText(((BaseFragment) currentFragment).getFragmentTitle());
            } else if (currentFragment instanceof WebViewFragment) {
                binding.toolbarText.setText("");
            }
        }

        if (menu != null) {
            if (currentFragment instanceof ProfileCardFragment) {
                menu.findItem(R.id.menu_logout).setVisible(true);
            } else {
                menu.findItem(R.id.menu_logout).setVisible(false);
            }

            if (currentFragment instanceof EmployeeListFragment || currentFragment instanceof ActivityFragment) {
                menu.findItem(R.id.menu_filter).setVisible(true);
            } else {
                menu.findItem(R.id.menu_filter).setVisible(false);
            }

            if (currentFragment instanceof ContactUsFragment) {
                menu.findItem(R.id.menu_contact).setVisible(true);
            } else {
                menu.findItem(R.id.menu_contact).setVisible(false);
            }

            if (currentFragment instanceof ImageFragment || currentFragment instanceof PdfFragment) {
                menu.findItem(R.id.menu_share).setVisible(true);
            } else {
                menu.findItem(R.id.menu_share).setVisible(false);
            }

            if (currentFragment instanceof Inventory2ListFragment || currentFragment instanceof WeatherFragment) {
                menu.findItem(R.id.menu_inventory).setVisible(true);
            } else {
                menu.findItem(R.id.menu_inventory).setVisible(false);
            }

            if (currentFragment instanceof GalleryFragment) {
                menu.findItem(R.id.menu_delete).setVisible(true);
            } else {
                menu.findItem(R.id.menu_delete).setVisible(false);
            }

            if (currentFragment instanceof GalleryFragment) {
                menu.findItem(R.id.menu_add).setVisible(true);
            } else {
                menu.findItem(R.id.menu_add).setVisible(false);
            }

            if (currentFragment instanceof ProfileFragment) {
                menu.findItem(R.id.menu_save).setVisible(true);
            } else {
                menu.findItem(R.id.menu_save).setVisible(false);
            }


            // The old watcher is removed before the new one is added. Leaving the search screen
            // clears the text and hides the bar.
            if (currentFragment instanceof SearchFragment) {
                binding.clSearch.setVisibility(View.VISIBLE);

                binding.etSearch.removeTextChangedListener(searchTextWatcher);
                searchTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // The clear button shows while the field holds any text.
                        if (charSequence.length() > 0) {
                            binding.ivDelete.setVisibility(View.VISIBLE);
                            binding.ivSearch.setVisibility(View.GONE);
                        } else {
                            binding.ivDelete.setVisibility(View.GONE);
                            binding.ivSearch.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                binding.etSearch.addTextChangedListener(searchTextWatcher);
                binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        // The search runs on the IME search action only when the trimmed text is
                        // non-empty. Returning false lets the keyboard's own handling go on.
                        if (i == EditorInfo.IME_ACTION_SEARCH) {
                            if (!binding.etSearch.getText().toString().trim().isEmpty()) {
                                SearchFragment searchFragment = (SearchFragment) currentFragment;
                                searchFragment.search(binding.etSearch.getText().toString());
                            }
                        }
                        return false;
                    }
                });
                binding.ivDelete.setOnClickListener(view1 -> {
                    binding.etSearch.setText("");
                });
            } else {
                binding.etSearch.setText("");
                binding.clSearch.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Rebuilds the bottom bar from the first five menu items (indices 0 to 4). Each item id is the
     * category type id and its order is its list position. Selecting an item brings the roller
     * back as the current screen and shows that tab's sections.
     */
    public void generateBottomMenu() {
        binding.navBottom.getMenu().clear();

        for (int i = 0; i < getSyncDataResponse.getMenuItems().size(); i++) {
            if (i <= 4) {
                if (getSyncDataResponse.getMenuItems().get(i).getDocumentTemplateContentType() != null && (getSyncDataResponse.getMenuItems().get(i).getDocumentTemplateContentType() == null || getSyncDataResponse.getMenuItems().get(i).getDocumentTemplateContentType() == 6)) {
                    android.view.MenuItem bottomItem = binding.navBottom.getMenu().add(Menu.NONE, getSyncDataResponse.getMenuItems().get(i).getiNFWalletCategoryTypeId(), i, getSyncDataResponse.getMenuItems().get(i).getName());
                    // The icon is loaded from the item's saved logo file when there is one.
                    setMenuIconOrName(bottomItem, getSyncDataResponse.getMenuItems().get(i));
                }
            }
        }

        if (getSyncDataResponse.getStyle().getActiveElementsColor() != null && getSyncDataResponse.getStyle().getBottomBarIconsColor() != null) {
            int idColor = getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor());
            int iconColor = getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getBottomBarIconsColor());

            // Checked items take the active elements colour, and the others take the bottom bar
            // icon colour.
            binding.navBottom.setItemIconTintList(createSelector(idColor, iconColor));
        }

        binding.navBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) {
                // The roller's refresh is stopped and dialogs are marked closed before the switch.
                if (getRollerFragment() != null) {
                    ((RollerFragment) getRollerFragment()).stopRefresh();
                }
                isDialogOpened = false;
                currentFragment = rollerFragment;
                // A drawer screen took the roller's place as the root: the roller comes back as
                // the root and shows the selected tab's sections once its view is built.
                if (rollerFragment.isAdded()) {
                    removeFragmentsWhileRoller();
                } else {
                    switchContent(rollerFragment);
                }
                // The tapped item's id is stored so switchBottomToCurrent can select it again
                // later.
                selectedMenuItemIndex = item.getItemId();
                rollerFragment.setMenuSections(item.getItemId());
                rollerFragment.scrollNestedToTop();
                rollerFragment.handleToolbarConfiguration(item.getItemId());
                return true;
            }
        });
    }

    /**
     * Rebuilds the drawer from the menu items, one item_menu row each, the last with the bottom
     * line. A row's container carries the item's nav id and the item as its tag, which
     * onSelectMenu (the row's click handler in the layout) reads. Rows start as onSelectMenu
     * leaves an unselected one: the top bar font colour on the top bar colour.
     */
    public void generateDrawerMenu() {
        LinearLayout llMenu = findViewById(R.id.llMenu);
        llMenu.removeAllViews();
        // The drawer background takes the top bar colour when one is set.
        if (getCurrentStyle().getTopBarColor() != null) {
            llMenu.setBackgroundColor(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarColor()));
        }
        for (int i = 0; i < getSyncDataResponse.getMenuItems().size(); i++) {
            MenuItem menuItem = getSyncDataResponse.getMenuItems().get(i);
            ItemMenuBinding itemMenuBinding = ItemMenuBinding.inflate(getLayoutInflater(), llMenu, true);
            itemMenuBinding.setStyle(getSyncDataResponse.getStyle());
            itemMenuBinding.setGuest(getSyncDataResponse.getGuest());
            itemMenuBinding.setMenuItem(menuItem);
            itemMenuBinding.setBottomLine(i == getSyncDataResponse.getMenuItems().size() - 1);
            itemMenuBinding.rlContainer.setId(menuItem.getId());
            itemMenuBinding.rlContainer.setTag(menuItem);
            if (getCurrentStyle().getTopBarFontColor() != null) {
                itemMenuBinding.tvMenu.setTextColor(getCurrentStyle().getColorForLayout(getCurrentStyle().getTopBarFontColor()));
            }
        }
    }

    public void setTitleBarText(String title) {
        binding.toolbarText.setText(title);
    }

    /**
     * The bar counts as hidden when its bottom margin is non-zero. Scrolling slides it from margin
     * 0 to -navHeight; for example with navHeight 150 it goes 0 to -150. It only animates when the
     * state actually changes.
     */
    private void hideNavBar(boolean isScroll) {
        boolean isHidden = ((RelativeLayout.LayoutParams)
                binding.navBottom.getLayoutParams()).bottomMargin != 0;

        if (isScroll) {
            if (!isHidden) {
                animateBottomNavBar(0, -navHeight);
            }
        } else {
            if (isHidden) {
                animateBottomNavBar(-navHeight, 0);
            }
        }
    }

    /**
     * Sets the bar's bottom margin on each frame of a 100 ms int animation.
     */
    private void animateBottomNavBar(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(100);
        animator.addUpdateListener(animation -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.navBottom.getLayoutParams();
            params.setMargins(0, 0, 0, (Integer) animation.getAnimatedValue());
            binding.navBottom.setLayoutParams(params);
        });
        animator.start();
    }

    /**
     * Removes every fragment except RollerFragment and SupportMapFragment, each with its own
     * transaction and one pop. Each kept fragment hides the toolbar and becomes currentFragment,
     * so the last kept one in list order wins.
     */
    public void removeFragmentsWhileRoller() {
        FragmentManager fm = this.getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof RollerFragment) && !(fragment instanceof SupportMapFragment)) {
                FragmentTransaction trans = fm.beginTransaction();
                trans.remove(fragment);
                trans.commit();
                fm.popBackStack();
            } else {
                binding.toolbar.setVisibility(View.GONE);
                currentFragment = fragment;
            }
        }

    }

    /**
     * Builds the bottom bar tint: checked items get checkedColor and the rest uncheckedColor.
     */
    private ColorStateList createSelector(int checkedColor, int uncheckedColor) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked

        };
        int[] colors = new int[]{
                checkedColor, uncheckedColor, checkedColor, uncheckedColor,
        };

        return new ColorStateList(states, colors);
    }

    /**
     * A missing logo file leaves the item without an icon. The FileNotFoundException is ignored
     * and the stream is closed in every case.
     */
    void setMenuIconOrName(android.view.MenuItem menuItem, MenuItem menuItemJson) {
        if (menuItemJson.getLogoFilename() != null) {
            File file = new File(getBaseContext().getFilesDir(), menuItemJson.getLogoFilename());
            Uri imageUri = Uri.fromFile(file);
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(imageUri);
                Drawable d = Drawable.createFromStream(inputStream, imageUri.toString());
                menuItem.setIcon(d);
            } catch (FileNotFoundException e) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    public void setBackground(String guid, int type) {
        AppUtils.setBackground(this, guid, type, getSyncDataResponse.getStyle(), binding.ivBackground);
    }

    public void openFile(Integer documentTemplateId, String guid, boolean opensPdf) {
        String filename = FileUtils.getFilename(documentTemplateId, guid);
        FileUtils.openFile(this, filename, opensPdf, 0);
    }

    /**
     * downloadId is updated only when a request was actually sent, so a permission prompt keeps
     * the previous value.
     */
    public void enqueueDownloadFile(Integer documentTemplateId, String guid) {
        String filename = FileUtils.getFilename(documentTemplateId, guid);
        long id = downloadFile(guid, documentTemplateId);
        if (id > 0) {
            downloadId = id;
        }
    }

    /**
     * Like openUdf, but it opens with the pdf flag set and passes the UDF's file guid to the
     * download.
     */
    private void openUdfFromLocation(LocationUDF clickedMenuItem) {
        if (FileUtils.isFileExist(this, clickedMenuItem.getFilename())) {
            FileUtils.openFile(this, clickedMenuItem.getFilename(), true, 0);
        } else {
            downloadId = downloadFile(clickedMenuItem.getFileGuid(), clickedMenuItem.getDocumentTemplateId());
            if (downloadId > 0) {
                CustomProgressbar.showProgressBar(getContext(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor()), false);
            }
        }
    }

    /**
     * Always downloads, with no check for a local copy.
     */
    private void openFileFromLocation(LocationButton clickedMenuItem) {
        downloadId = downloadFile(null, clickedMenuItem.getDocumentTemplateId());
        if (downloadId > 0) {
            CustomProgressbar.showProgressBar(getContext(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor()), false);
        }
    }

    public void showProgressDialog() {
        CustomProgressbar.showProgressBar(getContext(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor()), true);
    }

    public void hideProgressDialog() {
        CustomProgressbar.hideProgressBar();
    }

    /**
     * Dispatches on the button's menu type. 0 calls, 1 opens the menu document and 3 reserves. 4
     * shows about-us, 5 contact, 6 the map and 7 a UDF document. 8 shows news and 9 staff, 10
     * chat, team info or a document, 11 a survey and 12 chat. 100 starts navigation in Google
     * Maps.
     */
    public void onClickLocationButton(Location location, LocationButton clickedMenuItem) {
        switch (clickedMenuItem.getMenuType()) {
            case 0:
                AppUtils.showCallIntent(this, location.getGooglePlaceContact());
                break;
            case 1:
                // A menu file opens when already stored. Otherwise the progress bar shows while it
                // downloads, and it opens when done. A non-file menu opens its document URL in a
                // pushed web view.
                if (location.checkCorrectMenuFile()) {
                    if (location.isMenuFile()) {
                        if (locationFileExists(location.getMenuDocumentTemplateId(), location.getMenuFileGuid())) {
                            openFile(location.getMenuDocumentTemplateId(), location.getMenuFileGuid(), true);
                        } else {
                            showProgressDialog();
                            enqueueDownloadFile(location.getMenuDocumentTemplateId(), location.getMenuFileGuid());
                        }
                    } else {
                        String url = AppUtils.getDocumentUrl(this, location.getMenuDocumentTemplateId());
                        addContent(WebViewFragment.getInstance(url));
                    }
                }
                break;

            case 3:
                // A valid external booking URL opens in a web view. Otherwise the in-app
                // reservation screen opens for this location.
                if (location.hasValidExternalBookingSystemReservationURL()) {
                    addContent(WebViewFragment.getInstance(location.getExternalBookingSystemReservationURL()));
                } else {
                    addContent(ReservationFragment.newInstance(location.getId(), 2));
                }
                break;
            case 4:
                if (location.checkCorrectAboutUs()) {
                    if (location.isAboutUsFile()) {
                        if (locationFileExists(location.getAboutUsDocumentTemplateId(), location.getAboutUsFileGuid())) {
                            openFile(location.getAboutUsDocumentTemplateId(), location.getAboutUsFileGuid(), true);
                        } else {
                            showProgressDialog();
                            enqueueDownloadFile(location.getAboutUsDocumentTemplateId(), location.getAboutUsFileGuid());
                        }
                    } else {
                        String url = AppUtils.getDocumentUrl(this, location.getAboutUsDocumentTemplateId());
                        addContent(WebViewFragment.getInstance(url));
                    }
                } else {
                    // Without an about-us document the location's own details page shows its description.
                    addContent(LocationDetailsFragment.newInstance(2, location, rollerFragment, this::onFavouriteClick));
                }
                break;
            case 5:
                addContent(ContactUsFragment.newInstance(clickedMenuItem.getLocationId(), 2));
                break;
            case 6:
                addContent(MapFragment.newInstance(location.getId()));
                break;
            case 7:
                LocationUDF locationUDF = clickedMenuItem.getLocationUDF();
                if (locationUDF.checkCorrect()) {
                    int type = locationUDF.getDocumentTemplateContentType();
                    // Content type 3 opens the document URL in a pushed web view and returns at
                    // once.
                    if (locationUDF.getDocumentTemplateContentType() == 3) {
                        String url1 = AppUtils.getDocumentUrl(this, locationUDF.getDocumentTemplateId());
                        openUrlInWebView(url1);
                        return;
                    }
                    // Reads as checkFile() or type 0; either one downloads or opens the UDF file.
                    // Any other type opens its document URL in a web view.
                    if (locationUDF.checkFile() || (!locationUDF.checkFile() && type == 0)) {
                        openUdfFromLocation(clickedMenuItem.getLocationUDF());
                        return;
                    } else {
                        String url = AppUtils.getDocumentUrl(this, clickedMenuItem.getLocationUDF().getDocumentTemplateId());
                        addContent(WebViewFragment.getInstance(url));
                    }
                }
                break;
            case 8:
                addContent(NewsListFragment.newInstance(location, 2, location.getName(), null));
                break;
            case 9:
                addContent(EmployeeListFragment.newInstance(location.getId(), location.getName(), 2, null, this, location.getBrandId(), rollerFragment, false));
                break;
            case 100:
                // Builds a navigation URI from the latitude and longitude and limits the intent to
                // the Google Maps package.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + location.getLatitude().toString() + "," + location.getLongitude().toString());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;

            case 10:
                // The button text is compared exactly; only "Location chat" or "Chat" opens the
                // location chat.
                if (clickedMenuItem.getText().equals("Location chat") || clickedMenuItem.getText().equals("Chat")) {
                    addContent(ChatFragment.Companion.newInstance(2, null, clickedMenuItem.getLocationId(), getCurrentStyle(), null));
                } else if (clickedMenuItem.getText().equals(MainActivity.PROJECT_TEAM_INFO_ENG) || clickedMenuItem.getText().equals(MainActivity.PROJECT_TEAM_INFO_PL)) {
                    addContent(TeamInfoFragment.getInstance(location.getId(), 2, location.getName(), rollerFragment, null));
                }  else if (clickedMenuItem.getDocumentTemplateContentType() == 1) {
                    addContent(WebViewFragment.getInstance(clickedMenuItem.getDocumentTemplateContent(), true));
                } else if (clickedMenuItem.getDocumentTemplateContentType() == 2) {
                    openFileFromLocation(clickedMenuItem);
                } else {
                    addContent(WebViewFragment.getInstance(clickedMenuItem.getDocumentTemplateContent()));
                }
                break;

            case 11:
                if (clickedMenuItem.getSurveyID() > 0) {
                    // The native survey needs the form's location; a form without one opens the older one-page survey.
                    addContent(clickedMenuItem.getLocationID() == null ? SurveyFragment.Companion.newInstance(clickedMenuItem.getLocationId(), clickedMenuItem.getSurveyID())
                            : NativeSurveyFragment.Companion.newInstance(clickedMenuItem.getLocationID(), clickedMenuItem.getSurveyID(), getCurrentProgramData().getStyle(), getCurrentProgramData().getGuest()));
                }
                break;
            case 12:
                addContent(ChatFragment.Companion.newInstance(2, null, clickedMenuItem.getLocationId(), getCurrentStyle(), null));
        }
    }

    private void openUrlInWebView(String url) {
        addContent(WebViewFragment.getInstance(url));
    }

    public Menu getMenu() {
        return menu;
    }

    public void setCurrentLocationBrandId(Long id) {
        currentLocationBrandId = id;
    }

    public Long getCurrentLocationBrandId() {
        return currentLocationBrandId;
    }

    public void switchBottomToCurrent() {
        // BottomNavigationView runs the selection listener for a programmatic selection too, so
        // this also brings the roller back to that tab.
        binding.navBottom.setSelectedItemId(selectedMenuItemIndex);
    }

    @Override
    public void onFavouriteClick(Favourites f) {
        rollerFragment.onFavouriteClick(f);
    }

    @Override
    public void refreshFavourites() {
        rollerFragment.refreshFavourites();
    }

    /**
     * Sends an update broadcast carrying every placed FavEmployeesWidget id, so each widget
     * instance redraws with the current favourites.
     */
    public void refreshEmployeeWidget() {
        Context context = this;
        Intent intent = new Intent(context, FavEmployeesWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, FavEmployeesWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);
    }

    /**
     * Returns the activity itself for calls made inside anonymous callbacks, where this would be
     * the callback object.
     */
    private Context getContext() {
        return this;
    }
}
