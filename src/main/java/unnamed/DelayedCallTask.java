/*
 * Runnable that, when run, starts the owner call through its traced start path with the stored
 * listener and headers; the last constructor argument is ignored.
 */
package unnamed;

public final class DelayedCallTask implements Runnable {

  public final TracingClientCall owner;
  public final ResultHandler call;
  public final Headers headers;

  public DelayedCallTask(
      TracingClientCall owner, ResultHandler call, Headers headers, byte[] unused) {
    this.owner = owner;
    this.call = call;
    this.headers = headers;
  }

  @Override
  public final void run() {
    owner.startWithTrace(call, headers);
  }
}
