/*
 * Zero-argument function over a ServiceBundle whose invoke result depends on the constructor that
 * was used. The plain constructor builds a merged, shared event stream from the bundle's subject
 * and state stream. The byte-array constructor wraps a converter over the subject. The char-array
 * constructor delays the bundle's ticker by one second on the background scheduler. The marker
 * arrays only choose the constructor and are never stored.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CallableStreamTask extends ArityFunction implements Function0 {

    public final ServiceBundle dependencies;
    // Selects which value get produces: 0, 1 or 2.
    private int variant;

    /**
     * Leaves variant at its default of 0.
     */
    public CallableStreamTask(ServiceBundle supplier) {
        super(0);
        this.dependencies = supplier;
    }

    public CallableStreamTask(ServiceBundle supplier, byte[] marker) {
        super(0);
        this.variant = 1;
        this.dependencies = supplier;
    }

    public CallableStreamTask(ServiceBundle supplier, char[] marker) {
        super(0);
        this.variant = 2;
        this.dependencies = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Stub components from the subject are tapped into a value subscriber and shared.
                // The mapped stream is then merged with the state stream, and each item is
                // combined with this task, the subject and the shared stream, with share applied
                // to the result.
                Observable3 events = this.dependencies.subject;
                Observable3 observable3 = events.ofType(StubBaseComponent.class);
                ValueSubscriber valueSubscriber = new ValueSubscriber<>();
                Observable3 shared = Observable3.wrap(new TransformingPublisher<>(
                        observable3.doOnEach(new SubscriberCallback<>(valueSubscriber), new SubscriberCallback<>(valueSubscriber, null), new CompletionAction<>(valueSubscriber)).share(),
                        valueSubscriber));
                return Observable3.merge(this.dependencies.stateStream, shared.map(Mappers.STREAM_MAPPER)).map(new StreamCombiner<>(this, events, shared)).share();
            }
            case 1: {
                StreamConverter converter = new StreamConverter(this.dependencies.subject, (char[]) null);
                return new ConverterWrapper((Converter) converter, (short[]) null);
            }
            // Variant 2, and any other value, ends up here.
            default: {
                ServiceBundle supplier = this.dependencies;
                return supplier.ticker.delay(1L, TimeUnit.SECONDS, supplier.schedulers.background());
            }
        }
    }
}
