/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager, attach
 * hide-on-touch listeners across a view tree, and switch the system input method with a root shell
 * command. The keyboard helpers need an Activity to reach the input method service. They also need
 * a view that supplies a window token.
 */
package com.ralderel.utils;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.IOException;

public class KeyboardTools {
    private static final String TAG = KeyboardTools.class.getSimpleName();

    /**
     * Call this method to hide soft keyboard when tapping on any View in the screen
     */
    public static void setupAutoHideKeyboard(View view, final Activity activity) {

        // Every non-EditText view, containers included, gets a touch listener that hides the
        // keyboard, replacing any touch listener it already had. EditText is skipped so that
        // tapping a field can still bring the keyboard up. Returning false leaves the touch
        // unconsumed, so normal click and scroll handling still runs.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }

        // Recurses into every child, so one call on the root covers the whole current hierarchy.
        // Views added later are not covered.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupAutoHideKeyboard(innerView, activity);
            }
        }
    }


    /**
     * Hide soft keyboard of the currently focused View
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token; when nothing has focus, the call does
        // nothing.
        View view = activity.getCurrentFocus();
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (inputMethodManager != null && view != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * Hide keyboard on dialog
     */
    public static void hideKeyboardOnDialog(Activity activity, final View editText) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // Uses the window token of the passed view rather than the activity's focused view, so it
        // targets the window that view belongs to, such as a dialog's.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Set up Custom keyboard
     */
    public static void setCustomKeyboard() {
        try {
            // Runs su to set the system input method to a fixed component, which needs root on the
            // device. exec returns without waiting for the command or checking its result; only a
            // failure to start it is caught.
            Runtime.getRuntime().exec(new String[]
                    { "su", "-c", "ime set com.selvario.pay2vend/.services.CustomKeyboard" });
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "Custom keyboard set error: " + e.toString());
        }
    }

}
