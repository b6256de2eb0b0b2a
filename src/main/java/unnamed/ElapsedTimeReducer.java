/*
 * Reducer that folds a stream of events into a counting or timed state. ScanKey events add to a
 * running count. Any other event on a counting state closes it into a TimedState that holds the
 * seconds elapsed. A ScanKey on a timed state starts a fresh count. Time comes from the owner's
 * config, read in seconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeReducer<T1, T2, R> implements TwoArgFunction {

    public final ScopedDataInitializer owner;

    public ElapsedTimeReducer(ScopedDataInitializer elapsedTimeOwner) {
        this.owner = elapsedTimeOwner;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        ElapsedState result;
        ElapsedState state = (ElapsedState) t1;
        TabSelection event = (TabSelection) t2;
        if (state instanceof CountState) {
            if (event instanceof ScanKey) {
                CountState countState = (CountState) state;
                // The count grows by one and the original start time is kept.
                result = new CountState(countState.count + 1, countState.startTime);
            } else {
                CountState countState = (CountState) state;
                // Example: CountState(count 2, start 100) receives a non-ScanKey event at 130
                // seconds, giving TimedState(2, 30).
                result = new TimedState(countState.count, this.owner.holder.config.elapsed(TimeUnit.SECONDS) - countState.startTime);
            }
        } else if (!(state instanceof TimedState) || !(event instanceof ScanKey)) {
            // Covers a TimedState followed by a non-ScanKey event, and any state of another type.
            result = ScopedDataProvider.EMPTY_RESULT;
        } else {
            // The new count starts at 1 and is stamped with the current time, for measuring the
            // next closing event.
            result = new CountState(1, this.owner.holder.config.elapsed(TimeUnit.SECONDS));
        }
        return result;
    }
}
