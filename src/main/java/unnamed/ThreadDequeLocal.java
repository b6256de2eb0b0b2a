package unnamed;

import java.util.ArrayDeque;

/**
 * The per-thread slot of a {@link ThreadLocalHolder}: each thread gets its own ArrayDeque, wrapped
 * so that it can be claimed and released, and kept in the holder's entries under the thread's id.
 */
public final class ThreadDequeLocal extends ThreadLocal<ReleasableReference<ArrayDeque<Object>>> {
    public final ThreadLocalHolder holder;

    public ThreadDequeLocal(ThreadLocalHolder holder) {
        this.holder = holder;
    }

    @Override
    protected final ReleasableReference<ArrayDeque<Object>> initialValue() {
        ReleasableReference<ArrayDeque<Object>> reference = new ReleasableReference<>(new ArrayDeque<>());
        this.holder.entries.put(Thread.currentThread().getId(), reference);
        return reference;
    }
}
