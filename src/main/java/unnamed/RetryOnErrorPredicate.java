/*
 * Ignores its argument and reads the holder's current state on each call; with max 3 it returns
 * true for any count up to 4.
 */
package unnamed;

public final class RetryOnErrorPredicate<T> implements Predicate2 {
    public final RetryStateHolder stateHolder;

    public RetryOnErrorPredicate(RetryStateHolder retryStateHolder) {
        this.stateHolder = retryStateHolder;
    }

    @Override
    public final boolean apply(Object obj) {
        RetryState state = this.stateHolder.state;
        return state.count <= state.max + 1;
    }
}
