package unnamed;

/** Holds the listener that a call's closing status is delivered to (ResultDispatchRunnable). */
public final class CallController {

    /** Told the status that a call closed with. */
    public interface Listener {
        void deliver(ResponseSource status);
    }

    public Listener listener;

    public CallController(Listener listener) {
        this.listener = listener;
    }
}
