/*
 * Saves a deep-link referrer as a URI string in measurement storage, together with the time it was
 * saved. It also reports whether a referrer is stored and whether the stored one is older than the
 * configured REFERRER_TIMEOUT.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkTracker {
    public final MeasurementHost measurementService;

    public DeepLinkTracker(MeasurementHost measurementService) {
        this.measurementService = measurementService;
    }

    final void storeReferrer(String source, Bundle bundle) {
        String query = null;
        measurementService.verifyThread();
        if (!measurementService.isRestricted()) {
            if (!bundle.isEmpty()) {
                // An empty source becomes "auto" so the URI always has a path, and each bundle key
                // becomes a query parameter read with getString.
                if (true == source.isEmpty()) {
                    source = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(source);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                query = builder.build().toString();
            }
            // An empty bundle leaves query null, so nothing is written; otherwise the link and its
            // timestamp are written together.
            if (!TextUtils.isEmpty(query)) {
                measurementService.storage().pendingDeepLink.set(query);
                measurementService.storage().deepLinkTimestamp.set(System.currentTimeMillis());
            }
        }
    }

    final boolean hasStoredReferrer() {
        // A timestamp of zero or less counts as nothing stored.
        return measurementService.storage().deepLinkTimestamp.get() > 0;
    }

    final boolean isReferrerStale() {
        // The age in milliseconds is compared with the timeout; e.g. stored at 1000, now 5000 and
        // a timeout of 3000 gives 4000 > 3000, so the referrer is stale.
        return hasStoredReferrer() && System.currentTimeMillis() - measurementService.storage().deepLinkTimestamp.get() > measurementService.config.getLong(null, Flags.REFERRER_TIMEOUT);
    }
}
