package unnamed;

/**
 * Where errors go that can no longer reach an observer: they are handed to RxJavaPlugins.onError.
 * Lens events such as Restore extend it as their common base.
 */
public abstract class ErrorPlugins {

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
