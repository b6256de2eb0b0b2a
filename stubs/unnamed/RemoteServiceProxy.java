package unnamed;

import android.util.Log;

import com.google.android.gms.measurement.internal.AppMetadata;

/**
 * Stand-in for Play services' connection to the remote app-measurement service (analytics), which
 * is not rebuilt: the service is never available, requests handed to it go nowhere, and no answer
 * reaches the app's callbacks.
 */
public final class RemoteServiceProxy {
    private final Utilities utilities = new Utilities();
    private final ServiceLog log = new ServiceLog();

    public void ensureThread() {}

    public void ensureReady() {}

    /** No metadata: the service that gathers it isn't there. */
    public AppMetadata buildMetadata(boolean forceRefresh) {
        return null;
    }

    /** Drops the request: there is no service to send it to. */
    public void enqueue(Object request) {}

    public Utilities utilities() {
        return utilities;
    }

    public ServiceLog log() {
        return log;
    }

    /** The service's helpers: its availability and the answers it hands the app's callbacks. */
    public static final class Utilities {
        /** Not 0: the service is unavailable. */
        public int availabilityStatus() {
            return 1;
        }

        public void sendBytes(Object callback, byte[] bytes) {}

        public void sendResult(Object callback, Object value) {}
    }

    /** The service's log: its warnings go to the device log. */
    public static final class ServiceLog {
        public final Level warning = new Level();

        public static final class Level {
            public void log(String message) {
                Log.w("Measurement", message);
            }
        }
    }
}
