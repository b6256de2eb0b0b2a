package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Writes the events of a component's sinks to the queue of their class, one at a time on one
 * worker of the scheduler, and then hands the class to the subject, which starts its flush.
 */
public final class EventSinkFactory {
    public final Map<Class<?>, LockedQueue<Object>> queues;
    public final ItemSink sink;
    public final Subscriber worker;
    public final SharedEventState state;
    public final EventConsumer<Class<?>> subject;

    public EventSinkFactory(Map<Class<?>, LockedQueue<Object>> queues, ItemSink sink, Scheduler scheduler, SharedEventState state, EventConsumer<Class<?>> subject) {
        this.queues = queues;
        this.sink = sink;
        this.worker = scheduler.createWorker();
        this.state = state;
        this.subject = subject;
    }

    public final void write(Class<?> eventClass, Object event) {
        worker.schedule(() -> {
            try {
                LockedQueue<Object> queue = queues.get(eventClass);
                if (queue == null) {
                    throw new IllegalStateException("Missing queue for type [" + eventClass + "]");
                }
                TypedPair<FileObjectQueue<Object>, FileLockHandle> opened = queue.open(sink);
                try {
                    opened.first.add(event);
                } finally {
                    opened.second.close();
                }
            } catch (IOException | InterruptedException | RuntimeException e) {
                ErrorPlugins.reportError(e);
                return;
            }
            subject.onNext(eventClass);
        });
    }
}
