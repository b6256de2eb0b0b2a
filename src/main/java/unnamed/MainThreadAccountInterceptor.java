package unnamed;

/** Intercepts account changes on the main thread. */
public final class MainThreadAccountInterceptor implements AccountInterceptor {
    public final MainThreadExecutor mainThreadExecutor;

    public MainThreadAccountInterceptor(MainThreadExecutor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }
}
