package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * The process's instrumentation. Its context keeps the spans and events recorded under their
 * names until the metrics runner (hjz) attaches its metric sink; flush() hands what is kept to that
 * sink as timers, and clear() drops it. Once the sink is attached, each span goes to it at once.
 */
public final class Instrumentation {
  private static final Instrumentation INSTANCE = new Instrumentation();

  public final Recorder context = new Recorder();

  private Instrumentation() {}

  public static Instrumentation get() {
    return INSTANCE;
  }

  /** Keeps recorded spans until a sink is attached and they are flushed to it. */
  public static final class Recorder {
    private final List<Object[]> pending = new ArrayList<>();
    private final List<FrameTraceProto> frameTraces = new ArrayList<>();
    private Provider6<MetricSink> sink;

    synchronized void attach(Provider6<MetricSink> sink) {
      this.sink = sink;
    }

    public synchronized void recordSpan(
        TraceEvent event, long startTimeMillis, long endTimeMillis, EventExtension extension) {
      if (sink != null) {
        sink.get().submitMetric(
            new TimerEvent(event.name, endTimeMillis - startTimeMillis), startTimeMillis, endTimeMillis, extension);
        return;
      }
      pending.add(new Object[] {event, startTimeMillis, endTimeMillis, extension});
    }

    /** A trace is kept as a span under its name; the timer sink takes no trace metadata. */
    public void recordTrace(
        TraceEvent name, long startTimeMillis, long endTimeMillis, TraceMetadataProto metadata) {
      recordSpan(name, startTimeMillis, endTimeMillis, null);
    }

    /** Keeps a frame trace until clear(). */
    public synchronized void recordFrameTrace(FrameTraceProto frameTrace) {
      frameTraces.add(frameTrace);
    }

    /** An event is a span of no length at the time it is recorded. */
    public void recordEvent(TraceEvent event) {
      long now = SystemClock.elapsedRealtime();
      recordSpan(event, now, now, null);
    }

    /** Sends what is kept; without a sink nothing is sent. What is sent stays until clear(). */
    public synchronized void flush() {
      if (sink == null) {
        return;
      }
      MetricSink metricSink = sink.get();
      for (Object[] span : pending) {
        long start = (Long) span[1];
        long end = (Long) span[2];
        metricSink.submitMetric(
            new TimerEvent(((TraceEvent) span[0]).name, end - start), start, end, (EventExtension) span[3]);
      }
    }

    public synchronized void clear() {
      pending.clear();
      frameTraces.clear();
    }
  }
}
