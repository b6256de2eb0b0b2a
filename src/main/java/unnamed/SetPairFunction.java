/*
 * Logs a before-and-after pair of camera modes as a capture request that holds only an exposure
 * setting. Both modes are encoded with CameraCodes.encodeExposure and stored minus one. The
 * setting is then built and placed on a fresh request, which is passed to the logger's logEvent.
 */
package unnamed;

public final class SetPairFunction implements Function {
  public final CameraMode first;
  public final CameraMode second;

  public SetPairFunction(CameraMode first, CameraMode second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object apply(Object o) {
    CameraMode first = this.first;
    CameraMode second = this.second;
    CameraLiteMetricsLogger clientLogger = (CameraLiteMetricsLogger) o;
    ProtoBuilder exposureBuilder = ExposureSetting.DEFAULT_INSTANCE.createBuilder();
    int firstCode = CameraCodes.encodeExposure(first);
    if (exposureBuilder.isBuilt) {
      exposureBuilder.copyOnWriteInternal();
      exposureBuilder.isBuilt = false;
    }
    ExposureSetting exposureSetting = (ExposureSetting) exposureBuilder.instance;
    // Codes are shifted down by one, so an encoded 1 becomes 0 and an encoded 3 becomes 2. The two
    // values take presence bits 1 and 2.
    exposureSetting.first = firstCode - 1;
    exposureSetting.bitField0 |= 1;
    int secondCode = CameraCodes.encodeExposure(second);
    if (exposureBuilder.isBuilt) {
      exposureBuilder.copyOnWriteInternal();
      exposureBuilder.isBuilt = false;
    }
    exposureSetting = (ExposureSetting) exposureBuilder.instance;
    exposureSetting.second = secondCode - 1;
    exposureSetting.bitField0 |= 2;
    // Built before the request is created, so the request receives the finished setting, under
    // presence bit 0x100.
    ExposureSetting builtExposure = (ExposureSetting) exposureBuilder.build();

    ProtoBuilder builder = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    CaptureRequest2 request = (CaptureRequest2) builder.instance;
    builtExposure.getClass();
    request.exposure = builtExposure;
    request.bitField0 |= 0x100;
    clientLogger.logEvent((CaptureRequest2) builder.build());

    return null;
  }
}
