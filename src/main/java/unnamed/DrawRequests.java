package unnamed;

/** The pool that draw requests are taken from and given back to, one frame at a time. */
public final class DrawRequests {
    public static final ObjectPool<DrawRequest> POOL = new ObjectPool<>(4);

    private DrawRequests() {
    }
}
