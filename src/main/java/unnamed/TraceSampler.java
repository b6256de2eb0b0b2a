/*
 * Holds the sampling rate that TraceManagerImpl reads for each new trace; it is volatile so that a
 * rate set on any thread is seen.
 */
package unnamed;

public final class TraceSampler {
    public volatile float samplingRate = 0.0f;
}
