// Stand-in for the Places API of Google Play services, com.google.android.gms.location.places (not served by Maven Central; play-services-location 17.0.0 does not hold it):
// the Api.Client behind Places.GEO_DATA_API and PLACE_DETECTION_API. There is no Places service to
// bind to: connect() reports a successful binding, and the service request that follows
// (getRemoteService) reports the connection, each from the client's looper as a bound service
// would; disconnect() just marks it disconnected.
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

final class LocalPlacesClient implements Api.Client {

    private final Handler handler;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private boolean connected;

    LocalPlacesClient(Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        this.handler = new Handler(looper);
        this.connectionCallbacks = connectionCallbacks;
    }

    @Override
    public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        handler.post(() -> {
            connected = true;
            connectionCallbacks.onConnected(null);
        });
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("LocalPlacesClient connected=").append(String.valueOf(connected)).println();
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public String getEndpointPackageName() {
        return "com.google.android.gms";
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    static final class Builder extends Api.AbstractClientBuilder<LocalPlacesClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalPlacesClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                             Api.ApiOptions.NoOptions options,
                                             GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                             GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return new LocalPlacesClient(looper, connectionCallbacks);
        }
    }
}
