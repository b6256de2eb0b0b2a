package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The base of the lens carousel's intents (such as {@link ModelHolder2}), and the helpers that
 * close a {@link Closeable}: as a {@link Disposable}, or after a failure.
 */
public abstract class Closeables {

    /** A Disposable whose first dispose closes the given Closeable. */
    public static Disposable wrap(final Closeable closeable) {
        final AtomicBoolean disposed = new AtomicBoolean();
        return new Disposable() {
            @Override
            public void dispose() {
                if (disposed.compareAndSet(false, true)) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
    }

    /**
     * Closes the closeable. With a cause (the error that ended the work), a failure to close is
     * added to the cause as suppressed; without one, it is thrown.
     */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
