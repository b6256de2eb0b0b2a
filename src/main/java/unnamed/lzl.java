package unnamed;

import android.os.Looper;

/** Checks that a view is observed from the main thread. */
public final class lzl {
    private lzl() {
    }

    /** True on the main thread; elsewhere the observer gets an IllegalStateException instead. */
    public static boolean a(Observer2<?> observer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        observer.onSubscribe(new SequentialDisposable());
        observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
        return false;
    }
}
