package com.ralderel.webservice;

import com.ralderel.RaldeRelApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client that RaldeRelApplication hands out. Each getter returns the Retrofit service for
 * the base URL that is current at the time of the call: a service is built on first use and built
 * again once its base URL has changed, so a server switch in LoginActivity takes effect on the
 * next request. All services share one OkHttpClient.
 */
public class RaldeRelApiClient {
    /**
     * Bases of the outside APIs. No setter changes them; RaldeRelApplication.toBackendUrl still
     * moves them to the local backend when that is set.
     */
    private static final String TWITTER_COM_URL = "https://api.twitter.com/";
    private static final String OPEN_WEATHER_MAP_URL = "https://api.openweathermap.org/";
    private static final String GOOGLE_URL = "https://maps.googleapis.com/";

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final GsonConverterFactory converterFactory = GsonConverterFactory.create();

    private String url;
    private String serverUrl;
    private String surveyWsUrl;
    private String lbpulseUrl;
    private String assistUrl;
    private String ingageGeneralUrl;
    private String repoMainWsUrl;
    private String repoFileWsUrl;
    private String twittUrl;
    private String iAdminUrl;

    /**
     * Built services and the base URL each was built for, keyed by service interface.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, String> serviceUrls = new HashMap<>();

    public void setUrl(String url) {
        this.url = url;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSurveyWsUrl(String surveyWsUrl) {
        this.surveyWsUrl = surveyWsUrl;
    }

    public void setLbpulseUrl(String lbpulseUrl) {
        this.lbpulseUrl = lbpulseUrl;
    }

    public void setAssistUrl(String assistUrl) {
        this.assistUrl = assistUrl;
    }

    public void setIngageGeneralUrl(String ingageGeneralUrl) {
        this.ingageGeneralUrl = ingageGeneralUrl;
    }

    /**
     * Kept for RepoMainWebService; no getter hands that service out.
     */
    public void setRepoMainWsUrl(String repoMainWsUrl) {
        this.repoMainWsUrl = repoMainWsUrl;
    }

    public void setRepoFileWsUrl(String repoFileWsUrl) {
        this.repoFileWsUrl = repoFileWsUrl;
    }

    public void setTwittUrl(String twittUrl) {
        this.twittUrl = twittUrl;
    }

    public void setiAdminUrl(String iAdminUrl) {
        this.iAdminUrl = iAdminUrl;
    }

    public RaldeRelService getRaldeRelService() {
        return getService(RaldeRelService.class, serverUrl);
    }

    public IAdminService getiAdminService() {
        return getService(IAdminService.class, iAdminUrl);
    }

    public SurveyService getSurveyService() {
        return getService(SurveyService.class, surveyWsUrl);
    }

    /**
     * FileUpload.ashx sits on the site root, the plain server URL.
     */
    public ISeeFileService getFileService() {
        return getService(ISeeFileService.class, url);
    }

    public RaldeRelLbpulseService getApiLbpulseService() {
        return getService(RaldeRelLbpulseService.class, lbpulseUrl);
    }

    public IngageService getApiIngageGeneralService() {
        return getService(IngageService.class, ingageGeneralUrl);
    }

    public RepoFileWebService getApiRepoFileWebService() {
        return getService(RepoFileWebService.class, repoFileWsUrl);
    }

    public AssistService getApiAssistService() {
        return getService(AssistService.class, assistUrl);
    }

    public RaldeRelTwittService getApiTwittService() {
        return getService(RaldeRelTwittService.class, twittUrl);
    }

    public TwitterService getApiTwitterComService() {
        return getService(TwitterService.class, RaldeRelApplication.toBackendUrl(TWITTER_COM_URL));
    }

    public OpenWeatherMapService getOpenWeatherMapService() {
        return getService(OpenWeatherMapService.class, RaldeRelApplication.toBackendUrl(OPEN_WEATHER_MAP_URL));
    }

    public GoogleService getApiGoogleService() {
        return getService(GoogleService.class, RaldeRelApplication.toBackendUrl(GOOGLE_URL));
    }

    /**
     * Returns the service built for baseUrl, building it when there is none yet or the one held
     * was built for another URL. A null baseUrl, i.e. a setter that has not run, throws.
     */
    /** Callbacks run on the main thread, as Retrofit does on a device. */
    private final android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    private synchronized <T> T getService(Class<T> serviceClass, String baseUrl) {
        if (!services.containsKey(serviceClass) || !baseUrl.equals(serviceUrls.get(serviceClass))) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(converterFactory)
                    .callbackExecutor(mainThread::post)
                    .build();
            services.put(serviceClass, retrofit.create(serviceClass));
            serviceUrls.put(serviceClass, baseUrl);
        }
        return (T) services.get(serviceClass);
    }
}
