package unnamed;

import java.util.Objects;

/**
 * Base of the project's completion-only sources. Each subclass signals completion or an error to
 * its ResultObserver2 in subscribeActual.
 */
public abstract class DeferredSingle {

    public abstract void subscribeActual(ResultObserver2 observer);

    public final void subscribe(ResultObserver2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
