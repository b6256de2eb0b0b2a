/*
 * A thread that calls the worker's poll() until it returns false; an interruption is rethrown as
 * IllegalStateException, which ends the thread.
 */
package unnamed;

public final class PollingThread extends Thread {
  public final Poller worker;

  public PollingThread(Poller worker) {
    this.worker = worker;
  }

  @Override
  public final void run() {
    Poller worker = this.worker;

    try {
      while (worker.poll()) {}

    } catch (InterruptedException error) {
      throw new IllegalStateException(error);
    }

  }
}
