package unnamed;

/** Handler for the enablement states of the slider layout state machine. */
public interface EnabledContextListener<P> extends StateHandler<P> {

  /**
   * Called when the machine starts enabling.
   */
  void onEnabling();

  /**
   * @param camera corresponds to {@link EnabledContext#camera}.
   * @param shouldAllowEv corresponds to {@link EnabledContext#shouldAllowEv}.
   */
  void onEnabledContext(Camera2 camera, boolean shouldAllowEv);

  /**
   * Called once enabling has finished.
   */
  void onEnabled();
}
