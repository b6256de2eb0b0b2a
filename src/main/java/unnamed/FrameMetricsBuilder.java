/*
 * Mutable scratch state that FrameMetricsReporter fills while turning one trace and its per-tag
 * frame data into a frame report.
 */
package unnamed;

import android.util.SparseArray;

public final class FrameMetricsBuilder {
    public TraceRecord event;
    public SparseArray<Tag> frameData = new SparseArray<>();
    public long startTime;
    public long endTime;
    public FrameEventProto primarySample;
    public FrameEventProto fallbackSample;
    public float scale;
    public MessageBuilder2 builder;
}
