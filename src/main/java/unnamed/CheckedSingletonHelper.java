/*
 * Guards a lazily loaded value against reentrant loads: the constructor wraps the loader so the
 * per-thread flag is TRUE while it runs, and checkReentrancy checks that flag, passing any
 * RuntimeException to ExceptionHandler.handle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CheckedSingletonHelper<T, E extends Exception> {
    public final AtomicInteger refCount = new AtomicInteger(1);
    public final CallableTask2<T, E> loader;
    public final ThreadLocal<Boolean> reentrantFlag = new BooleanThreadLocal2();
    public volatile T value;

    public CheckedSingletonHelper(CallableTask2<T, E> callableTask2) {
        callableTask2.getClass();
        this.loader = new ReentrantGuardCallable(this, callableTask2);
    }

    public final void checkReentrancy() {
        Runnable reentrantCallCheck = new ReentrantCallCheck(this);
        try {
            reentrantCallCheck.run();
        } catch (RuntimeException e) {
            ExceptionHandler.handle(e);
        }
    }
}
