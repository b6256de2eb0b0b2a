/*
 * Wraps one future and hands its result to each subscriber after the future completes, on the
 * executor that subscriber passes; each subscription keeps its own cancel flag.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Gives its one value, once known, to each subscriber on the subscriber's executor; a cancelled subscription gets nothing. */
public final class ResultPublisher<T> {
    private final CompletableFuture<T> value;

    public ResultPublisher(CompletableFuture<T> value) {
        this.value = value;
    }

    public final Subscription subscribe(ResultConsumer<? super T> consumer, Executor executor) {
        AtomicBoolean cancelled = new AtomicBoolean();
        // thenAcceptAsync runs only when the future completes normally, so a failed future
        // delivers nothing.
        value.thenAcceptAsync(result -> {
            // The flag is read on the executor just before delivery, so a cancel that comes after
            // this check does not stop it.
            if (!cancelled.get()) {
                consumer.onResult(result);
            }
        }, executor);
        return new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                cancelled.set(true);
            }
        };
    }
}
