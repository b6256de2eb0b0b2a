package unnamed;

/** The fallback of ClearcutLoggers.log. */
public final class dda {
    /** A log call whose status isn't a success ({@link fdx}) completes the log with null: a lost event fails nothing else. */
    public static final kri<fdx, Void> j = failure -> kug.p(null);

    private dda() {
    }
}
