package unnamed;

/**
 * The viewfinder surface type, held as an int: 1 is SURFACE_VIEW, the only type there is; 0 means
 * unset.
 */
public final class SurfaceTypes {
  private SurfaceTypes() {}

  /** Throws where the type is unset, as for a null field. */
  public static void checkValid(int type) {
    if (type == 0) {
      throw new NullPointerException("Null viewfinderSurfaceType");
    }
  }

  public static String nameOf(int type) {
    return type == 1 ? "SURFACE_VIEW" : "null";
  }
}
