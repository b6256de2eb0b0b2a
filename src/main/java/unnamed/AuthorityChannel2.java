/*
 * Channel wrapper that forwards every newStream call to the SchedulerHolder it holds; the
 * authority string is null-checked at construction but not stored.
 */
package unnamed;

public final class AuthorityChannel2 extends DelegatingPipe {
    public final SchedulerHolder delegate;

    public AuthorityChannel2(SchedulerHolder schedulerHolder, String str) {
        this.delegate = schedulerHolder;
        Checks.checkNotNull(str, "authority");
    }

    @Override
    public final RenderEventListener newStream(CacheEntryCodec<?, ?> cacheEntryCodec, Headers headers, CallOptions callOptions) {
        // getClass() makes null options fail with NullPointerException before anything is
        // delegated.
        callOptions.getClass();
        return this.delegate.newStream(cacheEntryCodec, headers, callOptions);
    }

    @Override
    public final SchedulerHolder getDelegate() {
        return this.delegate;
    }
}
