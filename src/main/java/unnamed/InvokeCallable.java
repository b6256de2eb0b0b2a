/*
 * Callable that passes the stored LensRequest to holder.handler and returns the result; the
 * handler field is read when call runs, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InvokeCallable<V> implements Callable {

    public final RequestDispatcher holder;

    public final LensRequest request;

    public InvokeCallable(RequestDispatcher holder, LensRequest request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final Object call() {
        return holder.handler.handle(request);
    }
}
