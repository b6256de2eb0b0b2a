package unnamed;

/** The process's one camera kit component, set once under this class's lock. */
public final class PixelCameraManagerHolder {
    public static volatile Object instance;

    private PixelCameraManagerHolder() {
    }
}
