/*
 * Sends a filter request through a single transformer and then into an item filter made by the
 * listener factory. The work can run blocking or as a Single2. execute wraps the request in
 * Single2, composes the transformer, blocks for the result and passes it to
 * createItemFilter().execute, casting the outcome to Boolean. executeFuture applies the same
 * transform step but passes the result to a ResponseMapper2 built around this executor.
 * executeListenable converts that Single2 into an Observable3. Equality and hashing use both
 * fields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ApplyFilterWithTransformer implements RequestExecutor {
    public final ListenerFactory filterApplicator;
    public final SingleTransformer<FilterRequest2, FilterRequest2> transformer;

    @Override
    public final Observable3<Statistic> awaitCompletion(long l, TimeUnit timeUnit) {
        // Nothing is awaited: the timeout arguments are ignored and the shared empty observable is
        // returned, cast to the Statistic type.
        return (Observable3<Statistic>) (Observable3) EmptyObservable.EMPTY;
    }

    @Override
    public final Object execute(final Object request) {
        // Blocks the calling thread until the composed Single2 yields the transformed request.
        final FilterRequest2 transformed = (FilterRequest2) Single2.of((FilterRequest2) request).compose(this.transformer).blockingGet();
        // The cast throws ClassCastException if the filter returns anything other than a Boolean.
        return (Boolean) filterApplicator.createItemFilter().execute(transformed);
    }

    @Override
    public final Single2 executeFuture(final Object request) {
        // Stays asynchronous, unlike execute. The transformed request is mapped by a
        // ResponseMapper2 bound to this executor.
        return Single2.of((FilterRequest2) request).compose(this.transformer)
                .flatMap(new ResponseMapper2<>(this));
    }

    @Override
    public final Observable3 executeListenable(final Object request) {
        return this.executeFuture((FilterRequest2) request).toObservable();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ApplyFilterWithTransformer && ObjectsUtil.areEqual(this.filterApplicator,
                ((ApplyFilterWithTransformer)o).filterApplicator) && ObjectsUtil.areEqual(this.transformer,
                ((ApplyFilterWithTransformer)o).transformer));
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.filterApplicator != null) {
            hashCode = this.filterApplicator.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Combines with the multiplier 31, and a null field counts as 0; with both fields null the
        // result is 0 * 31 + 0 = 0.
        final int n = hashCode * 31;
        final SingleTransformer<FilterRequest2, FilterRequest2> transformer = this.transformer;
        int hashCode2 = 0;
        if (transformer != null) {
            hashCode2 = transformer.hashCode();
        }
        return n + hashCode2;
    }

    @Override
    public final String toString() {
        return "ApplyFilterWithTransformer(filterApplicator=" + this.filterApplicator + ", transformer=" + this.transformer + ")";
    }

    public ApplyFilterWithTransformer(final ListenerFactory filterApplicator, final SingleTransformer<FilterRequest2, FilterRequest2> transformer) {
        this.filterApplicator = filterApplicator;
        this.transformer = transformer;
    }
}
