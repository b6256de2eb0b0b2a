package unnamed;

/**
 * Preconditions that throw only in dev builds; other builds log the failure instead.
 */
public final class DevOnlyPreconditions {
  /**
   * Dev builds fail hard; every other build only logs.
   */
  private static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/utils/DevOnlyPreconditions");
  private final boolean devBuild;

  public DevOnlyPreconditions(BuildType buildType) {
    // Only BuildType.DEV counts as dev. Calling equals on the constant makes a null buildType
    // count as non-dev.
    devBuild = BuildType.DEV.equals(buildType);
  }

  /**
   * Checks an argument; only dev builds throw when the check fails.
   *
   * <p>In other builds a failed check is logged.
   *
   * @param expression the boolean expression to check
   * @param errorMessage the exception message to use if the check fails
   */
  public final void checkArgumentDev(boolean expression, String errorMessage) {
    // Outside dev builds a false expression is only logged and the method returns normally, so
    // callers go on past the failed check.
    if (devBuild) {
      // Throw an exception if it's a dev build
      Checks.checkArgument(expression, errorMessage);
    } else {
      // Log a general (non-crash) report otherwise.
      if (!expression) {
        logger
          .log()
          .E(StackTraceSize.MEDIUM)
          .withLogSite("com/google/android/apps/cameralite/utils/DevOnlyPreconditions", "checkArgument", 34,
              "DevOnlyPreconditions.java")
          .log(errorMessage);
      }
    }
  }

  /** Logs the critical error and, in dev builds, throws an {@link AssertionError}. */
  public final void killAppWithTattletale() {
    // The logging, the thread rename and the AssertionError depend on the build type. The
    // AssertionError is thrown only in dev builds.
    if (devBuild) {
      logger
          .log()
          .E(StackTraceSize.FULL)
          .withLogSite("com/google/android/apps/cameralite/utils/DevOnlyPreconditions", "killAppWithTattletale", 49,
              "DevOnlyPreconditions.java")
          .log("A critical error has been detected. Attempting to kill app.");
      // Rename the thread before crashing in dev builds
      Thread.currentThread().setName("TattleTalePleaseCatchMe");
    } else {
      logger
          .log()
          .E(StackTraceSize.MEDIUM)
          .withLogSite("com/google/android/apps/cameralite/utils/DevOnlyPreconditions", "killAppWithTattletale", 54,
              "DevOnlyPreconditions.java")
          .log(
              "A critical error has been detected. This is not a dev build, so not killing the app.");
      return;
    }

    // This is reached only in dev builds; the non-dev branch returns after logging.
    throw new AssertionError("App needs to be killed.");
  }
}
