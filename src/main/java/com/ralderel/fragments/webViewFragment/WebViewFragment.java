/*
 * Builds a WebView screen from the fragment's arguments, which hold either a URL or inline HTML,
 * and styles it from the hosting activity's current program data. onCreate must fill the header
 * map before onCreateView starts loading. A local client class extends the progress-tracking
 * client: it adds a viewport meta tag after each page, swaps to an error layout on load failure,
 * sends mailto and tel links to other apps, and keeps other links inside the WebView. A chrome
 * client feeds load progress to the progress bar.
 */
package com.ralderel.fragments.webViewFragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.WebViewBinding;
import com.ralderel.utils.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Shows either a URL or an inline HTML string in a WebView. URL loads made here on the starting
 * URL's host carry the ISOLang and GuestId headers.
 */
public class WebViewFragment extends SupportFragment {


    private static final String TAG = WebViewFragment.class.getSimpleName();
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_IS_HTML = "KEY_IS_HTML";

    private WebViewBinding binding;
    /**
     * The same map instance is passed to every header-carrying loadUrl call, so entries added in
     * onCreate reach the first load and every later in-host link.
     */
    Map<String, String> extraHeaders = new HashMap<>();


    public WebViewFragment() {
    }

    /**
     * Only the URL is stored, so KEY_IS_HTML later reads as false (Bundle's default) and the value
     * is loaded as a URL.
     */
    public static WebViewFragment getInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When isHTML is true, KEY_URL holds markup rather than a URL; isHTML is unboxed to boolean,
     * so passing null throws NullPointerException.
     */
    public static WebViewFragment getInstance(String url, Boolean isHTML) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_IS_HTML,isHTML);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language code of the default locale at creation time, for example "en"; a later locale
        // change is not picked up until the fragment is created again.
        extraHeaders.put("ISOLang",Locale.getDefault().getLanguage());
        // Whatever getGuestId returns is sent as its String.valueOf text, read once here rather
        // than on each load.
        extraHeaders.put("GuestId", String.valueOf(SharedPrefsUtils.getGuestId(getContext())));
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.web_view, container, false);

        // The host activity is cast to MainActivity, so any other host throws ClassCastException
        // here; the style object goes to the layout binding.
        binding.setStyle(((MainActivity) getActivity()).getCurrentProgramData().getStyle());

        WebView myWebView = binding.webView;

        // A local class so its overrides can reach myWebView, binding, extraHeaders and isOwnHost
        // from the enclosing method and fragment.
        class InsideWebViewClient extends MyWebViewClient {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(TAG,"on page finished");
                // Script run in the loaded page appends a viewport meta tag (device width, user
                // zoom allowed) to the first head element, so the page depends on having a head
                // element.
                String jsMetaViewPortSet = "javascript:(function () {" +
                        "var meta = document.createElement('meta');" +
                        " meta.setAttribute('name', 'viewport');" +
                        " meta.setAttribute('content', 'width=device-width, user-scalable=yes');" +
                        " document.getElementsByTagName('head')[0].appendChild(meta);" +
                        "})()";
                view.loadUrl(jsMetaViewPortSet);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Replaces the WebView with the error layout; nothing in this client switches them
                // back.
                myWebView.setVisibility(View.GONE);
                binding.llError.setVisibility(View.VISIBLE);

            }

            /**
             * String-based variant for older platforms. Returning true in every branch means this
             * method performs each load itself rather than letting the WebView do it.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } else if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else if (isOwnHost(url)) {
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            /**
             * Request-based variant for Lollipop and later, with the same routing applied to the
             * request's URI text.
             */
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();

                if (uri.toString().startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                } else if (uri.toString().startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                } else if (isOwnHost(uri.toString())) {
                    view.loadUrl(uri.toString(), extraHeaders);
                } else {
                    view.loadUrl(uri.toString());
                }
                return true;
            }
        }
        // The same instance goes to the binding, which can observe its progressBarVisibility, and
        // to the WebView, which drives it.
        MyWebViewClient webViewClient =new InsideWebViewClient();
        binding.setView(webViewClient);
        myWebView.setWebViewClient(webViewClient);
        myWebView.setWebChromeClient(new MyWebChromeClient());

        // Fully transparent ARGB, so the layout behind shows through the page background.
        myWebView.setBackgroundColor(0x00000000);
        WebSettings webSettings = myWebView.getSettings();
        // Needed both by page scripts and by the viewport script injected in onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        }


        // The sync manager is created before CookieManager is used, so sync() below can push
        // cookie changes on older platforms.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this.getContext());
        CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            cookieManager.setAcceptThirdPartyCookies(myWebView, true);
        } else {
            cookieManager.setAcceptCookie(true);
        }
        // Session cookies are dropped each time the view is built, so every new screen starts
        // without them; persistent cookies stay.
        cookieManager.removeSessionCookie();
        cookieSyncManager.sync();

        // With no arguments, nothing is loaded and the WebView stays blank.
        if (getArguments() != null) {
            Log.i(TAG, "onCreateView: " + getArguments().getString(KEY_URL));
            if(getArguments().getBoolean(KEY_IS_HTML)) {
                // A null base URL means the markup has no origin for relative links to resolve
                // against.
                myWebView.loadDataWithBaseURL(null, getArguments().getString(KEY_URL), "text/html", "UTF-8", null);
            } else {
                myWebView.loadUrl(getArguments().getString(KEY_URL), extraHeaders);
            }
        }
        return binding.getRoot();
    }


    /**
     * Returns false for missing arguments, HTML content, a missing starting URL, or a starting URL
     * with no host, such as a relative path. As a result, links inside inline HTML never receive
     * the headers.
     */
    private boolean isOwnHost(String url) {
        Bundle args = getArguments();
        if (args == null || args.getBoolean(KEY_IS_HTML) || args.getString(KEY_URL) == null) {
            return false;
        }
        String host = Uri.parse(args.getString(KEY_URL)).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * A non-static inner class so it can reach binding; newProgress runs from 0 to 100 as the
     * WebView loads.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
            // update progress bar with new value
            binding.progressBarWebView.setProgress(newProgress);
        }
    }
}
