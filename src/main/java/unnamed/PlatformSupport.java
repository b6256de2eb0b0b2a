package unnamed;

/**
 * What the running platform offers: attaching a suppressed exception to another, and capturing the
 * call stack of a call so that a response left open can be traced back to it.
 */
public class PlatformSupport {
    public static final int FLAG = 0;
    public static final PlatformSupport current = new PlatformSupport();
    public static final Suppressor IMPLEMENTATION = new ThrowableSuppressor();

    public Object captureCallStack() {
        return new Throwable("response.body().close()");
    }
}
