package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A subscription to a view's listener: disposing it once removes the listener, through a(), on the
 * main thread (posted there when disposed from another thread).
 */
public abstract class qry implements Disposable {
    /** Whether it has been disposed. */
    public final AtomicBoolean d = new AtomicBoolean();

    /** Removes the listener; runs on the main thread, once. */
    public abstract void a();

    @Override
    public final void dispose() {
        if (this.d.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                a();
            } else {
                new Handler(Looper.getMainLooper()).post(this::a);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.d.get();
    }
}
