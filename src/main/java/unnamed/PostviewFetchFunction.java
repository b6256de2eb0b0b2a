/*
 * Handles the result of the newest-media query. If an item was found, it builds a preview that is
 * not marked as newly taken and stores it. If nothing was found, it empties the owner's cache with
 * the current time, resets the thumbnail loader and completes with null.
 */
package unnamed;

import java.util.Optional;

public final class PostviewFetchFunction implements kri {
    public final PostviewDataSource source;

    public PostviewFetchFunction(PostviewDataSource source) {
        this.source = source;
    }

    @Override
    public final ktv a(Object input) {
        PostviewDataSource source = this.source;
        Optional<MediaStoreData> value = (Optional<MediaStoreData>) input;
        if (value.isPresent()) {
            MediaStoreData data = value.get();
            jxt future = jxt.f(source.owner.buildData(data, false /* fromNewlyTakenShot */));
            PostviewDataServiceImpl owner = source.owner;
            // The returned future completes only after storeData's task has run, so callers see
            // the cache already updated.
            return future.h(new PostviewStoreFunction(owner), source.owner.executor);
        } else {
            // An empty result is still stamped with a time, unlike the shared EMPTY value.
            source.owner.cachedData = TimestampedValue.of(Optional.empty(), System.currentTimeMillis());
            source.owner.thumbnailLoader.reset();
            return kug.p(null);
        }
    }
}
