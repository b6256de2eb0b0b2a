/*
 * Gathers, for one FragmentActivity, the keyguard manager and the checker, tracer, loggers and
 * display helper that keyguard work uses, all in public final fields set once by the constructor;
 * no method here reads or acts on them.
 */
package unnamed;

import android.app.KeyguardManager;
import androidx.fragment.app.FragmentActivity;

/** Handles the keyguard (the lock screen) for one activity. */
public final class KeyguardController {
  public final FragmentActivity activity;
  public final KeyguardManager keyguardManager;
  public final PermissionChecker permissionChecker;
  public final TraceWrapper tracer;
  public final InteractionLoggerImpl interactionLogger;
  public final InteractionReporter interactionReporter;
  public final DisplayHelper displayHelper;

  /**
   * Stores each argument as passed, without checks, so every field stays fixed for the
   * controller's lifetime.
   */
  public KeyguardController(FragmentActivity activity, KeyguardManager keyguardManager,
      PermissionChecker permissionChecker, TraceWrapper tracer, InteractionLoggerImpl interactionLogger,
      InteractionReporter interactionReporter, DisplayHelper displayHelper) {
    this.activity = activity;
    this.keyguardManager = keyguardManager;
    this.permissionChecker = permissionChecker;
    this.tracer = tracer;
    this.interactionLogger = interactionLogger;
    this.interactionReporter = interactionReporter;
    this.displayHelper = displayHelper;
  }
}
