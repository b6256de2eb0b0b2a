package unnamed;

import android.view.ViewStub;

/**
 * A lens session's settings, held by the session (DefaultSessionComponent.holderRef): the source of
 * camera frames, the options, the view stub that the lens views inflate into, the start mode, the
 * error listener that comes last in the session's error handler, and the callback that may change
 * the lens settings bundle before the lenses component is built.
 */
public final class CameraKitSettings {
  public CloseableFactory2<LensInput> processorSource;
  public AudioSource audioProcessorSource;
  public Object options;
  public ViewStub viewStub;
  public SessionStartMode startMode;
  public ValueListener fallback;
  public ValueListener onSettings;
}
