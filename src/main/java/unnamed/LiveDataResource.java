/*
 * A resource built from a LiveData source and a fetcher; isFresh returns true whatever the data
 * holds.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public final class LiveDataResource extends NetworkBoundResource {

    public LiveDataResource(LiveData alwaysHitDatabase,
                            ResourceFetcher2 requestConverter) {

        super(alwaysHitDatabase, requestConverter);
    }

    @Override
    public final boolean isFresh() {
        return true;
    }
}
