package unnamed;

/** Loads the JNI library when this class is initialized. */
public final class CameraJniLoader {

  /**
   * This is not a compile-time constant, so reading it initializes the class and loads the
   * library; a failed load throws UnsatisfiedLinkError.
   */
  public static final int loadToken;

  static {
    loadToken = 0;
    System.loadLibrary("CameraGoJni");
  }
}
