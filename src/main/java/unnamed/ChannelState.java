/*
 * Holds a TrackDescriptor, a SampleIndex2 and a TrackOutput fixed at construction, plus a mutable
 * int mode starting at 0.
 */
package unnamed;

public final class ChannelState {
    public final TrackDescriptor sink;
    public final SampleIndex2 source;
    public final TrackOutput handler;
    public int mode;

    public ChannelState(TrackDescriptor sampleQueue, SampleIndex2 timer, TrackOutput trackOutput) {
        sink = sampleQueue;
        source = timer;
        handler = trackOutput;
    }
}
