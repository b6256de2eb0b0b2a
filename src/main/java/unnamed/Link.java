package unnamed;

import java.util.concurrent.Executor;

/** One listener of a BaseFuture, with the executor it runs on; EMPTY marks a list already run. */
public final class Link {
    public static final Link EMPTY = new Link(null, null);
    public final Runnable runnable;
    public final Executor executor;
    public Link next;

    public Link(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
