/*
 * Holds only the static LOG field, built by kju.h from a class path string.
 */
package unnamed;

public final class AudioGuidancePlayerModule {
    public static final kju LOG = kju.h("com/google/android/libraries/lens/nbu/ui/AudioGuidancePlayerModule");
}
