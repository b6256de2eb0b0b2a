package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the metrics upload service (a Google logging service, not rebuilt): the transport
 * that the app's metric services make their recorders from. Each recorder keeps every request it
 * is handed, in order, in {@link #recorded}, and stamps events with the wall-clock time.
 */
public final class MetricTransport implements MetricRecorderFactory {
  public final List<RecordRequest> recorded = new CopyOnWriteArrayList<>();

  @Override
  public MetricRecorder create(
      Executor executor, ValueProvider2<?> configProvider, Provider6<MetricExtension> extensionProvider) {
    return new MetricRecorder() {
      @Override
      public boolean shouldRecord(EventExtension extension) {
        return true;
      }

      @Override
      public long recordingTimeFor(String eventName) {
        return System.currentTimeMillis();
      }

      @Override
      public ListenableFuture2<Void> record(RecordRequest request) {
        recorded.add(request);
        return CompletedFuture.EMPTY;
      }
    };
  }
}
