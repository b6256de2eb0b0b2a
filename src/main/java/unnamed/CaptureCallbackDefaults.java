package unnamed;

/** The capture callbacks that a command uses when it is given none. */
public final class CaptureCallbackDefaults {
    /** Ignores every callback. */
    public static final CaptureCallbacks DEFAULT = new CaptureCallbacks() {};

    private CaptureCallbackDefaults() {}
}
