package unnamed;

import java.util.Objects;

/**
 * Base of the project's observable streams. Each subclass delivers its items in subscribeActual.
 */
public abstract class Observable3<T> implements ObservableSource<T> {

    public abstract void subscribeActual(Observer2<? super T> observer);

    @Override
    public final void subscribe(Observer2<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The observer may already be terminated, so the error goes to the global handler.
            ErrorPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
