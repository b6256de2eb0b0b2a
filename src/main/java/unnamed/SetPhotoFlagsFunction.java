/*
 * Logs a time and three flags as a photo-flags message inside an otherwise empty capture request,
 * which is passed to the logger's logEvent.
 */
package unnamed;

public final class SetPhotoFlagsFunction implements Function {
  public final long timeMillis;
  public final boolean flashOn;
  public final boolean autoFocus;
  public final boolean enabled;

  public SetPhotoFlagsFunction(long timeMillis, boolean flashOn, boolean autoFocus, boolean enabled) {
    this.timeMillis = timeMillis;
    this.flashOn = flashOn;
    this.autoFocus = autoFocus;
    this.enabled = enabled;
  }

  @Override
  public final Object apply(Object o) {
    long timeMillis = this.timeMillis;
    boolean flashOn = this.flashOn;
    boolean autoFocus = this.autoFocus;
    boolean enabled = this.enabled;
    CameraLiteMetricsLogger clientLogger = (CameraLiteMetricsLogger) o;
    // The request builder is created first but left untouched until the flags are built.
    ProtoBuilder builder = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder flagsBuilder = PhotoFlags.DEFAULT_INSTANCE.createBuilder();
    if (flagsBuilder.isBuilt) {
      flagsBuilder.copyOnWriteInternal();
      flagsBuilder.isBuilt = false;
    }
    PhotoFlags flags = (PhotoFlags) flagsBuilder.instance;
    // Each field gets its own presence bit, 1, 2, 4 and 8, so a false flag or a zero time is still
    // recorded as set.
    flags.bitField0 |= 1;
    flags.timeMillis = timeMillis;
    flags.bitField0 |= 2;
    flags.flashOn = flashOn;
    flags.bitField0 |= 4;
    flags.autoFocus = autoFocus;
    flags.bitField0 |= 8;
    flags.enabled = enabled;
    // Built once all four fields are written, then attached under request presence bit 0x1000000.
    // apply returns null.
    PhotoFlags builtFlags = (PhotoFlags) flagsBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    CaptureRequest2 request = (CaptureRequest2) builder.instance;
    builtFlags.getClass();
    request.photoFlags = builtFlags;
    request.bitField0 |= 0x1000000;
    clientLogger.logEvent((CaptureRequest2) builder.build());
    return null;
  }
}
