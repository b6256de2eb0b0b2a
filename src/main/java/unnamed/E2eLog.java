/*
 * Writes tagged end-to-end test messages at info level through one shared logger; log uses the
 * logger's own name as the tag.
 */
package unnamed;

public final class E2eLog {
  private static final Logger2 logger = Logger2.forName("E2eTestLogger");

  public static void log(String m) {
    logTagged("E2eTestLogger", m);
  }

  public static void logTagged(String tag, String m) {
    logger.atInfo().withLogSite("com/google/android/apps/cameralite/logging/E2eTestLogger", "logEvent", 36, "E2eTestLogger.java").log("E2eTestLogger %s: %s", tag, m);
  }
}
