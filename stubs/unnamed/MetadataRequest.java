package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

/**
 * Stand-in for a request to Play services' remote app-measurement service (analytics), which is
 * not rebuilt: the app's measurement tasks make it and hand it to RemoteServiceProxy.enqueue, which
 * sends nothing.
 */
public final class MetadataRequest {
    public MetadataRequest(RemoteServiceProxy service, AppMetadata metadata, Object callback) {}
}
