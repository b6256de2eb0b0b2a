/*
 * Camera IDs built with CameraId.ofSecondary from fixed strings; ID_24 and ID_24_ALT use the same
 * string, and so do ID_3 and ID_3_ALT.
 */
package unnamed;

/** Static camera IDs. */
public final class LensIdentifiers {

  public static final CameraId ID_2 = CameraId.ofSecondary("2");

  public static final CameraId ID_24 = CameraId.ofSecondary("24");

  public static final CameraId ID_4 = CameraId.ofSecondary("4");

  public static final CameraId ID_24_ALT = CameraId.ofSecondary("24");

  public static final CameraId ID_35 = CameraId.ofSecondary("35");

  public static final CameraId ID_3 = CameraId.ofSecondary("3");

  public static final CameraId ID_3_ALT = CameraId.ofSecondary("3");
}
