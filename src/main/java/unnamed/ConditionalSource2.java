/*
 * Maps each incoming Boolean to an observable: with enabled set it is the stored source prefixed
 * by a new IdleState2, otherwise an observable emitting only an IdleState2.
 */
package unnamed;

public final class ConditionalSource2<T, R> implements Function4 {
    public final boolean enabled;
    public final Observable3 source;

    @Override
    public final Object apply(Object object) {
        Boolean value = (Boolean) object;
        return enabled ? this.source.startWithItem(new IdleState2()) : Observable3.just(new IdleState2());
    }

    public ConditionalSource2(boolean flag, Observable3 observable) {
        enabled = flag;
        this.source = observable;
    }
}
