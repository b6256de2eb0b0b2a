package unnamed;

/**
 * Holds no state, so the single INSTANCE can serve every caller.
 */
public final class DefaultInstance2 implements Provider2 {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
