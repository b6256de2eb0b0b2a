/*
 * Emits an iterator's elements to a conditional subscriber, either with no demand accounting
 * (slowPath) or bounded by the requested count (fastPath). Both paths recheck the shared cancelled
 * flag around every call into the iterator or subscriber. A null element is reported as
 * NullPointerException, and throwables from next() or hasNext() go through Exceptions.throwIfFatal
 * before reaching onError.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription2<T> extends IteratorBase<T> {

    public final ItemSubscriber<? super T> downstream;

    public IteratorSubscription2(ItemSubscriber<? super T> downstream, Iterator<? extends T> iterator) {
        super(iterator);
        this.downstream = downstream;
    }

    @Override
    public final void slowPath() {
        Iterator<? extends T> iterator = this.iterator;
        ItemSubscriber<? super T> downstream = this.downstream;

        T value;
        Throwable error;
        boolean hasNext;

        // next() is called before any hasNext() check, so the loop relies on an element being
        // available when it starts; it ends only on cancellation, completion or error.
        while (true) {
            if (this.cancelled) {
                return;
            }

            try {
                value = iterator.next();
            } catch (Throwable t) {
                error = t;
                Exceptions.throwIfFatal(error);
                break;
            }

            if (this.cancelled) {
                return;
            }

            if (value == null) {
                error = new NullPointerException("Iterator.next() returned a null value");
                break;
            } else {
                // The result of tryOnNext is ignored here, because without demand accounting every
                // element is sent.
                downstream.tryOnNext(value);
                if (this.cancelled) {
                    return;
                }

                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable t) {
                    error = t;
                    Exceptions.throwIfFatal(error);
                    break;
                }

                if (!hasNext) {
                    // Completion is skipped if cancellation arrived during hasNext, and the method
                    // returns in both cases.
                    if (!this.cancelled) {
                        downstream.onComplete();
                    }
                    return;
                }
            }
        }

        downstream.onError(error);
    }

    @Override
    public final void fastPath(long emittedCount) {
        Iterator<? extends T> iterator = this.iterator;
        ItemSubscriber<? super T> downstream = this.downstream;

        long emittedCount2;
        while (true) {
            emittedCount2 = 0;
            while (true) {
                while (emittedCount2 != emittedCount) {
                    if (this.cancelled) {
                        return;
                    }

                    T value;
                    try {
                        value = iterator.next();
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        downstream.onError(error);
                        return;
                    }

                    if (this.cancelled) {
                        return;
                    }

                    if (value == null) {
                        Throwable error = new NullPointerException("Iterator.next() returned a null value");
                        downstream.onError(error);
                        return;
                    }

                    boolean consumed = downstream.tryOnNext(value);
                    if (this.cancelled) {
                        return;
                    }

                    boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        downstream.onError(error);
                        return;
                    }

                    if (!hasNext) {
                        if (!this.cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }

                    // Only elements the subscriber accepted use up demand, so a rejected element
                    // is followed by another without a new request.
                    if (consumed) {
                        ++emittedCount2;
                    }
                }

                // Rereads the request count: if more was requested meanwhile, emission continues
                // toward the new total without resetting the counter; otherwise the delivered
                // amount is subtracted atomically.
                emittedCount = this.get();
                if (emittedCount2 == emittedCount) {
                    emittedCount = this.addAndGet(-emittedCount2);
                    // Example: 3 requested and 3 delivered, then 2 more requested after the
                    // reread: addAndGet(-3) gives 2, so the outer loop resets the counter and
                    // emits 2 more; a result of 0 ends the method.
                    if (emittedCount != 0) {
                        break;
                    }
                    return;
                }
            }
        }

    }
}
