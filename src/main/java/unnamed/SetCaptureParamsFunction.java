/*
 * Builds a capture request holding one layer node, made from four before-and-after setting pairs
 * and a timestamp, then passes it to the logger given to apply. Each pair goes through one of the
 * logger's static change helpers. The timestamp is stored as the node's frameDuration.
 */
package unnamed;

public final class SetCaptureParamsFunction implements Function {
  public final UpdatedSettingsInfo zoom;
  public final UpdatedSettingsInfo exposure;
  public final UpdatedSettingsInfo iso;
  public final UpdatedSettingsInfo focus;
  public final long timestamp;

  public SetCaptureParamsFunction(UpdatedSettingsInfo zoom, UpdatedSettingsInfo exposure, UpdatedSettingsInfo iso, UpdatedSettingsInfo focus, long timestamp) {
    this.zoom = zoom;
    this.exposure = exposure;
    this.iso = iso;
    this.focus = focus;
    this.timestamp = timestamp;
  }

  @Override
  public final Object apply(Object o) {
    UpdatedSettingsInfo zoom = this.zoom;
    UpdatedSettingsInfo exposure = this.exposure;
    UpdatedSettingsInfo iso = this.iso;
    UpdatedSettingsInfo focus = this.focus;
    long timestamp = this.timestamp;
    CameraLiteMetricsLogger clientLogger = (CameraLiteMetricsLogger) o;

    ProtoBuilder request = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();

    ProtoBuilder layerBuilder = LayerNode.DEFAULT_INSTANCE.createBuilder();
    // Each helper result is checked for null by getClass() and set with its own presence bit: 2,
    // 4, 8 and 0x10, then bit 1 for the timestamp.
    ColorSpec header = CameraLiteMetricsLogger.toFlashModeChange(zoom);
    // If the builder was already built, the node is copied first, so no built message changes.
    // Every write below repeats this guard and then refetches the instance.
    if (layerBuilder.isBuilt) {
      layerBuilder.copyOnWriteInternal();
      layerBuilder.isBuilt = false;
    }
    LayerNode layer = (LayerNode) layerBuilder.instance;
    header.getClass();
    layer.header = header;
    layer.bitField0 |= 2;
    Margin margin = CameraLiteMetricsLogger.toRetouchModeChange(exposure);
    if (layerBuilder.isBuilt) {
      layerBuilder.copyOnWriteInternal();
      layerBuilder.isBuilt = false;
    }
    layer = (LayerNode) layerBuilder.instance;
    margin.getClass();
    layer.margin = margin;
    layer.bitField0 |= 4;
    TextStyle2 timing = CameraLiteMetricsLogger.toNightModeChange(iso);
    if (layerBuilder.isBuilt) {
      layerBuilder.copyOnWriteInternal();
      layerBuilder.isBuilt = false;
    }
    layer = (LayerNode) layerBuilder.instance;
    timing.getClass();
    layer.timing = timing;
    layer.bitField0 |= 8;
    StrokeStyle stroke = CameraLiteMetricsLogger.toHdrModeChange(focus);
    if (layerBuilder.isBuilt) {
      layerBuilder.copyOnWriteInternal();
      layerBuilder.isBuilt = false;
    }
    layer = (LayerNode) layerBuilder.instance;
    stroke.getClass();
    layer.stroke = stroke;
    layer.bitField0 |= 0x10;
    // The timestamp is written as given, with no conversion or range check.
    layer.bitField0 |= 1;
    layer.frameDuration = timestamp;

    if (request.isBuilt) {
      request.copyOnWriteInternal();
      request.isBuilt = false;
    }
    CaptureRequest2 captureRequest = (CaptureRequest2) request.instance;
    // The node is built only after all five fields are set, then placed in the request under
    // presence bit 0x10000.
    LayerNode builtLayer = (LayerNode) layerBuilder.build();
    builtLayer.getClass();
    captureRequest.layers = builtLayer;
    captureRequest.bitField0 |= 0x10000;
    // The request carries only the layer node. The logger's logEvent receives it, and apply
    // returns null.
    clientLogger.logEvent((CaptureRequest2) request.build());

    return null;
  }
}
