/*
 * Consumer that wraps each value in a QueuedItem tied to the pending queue, offers it to that
 * queue, and on success forwards the item to every listener of the shared source.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedEmitter<T> implements Consumer4<T> {
    public final LinkedBlockingQueue pending;
    public final SharedSource source;
    public final AtomicBoolean cancelled;

    public QueuedEmitter(SharedSource sharedSource, LinkedBlockingQueue linkedBlockingQueue, AtomicBoolean cancelled) {
        this.source = sharedSource;
        this.pending = linkedBlockingQueue;
        this.cancelled = cancelled;
    }

    @Override // unnamed.Consumer4
    public final void accept(T value) {
        QueuedItem<T> item = new QueuedItem<>(value, this.pending);
        // Keeps retrying the offer until it succeeds or cancelled is set; if cancelled comes
        // first, the value is dropped and no listener sees it.
        while (!this.cancelled.get()) {
            if (this.pending.offer(item)) {
                // Iterates while holding the listeners collection's lock, so code that adds or
                // removes listeners under the same lock cannot change it mid-loop.
                synchronized (this.source.listeners) {
                    if (!this.source.listeners.isEmpty()) {
                        Iterator it = this.source.listeners.iterator();
                        while (it.hasNext()) {
                            ((Emitter) it.next()).onNext(item);
                        }
                    }
                }
                return;
            }
        }
    }
}
