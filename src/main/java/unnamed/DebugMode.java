/*
 * Debug modes; parse maps an exact, case-sensitive constant name through Enum.valueOf.
 */
package unnamed;

public enum DebugMode {
    DEFAULT,
    INTERNAL_DEBUG,
    LENS_STUDIO_INFO_DEBUG;
    
    public static DebugMode parse(String param) {
      // An unknown name throws IllegalArgumentException, and a null name throws
      // NullPointerException.
      return Enum.valueOf(DebugMode.class, param);
    }
}
