/*
 * Replaces the cached postview data with an empty value stamped with the current time, and returns
 * an already completed future of null.
 */
package unnamed;

import java.util.Optional;

public final class ResetCallable implements krh {
    public final PostviewDataServiceImpl service;

    public ResetCallable(PostviewDataServiceImpl postviewDataServiceImpl) {
        this.service = postviewDataServiceImpl;
    }

    @Override
    public final ListenableFuture2 a() {
        PostviewDataServiceImpl postviewDataServiceImpl = this.service;
        postviewDataServiceImpl.cachedData = TimestampedValue.of(Optional.empty(), System.currentTimeMillis());
        return Futures2.immediateFuture(null);
    }
}
