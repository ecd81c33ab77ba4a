package com.ralderel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.RaldeRelApiClient;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ExecutionException;

import okhttp3.HttpUrl;

/**
 * Holds the service base URLs and the API client built on them, the push token, and the image
 * loading shared by the whole app.
 *
 * The Java system property "ralderel.backend" (e.g. http://127.0.0.1:8089/) points every base URL
 * at one other server: each URL keeps its path and takes the scheme, host and port of the
 * property.
 */
public class RaldeRelApplication extends Application {
    private static final String TAG = RaldeRelApplication.class.getSimpleName();

    public static final String BACKEND_PROPERTY = "ralderel.backend";

    /**
     * Widget pictures are asked for at this size; the server scales the file down to it.
     */
    private static final int WIDGET_MAX_RESOLUTION = 640;

    /**
     * One client for the whole process. Kotlin reads it as a property; PrizeDetailsDialog reads it
     * under the second name.
     */
    public static final RaldeRelApiClient raldeRelClient = new RaldeRelApiClient();
    public static final RaldeRelApiClient RaldeRelClient = raldeRelClient;

    private static String serverUrl;
    private static String firebaseToken;

    private static boolean picassoSet;

    @Override
    public void onCreate() {
        super.onCreate();
        // Picasso.get() takes its context from PicassoProvider, which this host does not start; the
        // shared instance is set once per process, as it outlives an application object here.
        if (!picassoSet) {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
            picassoSet = true;
        }

        // The same URLs SplashActivity sets, so widgets and services can run before or without
        // the launch screen.
        setUrl(SharedPrefsUtils.getUrl(this));
        setServerUrl(SharedPrefsUtils.getHost(this));
        setSurveyWsUrl(SharedPrefsUtils.getHostSurvey(this));
        setLbpulseUrl(SharedPrefsUtils.getHostLBPulse(this));
        setAssistUrl(SharedPrefsUtils.getHostAssist(this));
        setIngageGeneralUrl(SharedPrefsUtils.getHostIngageGeneral(this));
        setRepoMainWsUrl(SharedPrefsUtils.getHostRepoMain(this));
        setRepoFileWsUrl(SharedPrefsUtils.getHostRepoFile(this));
        setTwittUrl(SharedPrefsUtils.getHostTwitt(this));
        setiAdminUrl(SharedPrefsUtils.getHostIAdmin(this));
    }

    public static RaldeRelApiClient getRaldeRelClient() {
        return raldeRelClient;
    }

    /**
     * Returns url unchanged unless the backend property is set; then its scheme, host and port are
     * replaced by the property's and its path and query are kept, so
     * https://service.example/Api/RaldeRel/ becomes http://127.0.0.1:8089/Api/RaldeRel/.
     */
    public static String toBackendUrl(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        HttpUrl backendUrl = HttpUrl.get(backend);
        return HttpUrl.get(url).newBuilder()
                .scheme(backendUrl.scheme())
                .host(backendUrl.host())
                .port(backendUrl.port())
                .build()
                .toString();
    }

    public static void setUrl(String url) {
        raldeRelClient.setUrl(toBackendUrl(url));
    }

    /**
     * The RaldeRel API URL. Server files (GetFile) are loaded from it too.
     */
    public static void setServerUrl(String url) {
        serverUrl = toBackendUrl(url);
        raldeRelClient.setServerUrl(serverUrl);
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setSurveyWsUrl(String url) {
        raldeRelClient.setSurveyWsUrl(toBackendUrl(url));
    }

    public static void setLbpulseUrl(String url) {
        raldeRelClient.setLbpulseUrl(toBackendUrl(url));
    }

    public static void setAssistUrl(String url) {
        raldeRelClient.setAssistUrl(toBackendUrl(url));
    }

    public static void setIngageGeneralUrl(String url) {
        raldeRelClient.setIngageGeneralUrl(toBackendUrl(url));
    }

    public static void setRepoMainWsUrl(String url) {
        raldeRelClient.setRepoMainWsUrl(toBackendUrl(url));
    }

    public static void setRepoFileWsUrl(String url) {
        raldeRelClient.setRepoFileWsUrl(toBackendUrl(url));
    }

    public static void setTwittUrl(String url) {
        raldeRelClient.setTwittUrl(toBackendUrl(url));
    }

    public static void setiAdminUrl(String url) {
        raldeRelClient.setiAdminUrl(toBackendUrl(url));
    }

    /**
     * The push token RegistrationIntentService obtained, or null until it has run.
     */
    public static String getFirebaseToken() {
        return firebaseToken;
    }

    public static void setFirebaseToken(String token) {
        firebaseToken = token;
    }

    public static Picasso getPicasso() {
        return Picasso.get();
    }

    /**
     * Loads a server file at full size. See the four-argument form.
     */
    public static void loadImage(Context context, String guid, ImageView imageView) {
        loadImageFile(guid, imageView, null);
    }

    /**
     * Loads a server file by guid, scaled by the server to at most maxRes pixels. An absolute path
     * is loaded from that local file instead, and a null guid shows the ic_no_pic placeholder
     * (which also cancels a load still running for a recycled view).
     */
    public static void loadImage(Context context, String guid, ImageView imageView, int maxRes) {
        loadImageFile(guid, imageView, maxRes);
    }

    private static void loadImageFile(String guid, ImageView imageView, Integer maxResolution) {
        if (guid == null) {
            getPicasso().load((String) null).placeholder(R.drawable.ic_no_pic).into(imageView);
        } else if (guid.startsWith("/")) {
            getPicasso().load(new File(guid)).into(imageView);
        } else {
            getPicasso().load(getFileUrl(guid, maxResolution)).into(imageView);
        }
    }

    /**
     * The GetFile URL of a server file on the current server URL, as RaldeRelService.getFile asks
     * for it. A null maxResolution leaves the parameter out.
     */
    private static String getFileUrl(String guid, Integer maxResolution) {
        HttpUrl.Builder builder = HttpUrl.get(serverUrl).resolve("GetFile").newBuilder()
                .addQueryParameter("Guid", guid);
        if (maxResolution != null) {
            builder.addQueryParameter("MaxResolution", maxResolution.toString());
        }
        return builder.build().toString();
    }

    /**
     * Shows one picture in a WebView, scaled to its width and zoomable. pathOrUrl is an absolute
     * file path or a URL.
     */
    public static void displayImage(Context context, String pathOrUrl, WebView webView) {
        String source = pathOrUrl.startsWith("/") ? Uri.fromFile(new File(pathOrUrl)).toString() : pathOrUrl;
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>"
                + "<body style=\"margin:0\"><img src=\"" + TextUtils.htmlEncode(source) + "\" style=\"width:100%\"/></body></html>";

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A file: base URL lets the page read the local file.
        webView.loadDataWithBaseURL("file:///", html, "text/html", "utf-8", null);
    }

    /**
     * Loads a server file for a home-screen widget, cropped to a circle when circle is true. With
     * a target the picture is delivered to it asynchronously and null is returned. Without one
     * the call blocks until the picture is there and returns it, or null when it cannot be
     * loaded; RemoteViewsFactory rows call it that way, off the main thread.
     */
    @Nullable
    public static Bitmap loadImageIntoWidget(Context context, String guid, @Nullable AppWidgetTarget appWidgetTarget, boolean circle) {
        RequestBuilder<Bitmap> request = Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(guid == null ? null : getFileUrl(guid, WIDGET_MAX_RESOLUTION));
        if (circle) {
            request = request.apply(RequestOptions.circleCropTransform());
        }
        if (appWidgetTarget != null) {
            request.into(appWidgetTarget);
            return null;
        }
        try {
            return request.submit().get();
        } catch (ExecutionException | InterruptedException e) {
            Log.e(TAG, "Widget image not loaded: " + guid, e);
            return null;
        }
    }
}
