/*
 * A title-less dialog with a transparent background that shows the dialog_progressbar layout,
 * driven mostly by static helpers that keep the latest instance in mCustomProgressbar. Each
 * showProgressBar variant first dismisses or cancels the instance that is showing, then creates
 * and shows a new one. hideProgressBar dismisses it and clears the reference. The private
 * constructor builds the dialog and stores its ProgressBar in the static progressWidget, which the
 * color overload then tints.
 */
package com.ralderel.compontent;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.ralderel.R;

public class CustomProgressbar extends Dialog {
	private static ProgressBar progressWidget;
	private DialogInterface.OnDismissListener mOnDismissListener;

	private CustomProgressbar(Context context) {
		super(context);
		// requestWindowFeature must run before setContentView; Android throws if a window feature
		// is requested after the content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_progressbar);
		progressWidget = findViewById(R.id.progressbar);
		getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent100)));
	}

	private CustomProgressbar mProgressbar;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The listener runs only on back press here, and it receives this dialog as the
		// DialogInterface.
		if (mOnDismissListener != null) {
			mOnDismissListener.onDismiss(this);
		}
	}

	public CustomProgressbar(Context context, Boolean isCanceable) {
		super(context);
		// Builds a separate inner instance through the private constructor; showProgress works on
		// that inner dialog, not on this one.
		mProgressbar = new CustomProgressbar(context);

	}

	public void showProgress(Context context, boolean isCanceable, String text){
		if (mProgressbar != null && mProgressbar.isShowing() ){
			mProgressbar.cancel();
		}
		mProgressbar.setCancelable(isCanceable);
		mProgressbar.show();
	}

	private static CustomProgressbar mCustomProgressbar;

	public static void showProgressBar(Context context, boolean isCancelable) {
		showProgressBar(context, isCancelable, null, null);
	}
	public static void showProgressBar(Context context, Integer color, boolean isCancelable) {
		showProgressBar(context, isCancelable, color, null);
	}

	public static void showProgressBar(Context context, boolean isCancelable, Integer color, String text) {

		if (mCustomProgressbar != null && mCustomProgressbar.isShowing()) {
			mCustomProgressbar.dismiss();
		}
		mCustomProgressbar = new CustomProgressbar(context);

		// progressWidget was just set by the constructor on the previous line, so the tint applies
		// to the new dialog's bar. MULTIPLY multiplies the drawable's colors by the given color
		// int.
		if (color != null && progressWidget != null) {
			progressWidget.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		}

		mCustomProgressbar.setCancelable(isCancelable);
		mCustomProgressbar.show();

	}

	public static void showProgressBar(Context context, DialogInterface.OnDismissListener onDismissListener) {

		if (mCustomProgressbar != null && mCustomProgressbar.isShowing()) {
			mCustomProgressbar.cancel();
		}
		mCustomProgressbar = new CustomProgressbar(context);
		mCustomProgressbar.setListener(onDismissListener);
		// Forced cancelable so back press can close the dialog and reach the listener through
		// onBackPressed.
		mCustomProgressbar.setCancelable(true);
		mCustomProgressbar.show();
	}

	public static void hideProgressBar() {
		if (mCustomProgressbar != null) {
			mCustomProgressbar.dismiss();
		}
		// Cleared even when already null, so the next show always starts from a new instance.
		mCustomProgressbar = null;
	}

	private void setListener(DialogInterface.OnDismissListener onListener) {
		mOnDismissListener = onListener;
	}

	/**
	 * Dismisses the dialog but keeps the reference, then shows the given inline view instead.
	 */
	public static void showListViewBottomProgressBar(View progressBar) {
		if (mCustomProgressbar!= null) {
			mCustomProgressbar.dismiss();
		}
		progressBar.setVisibility(View.VISIBLE);
	}

	public static void hideListViewBottomProgressBar(View progressBar) {
		if (mCustomProgressbar!= null) {
			mCustomProgressbar.dismiss();
		}
		progressBar.setVisibility(View.GONE);
	}

}
