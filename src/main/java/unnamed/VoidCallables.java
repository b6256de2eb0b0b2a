package unnamed;

import java.util.concurrent.Callable;

/**
 * Combiners that end a wait on several futures with nothing: each gives null once the futures
 * it follows have all succeeded.
 */
public final class VoidCallables {
  /** Ends the wait for the active recording to stop. */
  public static final Callable<Void> AFTER_RECORDING_STOP = () -> null;
  /** Ends the wait for the 3A controls to close. */
  public static final Callable<Void> AFTER_CONTROLS_CLOSE = () -> null;

  private VoidCallables() {}
}
