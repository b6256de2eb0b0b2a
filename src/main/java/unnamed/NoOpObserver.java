package unnamed;

/**
 * Every callback ignores its input and does nothing.
 */
public final class NoOpObserver extends ServiceConfigSupport {
    @Override
    public final void shutdown() {
    }

    @Override
    public final void handleResolved(ResolvedAddresses3 addresses) {
    }

    @Override
    public final void handleError(ResponseSource error) {
    }
}
