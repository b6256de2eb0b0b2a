package unnamed;

import java.util.concurrent.Executor;

/** Executors for work on loaded images. */
public final class ImageExecutors {
    /** Runs the transforms that follow an image load, one at a time, off the main thread. */
    public static final Executor transformExecutor = ThreadUtils.createExecutor("ImageTransform");

    private ImageExecutors() {
    }
}
