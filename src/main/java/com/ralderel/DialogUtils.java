package com.ralderel;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain alert dialogs for validation messages and connection failures.
 */
public class DialogUtils {

    /**
     * A message with an OK button that only closes the dialog.
     */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.OK, null)
                .show();
    }

    public static void showConnectionError(Context context) {
        showAlert(context, context.getString(R.string.connection_error));
    }

    /**
     * The connection error that can only be left through its button, which runs retryListener.
     */
    public static void showConnectionErrorWithRetry(Context context, DialogInterface.OnClickListener retryListener) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.connection_error)
                .setCancelable(false)
                .setPositiveButton(R.string.OK, retryListener)
                .show();
    }
}
