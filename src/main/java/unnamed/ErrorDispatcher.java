/*
 * Passes one error to every emitter in the shared source's listener set while holding that set's
 * lock. Each emitter whose tryOnError refuses the error causes it to be reported globally instead.
 */
package unnamed;

import java.util.Iterator;

public final class ErrorDispatcher<T> implements Consumer4 {
    public final SharedSource owner;

    public ErrorDispatcher(SharedSource sharedSource) {
        this.owner = sharedSource;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        synchronized (this.owner.listeners) {
            Iterator it = this.owner.listeners.iterator();
            while (it.hasNext()) {
                if (!((Emitter) it.next()).tryOnError(error)) {
                    ErrorPlugins.reportError(error);
                }
            }
        }
    }
}
