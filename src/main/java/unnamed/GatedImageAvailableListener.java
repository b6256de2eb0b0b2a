package unnamed;

    /**
     * An implementation of ImageAvailableListener that allows guarding whether the listener
     * should notify the client that an image is available.
     */
final class GatedImageAvailableListener implements ImageAvailableSink {

    final DeferredCloseImageReader owner;
    private final ImageAvailableSink delegate;

    public GatedImageAvailableListener(
        DeferredCloseImageReader owner, ImageAvailableSink listener
    ) {
        this.owner = owner;
        delegate = listener;
    }

    @Override
    public void onAvailable() {
        synchronized (owner.lock) {
            if (owner.closing) {
                // While closing, drain images instead of notifying the client.
                owner.closeWhenIdle();
                return;
            }
        }
        // Called outside the lock so the client's callback does not run while the reader's lock is
        // held.
        delegate.onAvailable();
    }
}
