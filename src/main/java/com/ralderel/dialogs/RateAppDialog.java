/*
 * On each call, show decides whether to ask the user to rate the app, using a launch counter, the
 * last prompt time and a disabled flag kept in shared preferences. The prompt appears only once
 * the counter passes LAUNCHES_UNTIL_PROMPT and more than MILLIS_UNTIL_PROMPT has passed since the
 * last prompt; showing it resets both. The dialog offers a store link, which also turns future
 * prompts off, and a neutral button that only closes it.
 */
package com.ralderel.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralderel.R;
import com.ralderel.utils.SharedPrefsUtils;

public class RateAppDialog extends DialogFragment {

    //number of app launches before prompt
    private static final int LAUNCHES_UNTIL_PROMPT = 5;

    //number of minutes between time first launch and prompt but also between each prompt
    private static final int MINUTES_UNTIL_PROMPT = 1;
    /**
     * 1000 * 60 * 1 = 60000 ms.
     */
    private static final int MILLIS_UNTIL_PROMPT = 1000 * 60 * MINUTES_UNTIL_PROMPT;

    public static void show(Context context, FragmentManager fragmentManager) {
        long currentTime = System.currentTimeMillis();

        long lastPromptTime = SharedPrefsUtils.getRateDialogLastPrompt(context);
        // A stored 0 means no time has been saved yet. The first call stores the current time, so
        // the minute is counted from then.
        if (lastPromptTime == 0) {
            lastPromptTime = currentTime;
            SharedPrefsUtils.setRateDialogLastPrompt(context, currentTime);
        }

        boolean shouldShow = false;

        //show dialog only if it wasn't disabled and conditions are met
        if (!SharedPrefsUtils.getRateDialogDisabled(context)) {
            int countLaunches = SharedPrefsUtils.getRateDialogLaunches(context);
            // The count goes up before the check, so the sixth call is the first that can pass: 6
            // > 5.
            countLaunches++;
            // After six calls and 61 seconds since the stored time, the dialog shows. At 30
            // seconds it waits, and the counter keeps rising until a later call passes the time
            // check.
            if (countLaunches > LAUNCHES_UNTIL_PROMPT && currentTime > (lastPromptTime + MILLIS_UNTIL_PROMPT)) {
                shouldShow = true;
            }
            // Saved whether or not the prompt shows; showing it overwrites the count with 0 just
            // below.
            SharedPrefsUtils.setRateDialogLaunches(context, countLaunches);
        }

        if (shouldShow) {
            // Restarts the cycle, so the next prompt needs another six calls and another minute.
            SharedPrefsUtils.setRateDialogLaunches(context, 0);
            SharedPrefsUtils.setRateDialogLastPrompt(context, System.currentTimeMillis());
            DialogFragment dlgFragment = new RateAppDialog();
            dlgFragment.show(fragmentManager, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.RateDialog_title, getString(R.string.app_name)))
                .setMessage(R.string.RateDialog_message)
                .setPositiveButton(R.string.RateDialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Opens the store page for this package through a market: URI.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No app can open the store link; the choice is still recorded below.
                        }
                        // Set whether or not the store opened, so show() stops counting and
                        // prompting.
                        SharedPrefsUtils.setRateDialogDisabled(getContext(), true);
                        dismiss();
                    }
                })
                .setNeutralButton(R.string.RateDialog_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves the disabled flag unset, so prompting resumes after the next
                        // cycle.
                        dismiss();
                    }
                }).create();

        return dialog;
    }
}
