package unnamed;

/**
 * Base of the lens ids and references that the lens code keys its maps by: a {@link LensSource}
 * names one lens or asset, {@link UnknownValueSingleton} stands for an absent or blank id.
 */
public abstract class FileRef {

    /** Whether the given class loader runs on Android: it can load the Android application class. */
    public static boolean isSystemLoader(ClassLoader classLoader) {
        try {
            Class.forName("android.app.Application", false, classLoader);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
