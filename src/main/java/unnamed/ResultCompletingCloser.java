/*
 * When closed, waits on closeFuture on the recording's background executor. Its value goes to
 * resultSink through ResultSinkForwarder; its cancellation or failure goes there through
 * ResultErrorHandler.
 */
package unnamed;

import java.io.Closeable;

/**
 * Completes the {@link CamcorderRecording#resultSink} with the result of the provided future or
 * with its failure.
 */
public final class ResultCompletingCloser implements Closeable {
  public final CamcorderRecording recording;
  public final ListenableFuture2 closeFuture;

  public ResultCompletingCloser(CamcorderRecording recording, ListenableFuture2 closeFuture) {
    this.recording = recording;
    this.closeFuture = closeFuture;
  }

  @Override
  public void close() {
    final CamcorderRecording recording2 = recording;
    ListenableFuture2 closeFuture2 = closeFuture;
    final FutureCompleter<CamcorderResult> resultSink = recording2.resultSink;
    // resultSink must already be set, since getClass throws NullPointerException for null. The
    // chain's own future is not kept; only its effect on the sink matters.
    resultSink.getClass();
    FluentFuture.from(closeFuture2)
        .transform(new ResultSinkForwarder(resultSink), recording2.backgroundExecutor)
        .catchingAsync(Throwable.class, new ResultErrorHandler(resultSink), recording2.backgroundExecutor);
  }
}
