/*
 * Builds a fixed number of event loops from one thread factory and hands them out in turn;
 * shutdown stops each loop.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExecutorGroup {
    public final EventLoop[] executors;
    public final int count;
    public long nextIndex;

    public ExecutorGroup(int i, ThreadFactory threadFactory) {
        this.count = i;
        this.executors = new EventLoop[i];
        for (int index = 0; index < i; index++) {
            this.executors[index] = new EventLoop(threadFactory);
        }
    }

    public final void shutdown() {
        for (EventLoop loop : this.executors) {
            loop.shutdown();
        }
    }

    public final EventLoop next() {
        int i = this.count;
        // With a count of zero, next returns EventLoops.NONE instead of indexing the empty array.
        if (i == 0) {
            return EventLoops.NONE;
        }
        EventLoop[] loops = this.executors;
        long j = this.nextIndex;
        this.nextIndex = 1 + j;
        // With 3 loops, counter values 0, 1, 2 and 3 pick indexes 0, 1, 2 and 0.
        return loops[(int) (j % ((long) i))];
    }
}
