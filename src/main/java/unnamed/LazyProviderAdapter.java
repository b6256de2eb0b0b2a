package unnamed;

/**
 * Hands on the event logger of focusLockProvider where a provider of its trace sanitizer is asked
 * for (PackageMetricSink); the logger is made on the first get().
 */
public final class LazyProviderAdapter implements Provider6<TraceSanitizer> {
    public final Provider6 focusLockProvider;
    public final char[] value;

    public LazyProviderAdapter(Provider6 focusLockProvider, char[] value) {
        this.focusLockProvider = focusLockProvider;
        this.value = value;
    }

    @Override
    public TraceSanitizer get() {
        return (EventLogger) focusLockProvider.get();
    }
}
