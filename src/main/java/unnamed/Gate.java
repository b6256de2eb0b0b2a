package unnamed;

import java.util.concurrent.CountDownLatch;

/** A one-time signal: get waits until signal has been called once, and returns at once after that. */
public final class Gate {
    private final CountDownLatch latch = new CountDownLatch(1);

    public final void signal() {
        this.latch.countDown();
    }

    public final void get() throws InterruptedException {
        this.latch.await();
    }
}
