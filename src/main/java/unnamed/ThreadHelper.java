package unnamed;

/** The fragment's lifecycle-bound thread helper that the capture countdown is built with. */
public final class ThreadHelper {
}
