/*
 * Static helpers for a global error hook and for calling scheduler factories.
 */
package unnamed;

import java.util.concurrent.Callable;

public class RxJavaPlugins {

    public static volatile Consumer2<? super Throwable> onErrorHandler;

    /**
     * Calls the callable and requires a non-null result. Any throwable from the call or the check
     * goes to ExceptionHelper.wrapOrThrow, and whatever that returns is thrown.
     */
    public static Scheduler callRequireNonNull(Callable<?> schedulerCallable) {
        try {
            Scheduler scheduler = (Scheduler) schedulerCallable.call();
            Checks2.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable t) {
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }

    public static void onError(Throwable throwable) {
        Consumer2<? super Throwable> handler = onErrorHandler;

        // A null error becomes a NullPointerException. An error that is not one of the six listed
        // types is wrapped in UndeliverableErrorException, so an IOException arrives wrapped while
        // an IllegalStateException arrives as is.
        if (throwable == null) {
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(throwable instanceof UnimplementedErrorException)
                && !(throwable instanceof MissingBackpressureException)
                && !(throwable instanceof IllegalStateException)
                && !(throwable instanceof NullPointerException)
                && !(throwable instanceof IllegalArgumentException)
                && !(throwable instanceof CompositeException)) {
            throwable = new UndeliverableErrorException(throwable);
        }
        // If the handler accepts the error, nothing more happens. If the handler throws, that
        // failure is printed and sent to the current thread's uncaught handler, and then the error
        // itself goes there too.
        if (handler != null) {
            try {
                handler.accept(throwable);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }

        throwable.printStackTrace();

        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }
}
