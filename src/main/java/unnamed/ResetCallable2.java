/*
 * Task run by resetSpeakr on the executor: drops the current request, resets the player, then
 * publishes the DEFAULT state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResetCallable2 implements Callable<Void> {
  public final ListenDataService service;

  public ResetCallable2(ListenDataService owner) {
    this.service = owner;
  }

  @Override
  public final Void call() {
    ListenDataService owner2 = this.service;
    owner2.currentRequest = null;
    owner2.player.reset();
    owner2.setState(ListenState.DEFAULT);
    return null;
  }
}
