/*
 * Creates threads through a delegate factory and names them from a shared counter, in one of three
 * modes fixed by the constructor. Mode 0 formats the name with String.format and always sets the
 * daemon flag; mode 1 formats the name with NameFormatter and skips a null name or null daemon
 * flag; mode 2 names threads "name-N" and runs each task after setting an android.os.Process
 * priority. getAndIncrement on threadCount gives each thread a distinct number even when threads
 * are made concurrently.
 */
package unnamed;

import android.os.Process;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final Boolean daemon;
    public final ThreadFactory delegate;
    public final String nameFormat;
    /**
     * Numbers the next thread; the shown constructors start it at 1 unless a caller passes in a
     * counter, which may then be shared with other factories.
     */
    public final AtomicLong threadCount;

    /**
     * 0 for the four-argument constructor, which leaves it unset, 1 for the marker constructor and
     * the name-only one, 2 for the priority constructor.
     */
    private int mode;
    /** The pool whose threads this factory makes, where its maker records it. */
    public ExecutorService executor;
    private int priority;

    /** Names threads "name-1", "name-2"..., each running at the given android.os.Process priority. */
    public NamedThreadFactory(String name, int priority) {
        mode = 2;
        this.delegate = Executors.defaultThreadFactory();
        this.nameFormat = name;
        this.threadCount = new AtomicLong(1);
        this.daemon = null;
        this.priority = priority;
    }

    /** Gives every thread the name {@code name}; the threads are daemons, so that they don't keep the process up. */
    public NamedThreadFactory(String name) {
        this(Executors.defaultThreadFactory(), name, new AtomicLong(1), Boolean.TRUE, null);
    }
    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool) {
        this.delegate=threadFactory;
        this.nameFormat=str;
        this.threadCount=atomicLong;
        this.daemon=bool;
    }

    // The marker argument only selects the null-tolerant mode.
    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool, byte[] marker) {
        mode = 1;
        this.delegate=threadFactory;
        this.nameFormat=str;
        this.threadCount=atomicLong;
        this.daemon=bool;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread newThread = this.delegate.newThread(runnable);
                // Example: a format "worker-%d" gives "worker-1", then "worker-2". Locale.ROOT
                // keeps the digits the same on every device locale. A null format throws here.
                newThread.setName(String.format(Locale.ROOT, nameFormat, new Object[]{Long.valueOf(threadCount.getAndIncrement())}));
                // Unboxes daemon, so in this mode it must not be null.
                newThread.setDaemon(daemon);
                return newThread;
            case 2:
                int threadPriority = this.priority;
                // The priority is set inside the wrapped task because Process.setThreadPriority
                // with one argument changes the thread that calls it, which must be the new
                // thread.
                Thread thread = this.delegate.newThread(() -> {
                    Process.setThreadPriority(threadPriority);
                    runnable.run();
                });
                // The name is built by plain concatenation, and the daemon flag stays as the
                // delegate set it.
                thread.setName(nameFormat + "-" + threadCount.getAndIncrement());
                return thread;
            default:
                Thread newThread2=this.delegate.newThread(runnable);
                String str=this.nameFormat;
                if(str!=null) {
                    newThread2.setName(NameFormatter.format(str, this.threadCount.getAndIncrement()));
                }
                Boolean bool=this.daemon;
                // Null name or daemon leaves that property as the delegate set it, instead of
                // failing.
                if(bool!=null) {
                    newThread2.setDaemon(bool);
                }
                return newThread2;
        }
    }
}
