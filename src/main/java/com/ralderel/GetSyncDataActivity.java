/*
 * Drives the loading screen that brings the local database up to date before MainActivity opens,
 * by chaining asynchronous Retrofit calls in which each callback starts the next step. The usual
 * path runs getAppLatestVersionToUpdate, then getMaintenance, then getAppStyle and getSyncData. A
 * successful sync saves the data and downloads the listed images one at a time, then fetches role
 * permissions, employees and projects, and ends in openMainActivity. An update notice or active
 * maintenance can stop the chain on an overlay, and server errors show a retry dialog. The steps
 * share the style, sync response, image list and download cursor held in fields, and syncIsRunning
 * keeps getSyncData from sending a second request while one flow is under way.
 */
package com.ralderel;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.ActivityGetsyncdataLoadingBinding;
import com.ralderel.dialogs.ServerErrorDialog;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.DownloadFile;
import com.ralderel.model.History;
import com.ralderel.model.Maintenance;
import com.ralderel.model.Style;
import com.ralderel.model.Transaction;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.FileUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.GetAppLatestVersionToUpdateRequest;
import com.ralderel.webservice.model.request.GetAppStyleRequest;
import com.ralderel.webservice.model.request.GetProjectsRequest;
import com.ralderel.webservice.model.request.GetRoleDetailsRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.GetAppLatestVersionsToUpdateResponse;
import com.ralderel.webservice.model.response.GetAppStyleResponse;
import com.ralderel.webservice.model.response.GetEmployeesDataResponse;
import com.ralderel.webservice.model.response.GetMaintenanceResponse;
import com.ralderel.webservice.model.response.GetProjectsResponse;
import com.ralderel.webservice.model.response.GetRoleDetailsResponse;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen loading activity: back does nothing here, and the activity finishes itself only
 * after starting MainActivity.
 */
public class GetSyncDataActivity extends FragmentActivity {

    private static final String TAG = "GetSyncDataActivity";
    /**
     * Opened in onCreate; every step of the chain stores its results through this helper and reads
     * them back from it.
     */
    public DatabaseHelper databaseHelper;
    private ActivityGetsyncdataLoadingBinding binding;
    /**
     * Style applied to the loading screen: first the one stored in the database, then the one
     * getAppStyle receives from the server; getSyncData attaches it to the sync response before
     * that response is saved.
     */
    private Style style;
    /**
     * Images listed by the last successful sync; downloadFile walks them in order, using
     * downloadIndex as the cursor.
     */
    private List<DownloadFile> imagesToDownload = new ArrayList<>();
    private int downloadIndex;
    /**
     * After a successful sync this holds the data read back from the database rather than the raw
     * body, so later steps see the stored, merged state.
     */
    private GetSyncDataResponse getSyncDataResponse;
    /**
     * Stays true after a successful sync, so nothing on the success path can start a second sync
     * request.
     */
    private boolean syncIsRunning = false;
    /**
     * Kept so onDestroy can cancel the sync request; no other request is stored in a field.
     */
    private Call<GetSyncDataResponse> getSyncDataResponseCall;

    /**
     * Reads the first stored Style row before any network call, so a returning user sees the
     * background, logo, tinted spinner and heading font at once. On a first run or a database
     * error, style is null and the layout defaults remain. Each image loads from the app's files
     * directory only when the style maps its guid to a filename.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databaseHelper = new DatabaseHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_getsyncdata_loading);
        try {
            style = databaseHelper.getStyleDao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            style = null;
        }
        if (style != null) {
            if (style.getActiveElementsColor() != null) {
                binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(style.getColorForLayout(style.getActiveElementsColor())));
            }
            if (style.getFilename(style.getBackgroundImageGuid()) != null) {
                File file = new File(getFilesDir(), style.getFilename(style.getBackgroundImageGuid()));
                Picasso.get().load(file).fit().into(binding.ivBackground);
            }
            if (style.getFilename(style.getLoginPageLogoGuid()) != null) {
                File file = new File(getFilesDir(), style.getFilename(style.getLoginPageLogoGuid()));
                Picasso.get().load(file).into(binding.ivLogo);
            }
            DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvLoading);
            binding.tvLoading.setTextColor(style.getColorForLayout(style.getHeaderFontColor()));
        }
        // The version check runs on every creation, but its body acts only once per installed
        // release.
        oneCallAfterUpdateApp();
    }

    /**
     * Called only for configuration changes the activity declares it handles itself; for other
     * changes the system recreates the activity and onCreate runs again.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SharedPrefsUtils.clearTimestamps(this);
    }

    // Runs once after the stored app version differs from the current one
    public void oneCallAfterUpdateApp() {
        // The stored version is compared with the constant 524, the same release number that
        // getAppLatestVersionToUpdate sends and compares against. Once 524 is written back, this
        // branch is skipped until the constant changes.
        if (SharedPrefsUtils.getLastAppVersion(this) != 524) {
            SharedPrefsUtils.setLastAppVersion(this, 524);
            // Timestamps and prize categories are reset only on this first launch of the new
            // release.
            SharedPrefsUtils.clearTimestamps(this);
            databaseHelper.deletePrizeCategory();
        }
    }

    /**
     * Sends one sync request carrying the stored KEY_MAIN_TIMESTAMP and routes the answer. Status
     * 1 saves everything and continues to the image downloads or to permissions. Status 1002 or
     * USER_DELETED wipes local user data and returns to SplashActivity. Any other answer shows a
     * retry dialog, and a network failure falls back to stored data when an earlier sync saved a
     * timestamp.
     */
    public void getSyncData() {
        // getAppStyle and the retry dialogs clear this flag; any other further call to getSyncData
        // returns without sending a request.
        if (!syncIsRunning) {
            syncIsRunning = true;
            SharedPrefsUtils.setNotificationToken(this, RaldeRelApplication.getFirebaseToken());
            String language = Locale.getDefault().getLanguage();
            // When the device language differs from the one last stored, the timestamp is reset to
            // 0, so this request carries 0 instead of the old value. For example, switching from
            // en to de sends 0 once; later requests send the timestamp returned by that sync.
            if (!language.equals(SharedPrefsUtils.getLanguage(this))) {
                SharedPrefsUtils.setLanguage(this, language);
                SharedPrefsUtils.setTimestamp(this, "KEY_MAIN_TIMESTAMP", 0);
            }

            // The flag is already set at this point, so a second call made before the callback
            // returns does nothing.
            getSyncDataResponseCall = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .getSyncDataNew(SharedPrefsUtils.getTimestamp(this, "KEY_MAIN_TIMESTAMP"), SharedPrefsUtils.getGuestId(this),
                            SharedPrefsUtils.getNotificationToken(this), 1, AppUtils.getMacAddress(), AppUtils.getSystemVersion(), getString(R.string.app_name), AppUtils.getAppVersion(this),
                            SharedPrefsUtils.getSerialNo(this), Long.parseLong(getString(R.string.account_id)), true, Locale.getDefault().getLanguage(),
                            getString(R.string.application_guid));
            getSyncDataResponseCall.enqueue(new Callback<GetSyncDataResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetSyncDataResponse> call, @NonNull Response<GetSyncDataResponse> response) {
                    if (response.isSuccessful()) {
                        // The status code comes from the body; only 1 counts as success here.
                        if (response.body().getStatusId() == 1) {
                            SharedPrefsUtils.setDisplayLanguage(getBaseContext(), Locale.getDefault().getLanguage());
                            getSyncDataResponse = response.body();
                            // Attaching the screen style makes the saved sync data carry the style
                            // this screen uses, and any fonts it names are fetched in the
                            // background.
                            if (style != null) {
                                getSyncDataResponse.setStyle(style);
                                DownloadableFontsUtils.downloadFonts(GetSyncDataActivity.this, getSyncDataResponse.getStyle());
                            }
                            // The new timestamp is written before the data is saved, so the next
                            // request uses it even though the local save comes after.
                            SharedPrefsUtils.setTimestamp(GetSyncDataActivity.this, "KEY_MAIN_TIMESTAMP", getSyncDataResponse.getTimestamp());
                            FileUtils.deleteOldDocumentId(GetSyncDataActivity.this, getSyncDataResponse.getDocumentIdList());
                            // The image list is built from the raw response before saving, with
                            // 500 and the largest screen dimension as arguments.
                            imagesToDownload = getSyncDataResponse.getImageList(500, AppUtils.getMaxScreenSize(GetSyncDataActivity.this));
                            // Saving and then rereading replaces the raw body with the stored
                            // data; later steps use the reread object, including the guest's level
                            // value.
                            databaseHelper.saveSyncData(getSyncDataResponse);
                            getSyncDataResponse = databaseHelper.readSyncData();
                            // When the body has no guest but does have balance changes, the stored
                            // guest's current level value is recomputed from those changes instead
                            // of being taken from the server.
                            if (response.body().getGuest() == null && response.body().getHistory() != null && response.body().getHistory().getBalanceChanges() != null) {
                                updateCurrentLevelValue(getSyncDataResponse.getGuest().getCurrentLevelValue(), response.body().getHistory());
                            }
                            SharedPrefsUtils.setUpdatePositionInterval(GetSyncDataActivity.this, getSyncDataResponse.getUpdatePositionInterval());
                            // Account name and program name are both set from the account's
                            // program name; each write is skipped when the value is absent, so
                            // earlier values stay.
                            if (getSyncDataResponse.getAccount() != null && getSyncDataResponse.getAccount().getProgramName() != null) {
                                SharedPrefsUtils.setAccountName(GetSyncDataActivity.this, getSyncDataResponse.getAccount().getProgramName());
                            }
                            if (getSyncDataResponse.getTokenPrefix() != null) {
                                SharedPrefsUtils.setTokenPrefix(GetSyncDataActivity.this, getSyncDataResponse.getTokenPrefix());
                            }
                            if (getSyncDataResponse.getAccount() != null && getSyncDataResponse.getAccount().getProgramName() != null) {
                                SharedPrefsUtils.setProgramName(GetSyncDataActivity.this, getSyncDataResponse.getAccount().getProgramName());
                            }
                            // With images to fetch, the download chain runs first and calls
                            // getUserPermissions when it ends; with none, permissions are fetched
                            // straight away.
                            if (!imagesToDownload.isEmpty()) {
                                downloadIndex = 0;
                                downloadFile(true);
                            } else {
                                getUserPermissions();
                            }
                        } else if (response.body().getStatusId() == 1002 || response.body().getStatusId() == ApiStatus.USER_DELETED.getCode()) {
                            SharedPrefsUtils.clearUserData(GetSyncDataActivity.this);
                            SharedPrefsUtils.setTimestamp(GetSyncDataActivity.this, "KEY_MAIN_TIMESTAMP", 0);
                            databaseHelper.clearDatabase();
                            Intent intent = new Intent(GetSyncDataActivity.this, SplashActivity.class);
                            intent.putExtra("KEY_OPEN_FRAGMENT", getIntent().getStringExtra("KEY_OPEN_FRAGMENT"));
                            startActivity(intent);
                        } else {
                            // The retry clears the flag first, because getSyncData returns
                            // immediately while it is set.
                            new ServerErrorDialog().newInstance(() -> {
                                syncIsRunning = false;
                                getSyncData();
                                return null;
                            })
                                    .show(getSupportFragmentManager(), ServerErrorDialog.Companion.getTAG());
                        }
                    } else {
                        // Non-2xx HTTP answers get the same retry dialog as an unknown status.
                        new ServerErrorDialog().newInstance(() -> {
                            syncIsRunning = false;
                            getSyncData();
                            return null;
                        })
                                .show(getSupportFragmentManager(), ServerErrorDialog.Companion.getTAG());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetSyncDataResponse> call, @NonNull Throwable t) {
                    // A positive timestamp was stored by an earlier successful sync, so the app
                    // opens with the stored data. With 0 there is nothing to show, and the user
                    // can only retry.
                    if (SharedPrefsUtils.getTimestamp(GetSyncDataActivity.this, "KEY_MAIN_TIMESTAMP") > 0)
                    {
                        getSyncDataResponse = databaseHelper.readSyncData();

                        openMainActivity();
                    }
                    else {
                        DialogUtils.showConnectionErrorWithRetry(GetSyncDataActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                syncIsRunning = false;
                                getSyncData();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Refreshes the screen style and then always runs getSyncData, whether the style request
     * succeeded, returned no style or failed. A missing style only shows a toast and keeps the
     * previous one.
     */
    private void getAppStyle() {
        // Clearing the flag lets the getSyncData call in either callback send its request; this is
        // how the maintenance path and the error dialog in openMainActivity restart a sync.
        syncIsRunning = false;
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                .getAppStyle(new GetAppStyleRequest(AppUtils.getAppStyleTheme(this),
                        Long.parseLong(getString(R.string.account_id)),
                        Locale.getDefault().getLanguage(),
                        getString(R.string.application_guid)).getQueryMap()).enqueue(new Callback<GetAppStyleResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetAppStyleResponse> call, @NonNull Response<GetAppStyleResponse> response) {
                // A non-2xx answer shows no toast and keeps the current style.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStyle() != null)
                        style = response.body().getStyle();
                    else
                        Toast.makeText(GetSyncDataActivity.this, getString(R.string.style_error), Toast.LENGTH_SHORT).show();
                }
                getSyncData();
            }

            @Override
            public void onFailure(@NonNull Call<GetAppStyleResponse> call, @NonNull Throwable t) {
                Toast.makeText(GetSyncDataActivity.this, getString(R.string.style_error), Toast.LENGTH_SHORT).show();
                getSyncData();
            }
        });
    }

    /**
     * Fetches employees only for a guest whose id is not 0 and whose employee table is empty;
     * otherwise it goes straight to openMainActivity. After any response, successful or not, it
     * continues to getProjects, but a network failure skips projects and opens the main screen.
     */
    private void getEmployees() {
        if (SharedPrefsUtils.getGuestId(this) != 0 && databaseHelper.readEmployees(null).size() == 0) {
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .getAllEmployeesData(Long.parseLong(getString(R.string.account_id)), Locale.getDefault().getLanguage(), SharedPrefsUtils.getTimestamp(this, "KEY_TIMESTAMP_EMPLOYEES"))
                    .enqueue(new Callback<GetEmployeesDataResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<GetEmployeesDataResponse> call, @NonNull Response<GetEmployeesDataResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getTimestamp() != null) {
                                    SharedPrefsUtils.setTimestamp(GetSyncDataActivity.this, "KEY_TIMESTAMP_EMPLOYEES", response.body().getTimestamp());
                                }
                                // Field visibility rows are replaced as a whole rather than
                                // merged, and only when the server sends them.
                                if (response.body().getIsFieldVisible() != null) {
                                    databaseHelper.deleteIsFieldVisible();
                                    databaseHelper.saveIsFieldVisible(response.body().getIsFieldVisible());
                                }
                                if (response.body().getEmployees() != null && response.body().getEmployees().size() > 0) {
                                    databaseHelper.saveEmployee(response.body().getEmployees());
                                }
                            }
                            getProjects();
                        }

                        @Override
                        public void onFailure(@NonNull Call<GetEmployeesDataResponse> call, @NonNull Throwable t) {
                            openMainActivity();
                        }
                    });
        } else {
            openMainActivity();
        }
    }

    /**
     * Follows the same pattern as getEmployees, for projects: it runs only with a guest id and an
     * empty project table, uses its own KEY_TIMESTAMP_PROJECTS, and every outcome ends in
     * openMainActivity.
     */
    private void getProjects() {
        if (SharedPrefsUtils.getGuestId(this) != 0 && databaseHelper.readProjects().size() == 0) {
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .getProjectList(new GetProjectsRequest(SharedPrefsUtils.getGuestId(this),
                            SharedPrefsUtils.getTimestamp(this, "KEY_TIMESTAMP_PROJECTS"),
                            Long.parseLong(getString(R.string.account_id))).getQueryMap())
                    .enqueue(new Callback<GetProjectsResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<GetProjectsResponse> call, @NonNull Response<GetProjectsResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getTimestamp() != null) {
                                    SharedPrefsUtils.setTimestamp(GetSyncDataActivity.this, "KEY_TIMESTAMP_PROJECTS", response.body().getTimestamp());
                                }
                                if (response.body().getProjects() != null && response.body().getProjects().size() > 0) {
                                    databaseHelper.saveProjects(response.body().getProjects());
                                }
                            }
                            openMainActivity();
                        }

                        @Override
                        public void onFailure(@NonNull Call<GetProjectsResponse> call, @NonNull Throwable t) {
                            openMainActivity();
                        }
                    });
        } else {
            openMainActivity();
        }
    }

    /**
     * Loads role permissions from the admin service when the stored guest has a role id. Every
     * outcome, including no guest, a failed call or empty data, continues to getEmployees.
     */
    private void getUserPermissions() {
        if (databaseHelper.readGuest() != null && databaseHelper.readGuest().getIaRoleId() != null) {
            RaldeRelApplication.getRaldeRelClient().getiAdminService()
                    .getRoleDetails(new GetRoleDetailsRequest(databaseHelper.readGuest().getIaRoleId(),
                            getString(R.string.app_guid)).getQueryMap())
                    .enqueue(new Callback<GetRoleDetailsResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<GetRoleDetailsResponse> call, @NonNull Response<GetRoleDetailsResponse> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                                // Old permissions are deleted only when a new list arrives, so a
                                // failed call or missing data leaves the previous permissions in
                                // place.
                                if (response.body().getData().getUserPermissions() != null) {
                                    databaseHelper.deleteUserPermissions();
                                    databaseHelper.saveUserPermissions(response.body().getData().getUserPermissions());
                                }
                            }
                            getEmployees();
                        }

                        @Override
                        public void onFailure(@NonNull Call<GetRoleDetailsResponse> call, @NonNull Throwable t) {
                            getEmployees();
                        }
                    });
        } else {
            getEmployees();
        }
    }

    /**
     * Asks the admin service whether a release newer than 524 exists. Only a status 1 answer with
     * a release number above 524 shows the blocking update screen; every other result, including a
     * network failure, continues to getMaintenance. For example, releaseNo 530 blocks, while 524
     * or null moves on.
     */
    public void getAppLatestVersionToUpdate() {
        RaldeRelApplication.getRaldeRelClient().getiAdminService()
                .getAppLatestVersionToUpdate(new GetAppLatestVersionToUpdateRequest(getString(R.string.app_guid), 524).getQueryMap())
                .enqueue(new Callback<GetAppLatestVersionsToUpdateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetAppLatestVersionsToUpdateResponse> call, @NonNull Response<GetAppLatestVersionsToUpdateResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getStatus() == 1) {
                                if (response.body().getData() != null && response.body().getData().getReleaseNo() != null && response.body().getData().getReleaseNo() > 524) {
                                    showAppUpdate();
                                } else {
                                    getMaintenance();
                                }
                            } else {
                                getMaintenance();
                            }
                        } else {
                            getMaintenance();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetAppLatestVersionsToUpdateResponse> call, @NonNull Throwable t) {
                        getMaintenance();
                    }
                });
    }

    /**
     * Shows the maintenance overlay with its start and end times, and closeButton decides whether
     * the user can dismiss it. Without the button, the overlay stays and the chain stops there,
     * which is how maintenance under way is shown. With it, tapping OK hides the overlay and
     * resumes with getAppStyle.
     */
    private void showMaintenance(Maintenance maintenance, Boolean closeButton) {
        binding.maintenanceLayout.setVisibility(View.VISIBLE);
        TextView tvMaintenanceDescription = findViewById(R.id.tvMaintenanceDescription);
        // Both times are formatted with the yyyy-MM-dd HH:mm:ss pattern before going into the
        // description string.
        tvMaintenanceDescription.setText(getString(R.string.maintenance_description, DateUtils.dateChangeFormat(maintenance.getStartDateUTC(), "yyyy-MM-dd HH:mm:ss"), DateUtils.dateChangeFormat(maintenance.getEndDateUTC(), "yyyy-MM-dd HH:mm:ss")));

        if (closeButton) {
            TextView tvMaintenanceOk = findViewById(R.id.tvMaintenanceOk);
            tvMaintenanceOk.setVisibility(View.VISIBLE);
            tvMaintenanceOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.maintenanceLayout.setVisibility(View.GONE);
                    getAppStyle();
                }
            });
        }
    }

    /**
     * Shows the update blocker, which never continues the chain; its only action opens the store
     * page built from google_play_url and the package name.
     */
    private void showAppUpdate() {
        binding.appBlockerLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvUpdateDescription)).setText(getString(R.string.update_blocker_description, getString(R.string.app_name)));
        findViewById(R.id.tvDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If starting the view intent throws, for example when no app can open the link,
                // the exception is dropped and the blocker stays on screen.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(String.format(getString(R.string.google_play_url), getApplicationContext().getPackageName())));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Fetches the maintenance list, stores it, and then decides whether to block, show a
     * dismissible notice, or go on to getAppStyle. A status 1 answer with a non-empty list
     * replaces the stored entries, and an entry active now blocks without a close button.
     */
    public void getMaintenance() {
        RaldeRelApplication.getRaldeRelClient().getiAdminService()
                .getMaintenanceList()
                .enqueue(new Callback<GetMaintenanceResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetMaintenanceResponse> call, @NonNull Response<GetMaintenanceResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getStatus() == 1) {
                                if (response.body().getData().size() > 0) {
                                    databaseHelper.deleteMaintenance();
                                    databaseHelper.saveMaintenance(response.body().getData());
                                    Maintenance maintenance = databaseHelper.readCurrentActiveMaintenance(new Date());
                                    if (maintenance != null) {
                                        showMaintenance(maintenance, false);
                                    } else {
                                        // Without an active window, readFutureMaintenance is
                                        // queried with the moment three days from now.
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(new Date());
                                        calendar.add(Calendar.DATE, 3);
                                        maintenance = databaseHelper.readFutureMaintenance(calendar.getTime());
                                        if (maintenance != null) {
                                            String todayDate = DateUtils.dateChangeFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
                                            // The dismissible notice appears at most once per 24
                                            // hours. With no saved show date, it appears and the
                                            // current time is saved; otherwise it appears again
                                            // only after a full day has passed. For example, if it
                                            // was shown Monday at 10:00, then at Tuesday 09:00 the
                                            // saved time plus one day is still ahead, so the chain
                                            // goes to getAppStyle; from Tuesday 10:00 it shows
                                            // again.
                                            if (SharedPrefsUtils.readMaintenanceLastShowDate(getApplicationContext()) == null) {
                                                SharedPrefsUtils.saveMaintenanceLastShowDate(getApplicationContext(), todayDate);
                                                showMaintenance(maintenance, true);
                                            } else {
                                                Date lastViewDate = DateUtils.stringTimeToDate(SharedPrefsUtils.readMaintenanceLastShowDate(getApplicationContext()));
                                                calendar = Calendar.getInstance();
                                                calendar.setTime(lastViewDate);
                                                calendar.add(Calendar.DATE, 1);
                                                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                                                    SharedPrefsUtils.saveMaintenanceLastShowDate(getApplicationContext(), todayDate);
                                                    showMaintenance(maintenance, true);
                                                } else {
                                                    getAppStyle();
                                                }
                                            }
                                        } else {
                                            getAppStyle();
                                        }
                                    }
                                } else {
                                    // An empty list, a non-1 status or a non-2xx answer all skip
                                    // the notice and continue with getAppStyle.
                                    getAppStyle();
                                }
                            } else {
                                getAppStyle();
                            }
                        } else {
                            getAppStyle();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetMaintenanceResponse> call, @NonNull Throwable t) {
                        // A network failure goes straight to getSyncData without refreshing the
                        // style, so the style read in onCreate stays in use.
                        getSyncData();
                    }
                });
    }

    /**
     * Recomputes the guest's current level value, starting from the stored value and applying the
     * history's balance changes. A change linked to a transaction counts only when that
     * transaction is ACCEPTED; a change with no matching transaction always counts.
     */
    private void updateCurrentLevelValue(int curretLevelValue, History history) {
        for (BalanceChange balanceChange : history.getBalanceChanges()) {
            Transaction transaction = history.getTransactionById(balanceChange.getId());
            if (transaction != null) {
                if (transaction.getStatus() == Transaction.HistoryStatus.ACCEPTED.getCode()) {
                    // A negative value is always added; a positive one is added for transaction
                    // type 1 and subtracted for any other type.
                    if (balanceChange.getValue() < 0) {
                        curretLevelValue += balanceChange.getValue();
                    } else if (balanceChange.getTransactionType() == 1) {
                        curretLevelValue += balanceChange.getValue();
                    } else {
                        curretLevelValue -= balanceChange.getValue();
                    }
                }
            } else {
                // The same sign and type rules apply when no transaction matches the change id.
                if (balanceChange.getValue() < 0) {
                    curretLevelValue += balanceChange.getValue();
                } else if (balanceChange.getTransactionType() == 1) {
                    curretLevelValue += balanceChange.getValue();
                } else {
                    curretLevelValue -= balanceChange.getValue();
                }
            }
        }
        // For example, starting at 100 with changes of -20 and no transaction, +30 type 1
        // accepted, +10 type 2 accepted and +50 not accepted gives 100 - 20 + 30 - 10 = 100, which
        // replaces the stored value.
        databaseHelper.updateGuestCurrentLevelValue(curretLevelValue);
    }

    /**
     * Handles the image at downloadIndex and then always advances through getNextFileToDownload.
     * The list is therefore fetched one file at a time, and a failed or already present file does
     * not stop the chain. Callers must ensure the list is not empty and the index is in range.
     */
    private void downloadFile(boolean openMainActivity) {
        if (FileUtils.isFileExistInInternalDirectory(this, imagesToDownload.get(downloadIndex).getGuid())) {
            getNextFileToDownload(openMainActivity);
        } else {
            // The server is asked for the guid without its ralderel_ prefix, but the file is saved
            // and later looked up under the full guid.
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .getFile(imagesToDownload.get(downloadIndex).getGuid().replace("ralderel_", ""), imagesToDownload.get(downloadIndex).getMaxResolution())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                if (FileUtils.saveFile(GetSyncDataActivity.this, response.body().byteStream(), imagesToDownload.get(downloadIndex).getGuid())) {
                                    // After each saved file the logo is reloaded from the files
                                    // directory, so it appears as soon as its image has arrived,
                                    // even if it was missing in onCreate.
                                    if (getSyncDataResponse.getStyle() != null && getSyncDataResponse.getStyle().getLoginPageLogoGuid() != null) {
                                        File file = new File(getFilesDir(), getSyncDataResponse.getStyle().getFilename(getSyncDataResponse.getStyle().getLoginPageLogoGuid()));
                                        Picasso.get().load(file).fit().into(binding.ivLogo);
                                    }
                                }
                            }
                            getNextFileToDownload(openMainActivity);
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            getNextFileToDownload(openMainActivity);
                        }
                    });
        }
    }

    /**
     * Moves the cursor on and downloads the next file while one remains. For a list of 3, indices
     * 0, 1 and 2 are fetched, and at 3 the chain ends. Only when openMainActivity is true does the
     * end continue with getUserPermissions; with false, finishing the list starts nothing further.
     */
    private void getNextFileToDownload(boolean openMainActivity) {
        downloadIndex++;
        if (downloadIndex <= imagesToDownload.size() - 1) {
            downloadFile(openMainActivity);
        } else {
            if (openMainActivity) {
                getUserPermissions();
            }
        }
    }

    /**
     * Rereads the stored sync data and opens MainActivity only when it has menu items. Otherwise
     * an error dialog offers a retry that runs getAppStyle, which clears the sync flag and syncs
     * again.
     */
    private void openMainActivity() {
        getSyncDataResponse = databaseHelper.readSyncData();
        if (getSyncDataResponse.getMenuItems() != null) {
            Intent intent = new Intent(GetSyncDataActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // pressing back in MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The incoming type and id extras are copied under new keys, and the second put
            // replaces the first, so KEY_SECTION_TYPE ends up holding the incoming type string.
            // bundle.getString returns null when the extra is not a String.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    if (key.equals("type")) {
                        intent.putExtra("KEY_SECTION_TYPE", "2");
                        intent.putExtra("KEY_SECTION_TYPE", bundle.getString(key));
                    }
                    if (key.equals("id")) {
                        intent.putExtra("KEY_OBJECT_ID", bundle.getString(key));
                    }
                }
            }
            if (getIntent().hasExtra("KEY_OPEN_FRAGMENT")) intent.putExtra("KEY_OPEN_FRAGMENT", getIntent().getStringExtra("KEY_OPEN_FRAGMENT"));
            startActivity(intent);
            GetSyncDataActivity.this.finish();
        } else {
            new ServerErrorDialog().newInstance(() -> {
                getAppStyle();
                return null;
            })
                    .show(getSupportFragmentManager(), ServerErrorDialog.Companion.getTAG());
        }
    }

    /**
     * Back is ignored, so the user cannot leave the screen while the chain runs.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Cancels the stored sync call before the activity goes away; requests made by the other steps
     * are not held in fields and keep running.
     */
    @Override
    protected void onDestroy() {
        if (getSyncDataResponseCall != null) {
            getSyncDataResponseCall.cancel();
        }
        super.onDestroy();
    }

}
