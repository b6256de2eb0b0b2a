/*
 * A scheduler that gives each worker a NewThreadWorker built on its thread factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final PriorityThreadFactory SHARED_THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // The rx2.newthread-priority system property, 5 by default, is clamped to Java's thread
        // priority range 1..10, so 12 becomes 10 and 0 becomes 1.
        int intValue = Integer.getInteger("rx2.newthread-priority", 5).intValue();
        SHARED_THREAD_FACTORY = new PriorityThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, intValue)), false);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final Subscriber createWorker() {
        return new NewThreadWorker(this.threadFactory);
    }
}
