package unnamed;

import java.util.concurrent.Callable;

/**
 * DefaultTextureProcessor.awaitCompletion's source in result texture mode: made anew for each
 * observer, it registers running stats with the processor (SubscriptionRegistrar3).
 */
public final class SourceSubscriber2<T> implements Callable<Observable3<RunningStats>> {
    public final DefaultTextureProcessor processor;

    public SourceSubscriber2(DefaultTextureProcessor processor, byte[] marker) {
        this.processor = processor;
    }

    @Override
    public Observable3<RunningStats> call() {
        return Observable3.create(new SubscriptionRegistrar3<>(this.processor));
    }
}
