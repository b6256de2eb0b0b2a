package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final Boolean daemon;
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong threadCount;

    private int mode;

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
                newThread.setName(String.format(Locale.ROOT, nameFormat, new Object[]{Long.valueOf(threadCount.getAndIncrement())}));
                newThread.setDaemon(daemon);
                return newThread;
            default:
                Thread newThread2=this.delegate.newThread(runnable);
                String str=this.nameFormat;
                if(str!=null) {
                    newThread2.setName(NameFormatter.format(str, this.threadCount.getAndIncrement()));
                }
                Boolean bool=this.daemon;
                if(bool!=null) {
                    newThread2.setDaemon(bool);
                }
                return newThread2;
        }
    }
}
