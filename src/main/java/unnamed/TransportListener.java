package unnamed;

/** Told of a transport's life: its shutdown with a status, its end, and whether it is in use. */
public interface TransportListener {
    void onShutdown(ResponseSource status);

    void onTerminated();

    void onInUse(boolean inUse);
}
