package unnamed;

import android.os.Looper;

/** The check that view streams make before subscribing: they run on the main thread only. */
public class ValidationUtil {

    /**
     * Tells whether the caller runs on the main thread; otherwise the observer gets a disposed
     * disposable and the error, and false comes back.
     */
    public static boolean validate(Observer2<?> observer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        EmptyDisposable2.error(new IllegalStateException((String) MainThreadGuard.INSTANCE.invoke()), observer);
        return false;
    }
}
