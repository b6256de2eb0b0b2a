/*
 * Keeps the capture status in a proto store and a per-shot progress map, and tells subscribers
 * when either changes. Status changes go through submitUpdate, which hands an update function to
 * the store with the sequential executor and notifies under STATUS_KEY. Progress changes are
 * queued as SetProgressRunnable or RemoveProgressRunnable on that same executor and notify under
 * this instance's shotUuid. Readers use pipelineState for the status and
 * ProcessingPipelineDataSupplier for a progress snapshot taken on that executor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public final class ProcessingPipelineDataServiceImpl implements ProcessingPipelineDataService {
  public static final Logger2 LOGGER = Logger2.forClassName(
      "com/google/android/apps/cameralite/processing/data/impl/ProcessingPipelineDataServiceImpl");
  public final ProtoStore<PostviewLogProto> dataStore;
  public final MainThreadExecutor eventPublisher;
  public final ExecutorHelper sequencer;

  public final String shotUuid;
  /** The key under which the status's subscribers are told of its updates. */
  public static final String STATUS_KEY = "PROCESSING_PIPELINE_STATUS_DATA_SOURCE";
  public final ListeningExecutor executor;
  /**
   * Maps shot id to percent; the shown readers and writers all reach it through executor, since a
   * HashMap is not safe for concurrent use.
   */
  public final HashMap<Integer, Float> progressMap = new HashMap<>();

  public ProcessingPipelineDataServiceImpl(
      DataStoreFactory dataStoreFactory,
      ExecutorHelper sequencer,
      MainThreadExecutor eventPublisher,
      ListeningExecutor backgroundTasks,
      byte[] unusedMarker1,
      byte[] unusedMarker2) {
    // The initial proto has capture status NO_FOREGROUND_SHOT and status 6. A copy-on-write check
    // precedes each direct write to builder.instance.
    MessageBuilder2 builder = PostviewLogProto.DEFAULT_INSTANCE.newBuilder();
    CaptureStatus initialStatus = CaptureStatus.NO_FOREGROUND_SHOT;
    if (builder.needsCopy) {
      builder.copyOnWrite();
      builder.needsCopy = false;
    }
    ((PostviewLogProto) builder.instance).timestamp = initialStatus.a();
    if (builder.needsCopy) {
      builder.copyOnWrite();
      builder.needsCopy = false;
    }
    ((PostviewLogProto) builder.instance).status = 6;
    dataStore = dataStoreFactory.create((PostviewLogProto) builder.build());
    this.sequencer = sequencer;
    this.eventPublisher = eventPublisher;
    // A sequential executor runs tasks one at a time in submission order, so progress edits and
    // snapshots never interleave.
    executor = ExecutorHelper.newSequentialExecutor(backgroundTasks);
    // Random per instance; used as the notification key for progress changes.
    shotUuid = UUID.randomUUID().toString();
  }

  @Override
  public final ListenableFuture2<PostviewLogProto> upsertStatus(CaptureStatus status) {
    // PRECAPTURE goes through upsertPrecaptureStatus instead, which also carries the shot id.
    kbg.f(status != CaptureStatus.PRECAPTURE,
        "Use #upsertPrecaptureStatus for PRECAPTURE status update");
    return submitUpdate(new ShotStatusUpdater(status));
  }

  /** PRECAPTURE, with the id of the shot that is being taken (the stored id never goes back). */
  public final ListenableFuture2<PostviewLogProto> upsertPrecaptureStatus(int shotId) {
    return submitUpdate(new CaptureSettingFunction(shotId, (short[][]) null));
  }

  /** The stored status as a data source, which each status update tells its subscribers to load anew. */
  public final jfr<PostviewLogProto, String> pipelineState() {
    // Each load reads dataStore.getData() anew; sharing STATUS_KEY with submitUpdate ties this
    // source to status changes.
    return ExecutorHelper.create(() -> DataResult.of(CameraCapabilities.from(dataStore.getData())), STATUS_KEY);
  }

  @Override
  public final void removeProgress(int shotId) {
    // Queued rather than run directly, so the removal lands after any setProgress already
    // submitted for the same shot.
    executor.execute(TracePropagation.propagateRunnable(new RemoveProgressRunnable(this, shotId)));
  }

  @Override
  public final void setProgress(int shotId, float progressPercent) {
    // Both 0 and 100 are accepted, but 100.5 is not; the message is formatted on every call, and
    // Locale.ENGLISH keeps a dot as the decimal point, as in 100.50.
    kbg.f(progressPercent >= 0 && progressPercent <= 100,
        String.format(Locale.ENGLISH,
            "progress should be between 0 and 100, reported: %.2f", progressPercent));
    executor.execute(
        TracePropagation.propagateRunnable(new SetProgressRunnable(this, shotId, progressPercent)));
  }

  public final ListenableFuture2<PostviewLogProto> submitUpdate(
      Function2<PostviewLogProto, PostviewLogProto> update) {
    // updateData is given the sequential executor together with the update function.
    ListenableFuture2<PostviewLogProto> updated = jxt.f(dataStore.updateData(update::apply, executor));
    // Subscribers are notified with the pending future at once, not after it finishes.
    eventPublisher.notifyChanged(updated, STATUS_KEY);
    return updated;
  }

}
