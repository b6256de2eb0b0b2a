package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A scheduler that runs its work on a Handler's looper (the main thread for the registry's
 * renderer). Each task carries the context it was made under; async messages skip the looper's
 * sync barriers.
 */
public final class HandlerExecutor extends Scheduler {
    /** Whether new HandlerExecutors post asynchronous messages; read each time one is made. */
    public static final AtomicReference<Boolean> asyncFlag = new AtomicReference<>(Boolean.FALSE);

    public final Handler handler;
    public final boolean async;
    public final ItemSink context;

    public HandlerExecutor(Handler handler, boolean async, ItemSink context) {
        this.handler = handler;
        this.async = async;
        this.context = context;
    }

    @Override
    public final Subscriber createWorker() {
        return new HandlerWorker(this);
    }

    /** Posts each task as a message whose token is the worker, so dispose removes what is left. */
    static final class HandlerWorker extends Subscriber {
        final HandlerExecutor owner;
        volatile boolean disposed;

        HandlerWorker(HandlerExecutor owner) {
            this.owner = owner;
        }

        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run is null");
            }
            if (this.disposed) {
                return EmptyDisposable2.INSTANCE;
            }
            RunOnceTask task = new RunOnceTask(new ContextRunnable(run, this.owner.context));
            Message message = Message.obtain(this.owner.handler, task);
            message.obj = this;
            if (this.owner.async) {
                message.setAsynchronous(true);
            }
            this.owner.handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            // A dispose that raced with the post removes the message again.
            if (this.disposed) {
                this.owner.handler.removeCallbacksAndMessages(this);
                return EmptyDisposable2.INSTANCE;
            }
            return task;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.owner.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
