/*
 * Logs a timestamp and an index as a view-transition timing message inside an otherwise empty
 * capture request, which is handed to the logger's logEvent.
 */
package unnamed;

public final class SetViewTransitionFunction implements Function {
  public final long timestampMillis;
  public final int index;

  public SetViewTransitionFunction(long timestampMillis, int index) {
    this.timestampMillis = timestampMillis;
    this.index = index;
  }

  @Override
  public final Object apply(Object o) {
    long timestampMillis = this.timestampMillis;
    int index = this.index;
    CameraLiteMetricsLogger clientLogger = (CameraLiteMetricsLogger) o;
    ProtoBuilder builder = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder timingBuilder = ViewTransitionTiming.DEFAULT_INSTANCE.createBuilder();
    if (timingBuilder.isBuilt) {
      timingBuilder.copyOnWriteInternal();
      timingBuilder.isBuilt = false;
    }
    ViewTransitionTiming timing = (ViewTransitionTiming) timingBuilder.instance;
    timing.bitField0 |= 1;
    timing.timestamp = timestampMillis;
    // The index is stored one lower, so an index of 1 is logged as 0. The two fields take presence
    // bits 1 and 2.
    timing.index = index - 1;
    timing.bitField0 |= 2;
    // The timing is built after both fields are set, then attached under request presence bit
    // 0x1000. apply returns null.
    ViewTransitionTiming builtTiming = (ViewTransitionTiming) timingBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    CaptureRequest2 request = (CaptureRequest2) builder.instance;
    builtTiming.getClass();
    request.viewTiming = builtTiming;
    request.bitField0 |= 0x1000;
    clientLogger.logEvent((CaptureRequest2) builder.build());
    return null;
  }
}
