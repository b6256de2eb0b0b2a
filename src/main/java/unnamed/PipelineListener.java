package unnamed;

import java.io.IOException;

/**
 * A media source's events, each for the period it names: loads started, completed, canceled or failed, and period events.
 */
public interface PipelineListener {
  void onClose(MediaPeriodId periodId);

  void onError(MediaPeriodId periodId, LoadInfo info, LongHash hash);

  /**
   * canceled tells whether the I/O failure came from cancellation.
   */
  void onIoFailure(MediaPeriodId periodId, LoadInfo info, LongHash hash, IOException error, boolean canceled);

  void onMessage(MediaPeriodId periodId, LongHash hash);

  void onOpen(MediaPeriodId periodId);

  void onRead(MediaPeriodId periodId, LoadInfo info, LongHash hash);

  void onRetry(int attempt, MediaPeriodId periodId);

  void onWrite(MediaPeriodId periodId, LoadInfo info, LongHash hash);
}
