package unnamed;

/** The logger of the lens audio guidance player's module. */
public final class AudioGuidanceLog {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/libraries/lens/nbu/ui/AudioGuidancePlayerModule");

  private AudioGuidanceLog() {}
}
