/*
 * Wraps a Consumer so that each call runs inside a TimerWrapper. The timer comes from
 * ErrorTranslator.startTimer, using the consumer's name plus a method suffix and the slow
 * threshold.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

public final class TracingConsumer<T> implements Consumer<T> {

    private final Consumer<T> delegate;
    private final String name;
    private final Duration slowThreshold;

    /**
     * Constructs a new TracingConsumer wrapping a Consumer, and providing default values for name and
     * slow threshold.
     */
    public TracingConsumer(Consumer<T> delegate) {
            this(delegate, /* name= */ "SnapVideo::ErrorInfoConsumer", /* slowThreshold= */ Duration.ofMillis(20));
    }

    public TracingConsumer(
            Consumer<T> delegate,
            String name,
            Duration slowThreshold) {
        this.delegate = delegate;
        this.name = name;
        this.slowThreshold = slowThreshold;
    }

    @Override
    public final void accept(T t) {
        // try-with-resources closes the timer whether the delegate returns or throws, so the
        // duration is logged either way.
        try (TimerWrapper it =
                ErrorTranslator.startTimer(name.concat("::accept"), slowThreshold)) {
            this.delegate.accept(t);
        }
    }

    @Override
    public final Consumer<T> andThen(Consumer<? super T> after) {
        try (TimerWrapper it =
                ErrorTranslator.startTimer(name.concat("::andThen"), slowThreshold)) {
            // Only building the composed consumer is timed; the returned consumer is the
            // delegate's own, so its later calls are not wrapped.
            return delegate.andThen(after);
        }
    }
}
