/*
 * Frame sink that ignores stream closes and frame writes and returns EndMarkerWriter.INSTANCE from
 * newSink; one instance is shared.
 */
package unnamed;

public final class NoOpSink2 implements FrameSink {
    public static final NoOpSink2 INSTANCE = new NoOpSink2();

    @Override
    public final void closeStream(ConfigKey2 key) {
    }

    @Override
    public final DeferredSingle newSink() {
        return EndMarkerWriter.INSTANCE;
    }

    @Override
    public final void writeFrame(ConfigKey2 key, long j) {
    }
}
