package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stream that is also its own observer: what is pushed into it goes on to its subscribers.
 */
public abstract class EventConsumer<T> extends Observable3<T> implements Observer2<T> {

    /** Wraps this subject so that calls from several threads reach it one at a time, in order. */
    public final EventConsumer<T> toSerialized() {
        if (this instanceof Serialized) {
            return this;
        }
        return new Serialized<>(this);
    }

    static final class Serialized<T> extends EventConsumer<T> {
        final EventConsumer<T> actual;
        boolean emitting;
        List<Runnable> queue;
        volatile boolean done;

        Serialized(EventConsumer<T> actual) {
            this.actual = actual;
        }

        @Override
        public void subscribeActual(Observer2<? super T> observer) {
            actual.subscribe(observer);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (done) {
                d.dispose();
                return;
            }
            emit(() -> actual.onSubscribe(d));
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                emit(() -> actual.onNext(t));
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                ErrorPlugins.reportError(e);
                return;
            }
            done = true;
            emit(() -> actual.onError(e));
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                emit(actual::onComplete);
            }
        }

        /** Runs the signal now, or queues it for the thread that is emitting. */
        private void emit(Runnable signal) {
            synchronized (this) {
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<>();
                    }
                    queue.add(signal);
                    return;
                }
                emitting = true;
            }
            signal.run();
            while (true) {
                List<Runnable> q;
                synchronized (this) {
                    q = queue;
                    if (q == null) {
                        emitting = false;
                        return;
                    }
                    queue = null;
                }
                for (Runnable r : q) {
                    r.run();
                }
            }
        }
    }
}
