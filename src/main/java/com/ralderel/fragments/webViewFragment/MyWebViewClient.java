/*
 * Turns page-load events into an observable visibility value that data binding can watch. When a
 * page starts loading, progressBarVisibility becomes VISIBLE. When it finishes, the value returns
 * to GONE, so a bound spinner shows only while a load is running.
 */
package com.ralderel.fragments.webViewFragment;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableInt;

public class MyWebViewClient extends WebViewClient {

    private static final String TAG = MyWebViewClient.class.getSimpleName();
    /**
     * Starts as GONE so nothing shows before the first load; each set notifies observers bound to
     * it.
     */
    public final ObservableInt progressBarVisibility = new ObservableInt(View.GONE);

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i(TAG, "onPageStarted: ");
        progressBarVisibility.set(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(TAG, "onPageFinished: ");
        progressBarVisibility.set(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        Log.i(TAG, "onPageCommitVisible: ");
        super.onPageCommitVisible(view, url);
    }
}
