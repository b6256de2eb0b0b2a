package unnamed;

import java.io.Closeable;

/** Closing disposes the subscription. */
public final class DisposableCloseable implements Closeable {
    public final Disposable disposable;

    public DisposableCloseable(Disposable disposable) {
        this.disposable = disposable;
    }

    public DisposableCloseable(Disposable disposable, byte[] unusedMarker) {
        this(disposable);
    }

    @Override
    public final void close() {
        disposable.dispose();
    }
}
