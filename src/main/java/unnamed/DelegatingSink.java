/*
 * Wraps a RenderEventListener and forwards every callback to it unchanged, except onFrameReady.
 * There it first reads the endpoint's loader and calls get on its firstGate and now on its clock.
 * It then hands the sink a DelegatingListener built from this object and the given consumer.
 */
package unnamed;

import java.io.InputStream;

public final class DelegatingSink implements RenderEventListener {

    public RenderEventListener sink;
    public ChannelInterceptor endpoint;

    /**
     * Leaves sink and endpoint null. Both public fields must be assigned before any callback,
     * since every method dereferences sink and onFrameReady also dereferences endpoint.
     */
    public DelegatingSink() {
    }

    public DelegatingSink(ChannelInterceptor poolLoader, RenderEventListener sink) {
        this.endpoint = poolLoader;
        this.sink = sink;
    }

    @Override
    public final void onSurfaceChanged(ResponseSource s) {
        this.sink.onSurfaceChanged(s);
    }

    @Override
    public final void onReady() {
        this.sink.onReady();
    }

    @Override
    public final void writeHeaders(Compressor m) {
        this.sink.writeHeaders(m);
    }

    @Override
    public final void writeMessage(InputStream m) {
        this.sink.writeMessage(m);
    }

    @Override
    public final void request(int frameCount) {
        this.sink.request(frameCount);
    }

    @Override
    public final void flush() {
        this.sink.flush();
    }

    @Override
    public final void onZoomChanged(int s) {
        this.sink.onZoomChanged(s);
    }

    @Override
    public final void onFrameReady(TaskCallbacks consumer) {
        ToggleController loader = this.endpoint.loader;
        // These calls run before forwarding, so an exception from get() or now() keeps the frame
        // from reaching sink. The cast throws ClassCastException if loader.clock is not a
        // ClockNanos.
        loader.firstGate.get();
        ((ClockNanos) loader.clock).now();
        DelegatingListener wrapped = new DelegatingListener(this, consumer);
        this.sink.onFrameReady(wrapped);
    }

    @Override
    public final void onEffectChanged(KeyValueList k) {
        this.sink.onEffectChanged(k);
    }

    @Override
    public final void onTrackingChanged(TrackingState f) {
        this.sink.onTrackingChanged(f);
    }

    @Override
    public final void onStateChanged(RenderState i) {
        this.sink.onStateChanged(i);
    }

    @Override
    public final void onReset() {
        this.sink.onReset();
    }

    @Override
    public final void onOrientationChanged(int s) {
        this.sink.onOrientationChanged(s);
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(getClass().getSimpleName());
        // Only sink appears, under the key delegate; endpoint is left out.
        toStringHelper.add("delegate", this.sink);
        return toStringHelper.toString();
    }
}
