/*
 * Delivers a camera and its shouldAllowEv flag to whatever EnabledContextListener the state
 * machine hands in, by calling onEnabledContext on it.
 */
package unnamed;

public final class EnabledContextConsumer implements Consumer2 {
  public final Camera2 camera;
  public final boolean shouldAllowEv;

  public EnabledContextConsumer(Camera2 camera, boolean shouldAllowEv) {
    this.camera = camera;
    this.shouldAllowEv = shouldAllowEv;
  }

  @Override
  public final void accept(Object enabledContextListener) {
    Camera2 camera = this.camera;
    boolean shouldAllowEv = this.shouldAllowEv;
    EnabledContextListener stateListener = (EnabledContextListener) enabledContextListener;
    stateListener.onEnabledContext(camera, shouldAllowEv);
  }
}
