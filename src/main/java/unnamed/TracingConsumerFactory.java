/*
 * Creates TracingConsumer instances and throws NullPointerException at once when the provider's
 * value, the consumer or the threshold is null.
 */
package unnamed;

import java.time.Duration;
import java.util.Objects;
import java.util.function.Consumer;

public final class TracingConsumerFactory {

    public final uzm<ErrorTranslator> tracerProvider;

    public TracingConsumerFactory(uzm<ErrorTranslator> tracerProvider) {
        this.tracerProvider = tracerProvider;
    }

    public final <T> TracingConsumer<T> wrap(
            Consumer<T> consumer, String name, Duration slowMethodDurationThreshold) {
        Objects.requireNonNull(this.tracerProvider.a());
        Objects.requireNonNull(consumer);
        Objects.requireNonNull(slowMethodDurationThreshold);
        // The name is not checked here; a null name fails later, at name.concat, when the consumer
        // is used.
        return new TracingConsumer<T>(consumer, name, slowMethodDurationThreshold);
    }
}
