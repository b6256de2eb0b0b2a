/*
 * Shared CloseableFactory, created once when the class loads, that FrameMetricsReporter passes to
 * Tag.extract.
 */
package unnamed;

public final class TraceDefaults {
    public static final CloseableFactory instance = CloseableFactory.create();
}
