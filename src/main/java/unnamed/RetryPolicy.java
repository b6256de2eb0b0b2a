package unnamed;

/** How the calls of a method are retried (MethodConfig.retryPolicy); UNSET where its service config gives none. */
public final class RetryPolicy {
    public static final RetryPolicy UNSET = new RetryPolicy();
}
