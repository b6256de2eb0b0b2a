/*
 * Zero-argument function whose result is a message saying the main thread was expected, naming the
 * thread it actually runs on; INSTANCE is the shared copy.
 */
package unnamed;

public final class MainThreadGuard extends ArityFunction implements Function0 {
    public static final MainThreadGuard INSTANCE = new MainThreadGuard();

    public MainThreadGuard() {
        super(0);
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return "Expected to be called on the main thread but was " + Thread.currentThread().getName();
    }
}
