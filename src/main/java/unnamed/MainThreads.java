/*
 * Answers whether the calling thread is the thread of the looper supplied by mainLooperHolder.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreads {
    // The null array arguments only select the constructor overload.
    public static final Provider5<Looper> mainLooperHolder = (Provider5<Looper>) (Provider5) SerializableWrappers.wrapForSerialization(new HandlerFactory2<>((float[][]) null));
    /**
     * Assigned true once in the static initializer and never changed afterwards.
     */
    public static final boolean enabled;

    static {
        SerializableWrappers.wrapForSerialization(new HandlerFactory2<>((char[][][]) null));
        new ConcurrentLinkedQueue<>();
        enabled = true;
        new AtomicBoolean(false);
    }

    public static boolean isOnMainThread() {
        Provider5<Looper> provider5 = mainLooperHolder;
        // Returns false when the provider yields no looper; otherwise it compares the current
        // thread with that looper's thread, calling get() a second time to do so.
        return (provider5.get() == null || Thread.currentThread() != provider5.get().getThread()) ? false : true;
    }
}
