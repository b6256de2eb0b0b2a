/*
 * Adapts a Runnable to a Consumer that ignores its argument and runs the Runnable on each accept.
 */
package unnamed;

import java.util.function.Consumer;

public final class RunnableConsumer implements Consumer {
  public final Runnable runnable;

  public RunnableConsumer(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void accept(Object obj) {
    this.runnable.run();
  }
}
