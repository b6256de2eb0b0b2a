/*
 * Runs one of two texture requests against the session's core manager. Mode 0 fills a result
 * texture transformation matrix from a MatrixState. Mode 1 fetches a result texture from a
 * TypedPair of output index and flag. execute calls process directly, and executeFuture wraps the
 * input in an ExecuteSupplier. process checks the calling thread, attaches the engine, runs the
 * request and reports its duration in milliseconds to any registered RunningStats listeners. When
 * the session is disposed no work runs and a per-mode default is returned: UnitValue2 for mode 0
 * and EmptyValue for mode 1.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.LSCoreManagerOutputType;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTextureProcessor implements RequestExecutor {

    public final MultiComponentScope session;

    public final LSCoreManagerOutputType[] outputTypes;

    public final CopyOnWriteArrayList listeners;

    public final ElapsedTimeSource clock;

    public final ComponentRegistry executor;

    /**
     * Zero unless the three-argument constructor is used, which sets it to 1. Every branch tests
     * only for EFFECT, so any other value takes the result texture path.
     */
    private int mode;

    public DefaultTextureProcessor(MultiComponentScope coreWrapperProvider, final LSCoreManagerOutputType[] outputTypes) {
        this.session = coreWrapperProvider;
        this.outputTypes = outputTypes;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = coreWrapperProvider.tracker;
        this.executor = coreWrapperProvider.popup;
    }

    // Creates the processor in result texture mode
    public DefaultTextureProcessor(MultiComponentScope coreWrapperProvider, final LSCoreManagerOutputType[] outputTypes, byte[] marker) {
        this.mode = 1;
        this.session = coreWrapperProvider;
        this.outputTypes = outputTypes;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = coreWrapperProvider.tracker;
        this.executor = coreWrapperProvider.popup;
    }

    @Override
    public final Observable3 awaitCompletion(long timeout, TimeUnit timeUnit) {
        // Mode 0 builds the source with create over SubscriptionRegistrar3, and mode 1 with defer
        // over SourceSubscriber2. Both then apply the same timeout through TimeoutTransformer.
        switch (mode) {
            case EFFECT:
                return Observable3.create(new SubscriptionRegistrar3(this)).flatMap(new TimeoutTransformer(this, timeout, timeUnit, null));

            default:
                return Observable3.defer(new SourceSubscriber2<>(this, null)).flatMap(new TimeoutTransformer(this, timeout, timeUnit, null));
        }
    }

    @Override
    public final Object execute(Object input) {
        return process(input);
    }

    @Override
    public final Single2 executeFuture(Object input) {
        switch (mode) {
            case EFFECT:
                // A disposed session yields an already completed Single with the mode's default
                // value, so no supplier is created.
                return this.session.disposed ? Single2.just(UnitValue2.INSTANCE) : new SingleSourceFlow(new ExecuteSupplier(this, input));

            default:
                return session.disposed ? Single2.just(EmptyValue.INSTANCE) : new SingleSourceFlow(new ExecuteSupplier(this, input));
        }
    }

    @Override
    public final Observable3 executeListenable(final Object input) {
        switch (mode) {
            case EFFECT:
                // Both modes convert the Single from executeFuture, so the disposed-session
                // default also applies to the Observable.
                return this.executeFuture(input).toObservable();

            default:
                return this.executeFuture(input).toObservable();
        }
    }

    public final Object process(Object param) {
        // The clock is read only when listeners exist, so unobserved calls skip both timestamps.
        boolean collectMetrics = !listeners.isEmpty();
        long previousTimestamp = 0L;
        if (collectMetrics) {
            previousTimestamp = clock.elapsed(TimeUnit.MILLISECONDS);
        }
        Object output = null;
        switch (mode) {
            case EFFECT:
                if (!session.disposed) {
                    final ThreadBinding binding = session.lifecycle.threads.get();
                    // Core manager calls must come from the thread recorded in the binding; any
                    // other thread gets an IllegalStateException naming both ids.
                    if (binding.threadId != Thread.currentThread().getId()) {
                        throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + binding.threadId + "]");
                    }

                    final LSCoreManagerWrapper wrapper = binding.coreManager;
                    // The engine is attached to this wrapper before each request, just as in the
                    // mode 1 branch.
                    EffectEngine.attach(session.lifecycle, wrapper);

                    final MatrixState requestData = (MatrixState) param;
                    // sequence indexes outputTypes, so it must lie between 0 and
                    // outputTypes.length - 1.
                    final LSCoreManagerOutputType outputType = outputTypes[requestData.sequence];
                    final float[] matrix = requestData.matrix;
                    final boolean value = requestData.dirty;
                    final boolean value2 = requestData.visible;
                    wrapper.fillResultTextureTransformationMatrix(outputType, matrix, value, value2);
                    output = UnitValue2.INSTANCE;
                }
                break;
            default:
                if (!session.disposed) {
                    ThreadBinding binding = session.lifecycle.threads.get();
                    if (binding.threadId != Thread.currentThread().getId()) {
                        throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + binding.threadId + "]");
                    }

                    LSCoreManagerWrapper wrapper = binding.coreManager;
                    EffectEngine.attach(session.lifecycle, wrapper);

                    // first must be a Number, used as the outputTypes index, and second must be a
                    // Boolean; other types throw ClassCastException.
                    TypedPair request = (TypedPair) param;
                    output = PoolFactory.obtain(wrapper.getResultTexture(
                            outputTypes[((Number) request.first).intValue()],
                            ((Boolean) request.second).booleanValue())
                    );
                }
        }

        // Output stays null when the session was disposed. The defaults here match those
        // executeFuture returns, so callers see the same value on either path.
        if (output == null) {
            output = mode == 0 ? (Object) UnitValue2.INSTANCE : (Object) EmptyValue.INSTANCE;
        }

        if (collectMetrics) {
            // For example, a start of 1000 and an end of 1016 give 16 ms, which is passed to every
            // listener.
            long executionTime = clock.elapsed(TimeUnit.MILLISECONDS) - previousTimestamp;
            // Every entry in listeners must be a RunningStats, or the loop throws
            // ClassCastException.
            for (RunningStats listener : (CopyOnWriteArrayList<RunningStats>) listeners) {
                listener.add(executionTime);
            }
        }

        return output;
    }

    @Override
    public final String toString() {
        Object outputData;
        StringBuilder sb = new StringBuilder();
        sb.append("Operation[name: ");

        switch (mode) {
            case EFFECT:
                sb.append("DefaultTextureProcessor#fillResultTextureTransform");
                outputData = UnitValue2.INSTANCE;
                break;

            default:
                sb.append("DefaultTextureProcessor#resultTexture");
                outputData = EmptyValue.INSTANCE;
        }

        // Yields text such as "Operation[name: DefaultTextureProcessor#resultTexture,
        // defaultValue: ..., trace: false]", using the default value's own toString.
        sb.append(", defaultValue: ").append(outputData).append(", trace: false]");
        return sb.toString();
    }

    /**
     * Matches the default mode value, so the two-argument constructor selects this branch.
     */
    private static final int EFFECT = 0;
}
