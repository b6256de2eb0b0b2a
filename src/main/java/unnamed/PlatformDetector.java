/*
 * Checks once, at class load, whether the code runs on Android and not under Robolectric.
 * isAndroidRuntime is true only when libcore.io.Memory loads and org.robolectric.Robolectric does
 * not.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class<?> LIBCORE_MEMORY_CLASS;
    public static final boolean ROBOLECTRIC_PRESENT;
    
    public static boolean isAndroidRuntime() {
        return LIBCORE_MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }
    
    static {
        Class<?> clazz = null;
        // Any Throwable, including linkage errors, leaves the class null instead of failing class
        // initialization.
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
        }
        
        LIBCORE_MEMORY_CLASS = clazz;
        clazz = null;
        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
        }
        ROBOLECTRIC_PRESENT = (clazz != null);
    }
}
