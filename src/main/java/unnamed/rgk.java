package unnamed;

/**
 * The player's checks (PlayerMessage): a refuses a bad argument, c a call in the wrong state
 * (a message that is already sent).
 */
public final class rgk {
    private rgk() {}

    public static void a(boolean expression) {
        Checks.checkArgument(expression);
    }

    public static void c(boolean expression) {
        Checks.checkState(expression);
    }
}
