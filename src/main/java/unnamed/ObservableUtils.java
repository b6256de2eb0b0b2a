/*
 * Helpers that build Observable3 instances, either from a supplier of a disposable or by chaining
 * several sources.
 */
package unnamed;

import java.util.Iterator;

public class ObservableUtils {
    public static final Observable3<Object> fromSources(Function0<? extends Disposable> sources) {
        return Observable3.create(new ResultDisposer(sources));
    }

    public static final <T> Observable3<T> concatAll(Iterable<? extends ObservableSource<T>> singles) {
        Iterator<? extends ObservableSource<T>> iterator = singles.iterator();
        Observable3 result;
        // No sources give EmptyObservable, and a single source is wrapped as is, without replay.
        if (iterator.hasNext()) {
            result = Observable3.wrap(iterator.next());
            if (iterator.hasNext()) {
                result = result.replay().autoConnect();
                Observable3 previous = result;
                // For sources A, B and C the result is merge(merge(A, T1), T2), where T1 pairs B
                // with A and T2 pairs C with T1. Every source is replayed once there is more than
                // one.
                while (iterator.hasNext()) {
                    Observable3 next = Observable3.wrap(iterator.next()).replay().autoConnect();
                    TakeUntilObservable2 chained = new TakeUntilObservable2(next, previous);
                    result = Observable3.merge(result, chained);
                    previous = chained;
                }
            }
        } else {
            result = EmptyObservable.INSTANCE;
        }

        return result;
    }
}
