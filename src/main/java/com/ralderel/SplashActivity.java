/*
 * Splash screen built on GetSyncDataActivity. onCreate copies the stored service hosts from shared
 * preferences into RaldeRelApplication, puts itself in SendTokenSuccessActivity's static activity
 * field, colors the status bar and relaxes the thread StrictMode policy. It starts
 * RegistrationIntentService only when Google Play services are available, then calls the parent's
 * getAppLatestVersionToUpdate. onDestroy clears the static field only if it still refers to this
 * instance.
 */
package com.ralderel;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ralderel.services.RegistrationIntentService;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.SharedPrefsUtils;

public class SplashActivity extends GetSyncDataActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Request code passed to the Play services error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every host is set from preferences before getAppLatestVersionToUpdate runs at the end of
        // onCreate.
        RaldeRelApplication.setUrl(SharedPrefsUtils.getUrl(this));
        RaldeRelApplication.setServerUrl(SharedPrefsUtils.getHost(this));
        RaldeRelApplication.setSurveyWsUrl(SharedPrefsUtils.getHostSurvey(this));
        RaldeRelApplication.setLbpulseUrl(SharedPrefsUtils.getHostLBPulse(this));
        RaldeRelApplication.setAssistUrl(SharedPrefsUtils.getHostAssist(this));
        RaldeRelApplication.setIngageGeneralUrl(SharedPrefsUtils.getHostIngageGeneral(this));
        RaldeRelApplication.setRepoMainWsUrl(SharedPrefsUtils.getHostRepoMain(this));
        RaldeRelApplication.setRepoFileWsUrl(SharedPrefsUtils.getHostRepoFile(this));
        RaldeRelApplication.setTwittUrl(SharedPrefsUtils.getHostTwitt(this));
        RaldeRelApplication.setiAdminUrl(SharedPrefsUtils.getHostIAdmin(this));

        SendTokenSuccessActivity.activity = this;

        AppUtils.setStatusBarColor(this, getWindow(), Color.BLACK);
        // permitAll lets this thread run disk and network work without StrictMode violations.
        if (Build.VERSION.SDK_INT > 8) {
            final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        if (checkPlayServices()) {
            final Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }

        getAppLatestVersionToUpdate();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if no newer activity has replaced the reference since this one stored it.
        if (SendTokenSuccessActivity.activity == this) {
            SendTokenSuccessActivity.activity = null;
        }
        super.onDestroy();
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        // Any result other than SUCCESS returns false, so the registration service is not started;
        // resolvable errors also show the Play services dialog, others are only logged.
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        final int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    private DialogInterface.OnClickListener retryDownloadStyleListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
        }
    };
}
