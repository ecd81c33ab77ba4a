package com.ralderel.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ralderel.RaldeRelApplication;

/**
 * Gets the push registration token and stores it in RaldeRelApplication, where the sync reads it
 * (getFirebaseToken) to send it as PushNotificationToken. SplashActivity and LoginActivity start it
 * when Play Services are available.
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = RegistrationIntentService.class.getSimpleName();

    public RegistrationIntentService() {
        super(TAG);
    }

    /**
     * The token arrives on the main thread; until then getFirebaseToken stays null.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                RaldeRelApplication.setFirebaseToken(task.getResult());
                Log.d(TAG, "Push token: " + task.getResult());
            } else {
                Log.e(TAG, "Push token not obtained", task.getException());
            }
        });
    }
}
