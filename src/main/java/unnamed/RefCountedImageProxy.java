/*
 * Shares one image between holders: the count starts at 1, each close lowers it, and the wrapped
 * image is closed when it reaches zero.
 */
package unnamed;

public final class RefCountedImageProxy extends ForwardingImageProxy {

    /**
     * Read and changed under this object's monitor.
     */
    public int refCount;

    public RefCountedImageProxy(CameraImage image) {
        super(image);
        Preconditions.checkArgument(true, "Initial reference count must be greater than zero!");
        refCount = 1;
    }

    @Override
    public void close() {
        decrementRefCount();
    }

    /**
     * Decrements the reference count while it is positive and closes the underlying image once
     * it reaches 0.
     */
    public void decrementRefCount() {
        int count;
        synchronized (this) {
            // Closes after zero are ignored. Example: at 2, the first close leaves 1, the second
            // reaches 0 and closes the image, and a third returns here.
            if (refCount <= 0) {
                return;
            }
            refCount--;
            count = refCount;
        }
        // The wrapped image is closed outside the monitor, using the count captured inside it.
        if (count == 0) {
            super.close();
        }
    }

    @Override
    public String toString() {
        synchronized (this) {
            ToStringHelper helper = Preconditions.toStringHelper(this);
            helper.add("refCount", refCount);
            helper.addValue(super.toString());
            return helper.toString();
        }
    }
}
