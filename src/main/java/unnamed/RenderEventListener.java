package unnamed;

/**
 * Extends StreamListener with callbacks that a renderer fires as its surface, view settings,
 * effects, tracking or lifecycle state change.
 */
public interface RenderEventListener extends StreamListener {

  void onSurfaceChanged(ResponseSource response);

  void onZoomChanged(int level);

  void onFrameReady(TaskCallbacks frame);

  void onEffectChanged(KeyValueList effect);

  void onTrackingChanged(TrackingState state);

  void onStateChanged(RenderState state);

  void onReset();

  void onOrientationChanged(int orientation);
}
