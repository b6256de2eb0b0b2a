package unnamed;

/** A gate the loading thread waits at: open lets it run, close makes block wait. */
public final class ConditionFlag {
    public boolean isOpen;

    /** Opens the gate; true when it was closed. */
    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    public synchronized void close() {
        isOpen = false;
    }

    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}
