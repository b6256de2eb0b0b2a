package unnamed;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors that the camera component's bindings make, their threads named after what they run. */
public final class NamedExecutors {
    private NamedExecutors() {
    }

    /** A new executor on one thread named after name ("name-1"). */
    public static ExecutorService newNamedExecutor(String name) {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name, Process.THREAD_PRIORITY_DEFAULT));
    }
}
