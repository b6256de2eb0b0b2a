/*
 * Stateless singleton; INSTANCE is its only instance because the constructor is private.
 */
package unnamed;

public final class VideoModeBuilderHolder {
    public static final VideoModeBuilderHolder INSTANCE = new VideoModeBuilderHolder();

    private VideoModeBuilderHolder() {
    }
}
