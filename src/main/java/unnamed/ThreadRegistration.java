package unnamed;

import android.os.HandlerThread;

/** A handler thread that a provider hands to ThreadPools.register, which starts it. */
public final class ThreadRegistration {
    public final HandlerThread thread;

    public ThreadRegistration(HandlerThread thread) {
        this.thread = thread;
    }
}
