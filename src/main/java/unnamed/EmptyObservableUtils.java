package unnamed;

/** The visibility state beside HiddenState that ModeMapper gives for Empty: the shared default. */
public final class EmptyObservableUtils extends ObservableUtils {
    public static final EmptyObservableUtils DEFAULT = new EmptyObservableUtils();
}
