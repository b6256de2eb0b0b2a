/*
 * For each incoming Boolean, builds a stream that first runs the media processor from the parent's
 * resolved mapper under a one-second timeout. It then merges the parent's fallback values that
 * pass TRUE_VALUE with its source values mapped by a TokenRefresher.
 */
package unnamed;

public final class AuthTokenMapper<T, R> implements Function4 {
    public final BooleanSwitchMapper2 parent;
    public final boolean retry;

    public AuthTokenMapper(BooleanSwitchMapper2 booleanSwitchMapper, boolean z) {
        this.parent = booleanSwitchMapper;
        this.retry = z;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean enabled = (Boolean) obj;
        Observable3 combined = Timeouts.oneSecondTimeout(((LazyComponentHolder2) this.parent.mapper.resolve()).getMediaProcessor())
                .concatWith(Observable3.merge(this.parent.fallback.filter(TypeMatcher2.TRUE_VALUE), this.parent.source.map(new TokenRefresher<>(this))));
        Observable3 exceptionMapper = new ErrorMapper<>(combined);
        RecoveryHandler recovery = new RecoveryHandler<>(this);
        // ErrorMapper wraps the combined stream, and the result's errors are replaced by the value
        // RecoveryHandler returns.
        return exceptionMapper.onErrorReturn(recovery);
    }
}
