/*
 * Bundles the four providers that the camera status reporter reads its context, executor, device
 * state and tracer through; it only keeps them.
 */
package unnamed;

import android.content.Context;

/** What the camera status reporter reads, each through a provider. */
public final class CameraStatusInputs {
    public final Provider6<Context> contextProvider;
    /**
     * These two are raw providers, so what they give is untyped here and each reader must cast it.
     */
    public final Provider6 executorProvider;
    public final Provider6 deviceStateProvider;
    public final Provider6<TraceWrapper> tracerProvider;

    public CameraStatusInputs(Provider6<Context> contextProvider, Provider6 executorProvider, Provider6 deviceStateProvider, Provider6<TraceWrapper> tracerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.deviceStateProvider = deviceStateProvider;
        this.tracerProvider = tracerProvider;
    }
}
