package unnamed;

/** A runnable that does nothing. */
public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyRunnable";
    }
}
