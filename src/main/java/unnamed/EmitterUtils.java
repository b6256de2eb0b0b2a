package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers that serialize onNext, onError and onComplete calls to a downstream.
 */
public final class EmitterUtils {

    /**
     * Emits an item if no other emission is in progress, then delivers a terminal event that
     * arrived meanwhile.
     *
     * @param downstream The downstream to emit to.
     * @param next       The item to emit.
     */
    public static <T> void tryEmit(Observer2<? super T> downstream, T next, AtomicInteger wip,
                                   ErrorHolder errors) {
        // Skip the emission while another one is in progress.
        if (wip.get() != 0) {
            return;
        }

        // Only the caller that moves the counter from 0 to 1 emits. Losers drop their item.
        if (!wip.compareAndSet(0, 1)) {
            return;
        }

        downstream.onNext(next);
        // A nonzero result means tryError or tryComplete ran during onNext. For example, the
        // counter is 1 during emission, tryComplete raises it to 2, the decrement leaves 1, and
        // completion is delivered here.
        if (wip.decrementAndGet() == 0) {
            return;
        }

        // A terminal event arrived during the emission.
        Throwable ex = errors.takeError();
        if (ex != null) {
            downstream.onError(ex);
        } else {
            downstream.onComplete();
        }
    }

    /**
     * Records the error and delivers it if no emission is in progress; if the error cannot be
     * recorded it is reported to the error plugins.
     *
     * @param downstream The downstream to emit to.
     * @param error      The exception to emit.
     * @param wip        The counter of emissions in progress.
     * @param errors     The holder of errors not yet delivered.
     */
    public static void tryError(
            Observer2<?> downstream, Throwable error, AtomicInteger wip, ErrorHolder errors) {
        if (ExceptionHelper.addThrowable(errors, error)) {
            // Only the first increment from 0 delivers. The counter never drops back to 0 after a
            // terminal event, so later emits and terminals are ignored.
            if (wip.getAndIncrement() == 0) {
                downstream.onError(errors.takeError());
            }
        } else {
            ErrorPlugins.reportError(error);
        }
    }

    /**
     * Delivers onComplete, or a recorded error, if no emission is in progress.
     *
     * @param downstream The downstream to emit the onComplete to.
     * @param wip        The counter of emissions in progress.
     * @param errors     The holder of errors not yet delivered.
     */
    public static void tryComplete(Observer2<?> downstream, AtomicInteger wip, ErrorHolder errors) {
        if (wip.getAndIncrement() == 0) {
            // A recorded error takes priority over completion.
            Throwable e = errors.takeError();
            if (e != null) {
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }
    }

    /**
     * Same protocol as tryEmit, for a DownstreamSubscriber.
     */
    public static <T> void tryEmitSingle(
            DownstreamSubscriber<? super T> downstream, T next, AtomicInteger wip, ErrorHolder errors) {
        if (wip.get() != 0) {
            return;
        }

        if (!wip.compareAndSet(0, 1)) {
            return;
        }

        downstream.onNext(next);
        if (wip.decrementAndGet() == 0) {
            return;
        }

        Throwable ex = errors.takeError();
        if (ex != null) {
            downstream.onError(ex);
        } else {
            downstream.onComplete();
        }
    }

    /**
     * Same protocol as tryError, for a DownstreamSubscriber.
     */
    public static void tryErrorSingle(
            DownstreamSubscriber<?> downstream, Throwable error, AtomicInteger wip, ErrorHolder errors) {
        if (ExceptionHelper.addThrowable(errors, error)) {
            if (wip.getAndIncrement() == 0) {
                downstream.onError(errors.takeError());
            }
        } else {
            ErrorPlugins.reportError(error);
        }
    }

    /**
     * Same protocol as tryComplete, for a DownstreamSubscriber.
     */
    public static void tryCompleteSingle(
            DownstreamSubscriber<?> downstream, AtomicInteger wip, ErrorHolder errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable e = errors.takeError();
            if (e != null) {
                downstream.onError(e);
            }
            else {
                downstream.onComplete();
            }
        }
    }
}
