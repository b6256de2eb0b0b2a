package unnamed;

/** Where the visual-element event handlers' failed results are logged. */
public final class FloggerResultDaggerModule {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule");

  private FloggerResultDaggerModule() {}
}
