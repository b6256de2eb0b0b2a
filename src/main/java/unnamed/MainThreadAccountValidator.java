/*
 * Keeps the MainThreadExecutor it is built with in a public final field.
 */
package unnamed;

/** Validates accounts on the main thread. */
public final class MainThreadAccountValidator implements AccountValidator {
    public final MainThreadExecutor mainThreadExecutor;

    public MainThreadAccountValidator(MainThreadExecutor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }
}
