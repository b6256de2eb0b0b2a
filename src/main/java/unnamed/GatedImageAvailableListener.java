package unnamed;

    /**
     * An implementation of ImageAvailableListener that allows guarding whether the listener
     * should notify the client that an image is available.
     */
final class GatedImageAvailableListener implements ImageAvailableListener {

    final DeferredCloseImageReader owner;
    private final ImageAvailableListener delegate;

    public GatedImageAvailableListener(
        DeferredCloseImageReader owner, ImageAvailableListener listener
    ) {
        this.owner = owner;
        delegate = listener;
    }

    @Override
    public void onImageAvailable() {
        synchronized (owner.lock) {
            if (owner.closing) {
                // While closing, drain images instead of notifying the client.
                owner.closeWhenIdle();
                return;
            }
        }
        // Called outside the lock so the client's callback does not run while the reader's lock is
        // held.
        delegate.onImageAvailable();
    }
}
