/*
 * Disposing removes the given RunningStats from the owner's registry items; the owner and the
 * entry are fixed at construction.
 */
package unnamed;

public final class RemoveFromSetDisposable implements qbp {
  public RemoveFromSetDisposable(SubscriptionAdder _owner, RunningStats _subscriber) {
    this.owner = _owner;
    this.$subscriber = _subscriber;
  }

  @Override
  public final void a() {
    this.owner.registry.items.remove(this.$subscriber);
  }

  public final SubscriptionAdder owner;
  public final RunningStats $subscriber;
}
