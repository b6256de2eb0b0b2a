/*
 * Wraps a Closeable. On close it disposes the disposable, closes the wrapped source, then sends a
 * SnapCreateEvent to the session's events. The event carries the camera facing, the elapsed
 * seconds, media type IMAGE, a string taken from the request reference, and a system time reading.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class LoggedCloseable
  implements Closeable
{
  public final Closeable source;
  public final Disposable disposable;
  public final CaptureSession sessionInfo;
  public final FrameInput networkState;
  public final long startTime;
  public final Box2 requestRef;
  
  public LoggedCloseable(CaptureSession sessionInfo, Disposable disposable, Closeable source, long startTime, FrameInput networkState, Box2 requestRef)
  {
    this.sessionInfo = sessionInfo;
    this.disposable = disposable;
    this.source = source;
    this.startTime = startTime;
    this.networkState = networkState;
    this.requestRef = requestRef;
  }
  
  @Override
  public final void close()
    throws IOException
  {
    // Disposal runs first. If source.close then throws, close exits early and no event is sent.
    DisposableHelper.dispose((AtomicReference) disposable);
    source.close();
    // This is elapsed milliseconds on the monotonic clock, so startTime must come from the same
    // clock. It is divided by 1000.0 below, so 2500 ms is reported as 2.5.
    long l = Time2.MONOTONIC.elapsed(TimeUnit.MILLISECONDS) - startTime;
    // requestRef.value must hold a FileRef. Otherwise the cast throws after the source has already
    // been closed.
    sessionInfo.events.accept(new SnapCreateEvent(networkState.isFacingFront() ? CameraFacing.FRONT : CameraFacing.BACK, l / 1000.0D, MediaType.IMAGE, Strings.extractString((FileRef) requestRef.value), Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS)));
  }
}
