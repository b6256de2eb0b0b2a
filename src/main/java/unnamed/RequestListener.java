package unnamed;

/** Told when a capture request config is dropped instead of being sent to the session. */
public interface RequestListener {
    void onDropped(RequestConfig config);
}
