package unnamed;

/**
 * Made once when ThrowableHolder's class initializes; it holds nothing of its own.
 */
public final class FailureSupport {
}
