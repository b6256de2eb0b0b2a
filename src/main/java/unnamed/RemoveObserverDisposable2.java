/*
 * An Action whose dispose removes its RunningStats observer from the owner's registry
 * eventObservers. The owner and the observer are fixed at construction.
 */
package unnamed;

public final class RemoveObserverDisposable2 implements Action  {
  public final RegistryOwner owner;
  public final RunningStats observer;

  public RemoveObserverDisposable2(RegistryOwner owner,
      RunningStats observer) {
    this.owner = owner;
    this.observer = observer;
  }

  @Override public final void dispose() {
    owner.registry.eventObservers.remove(observer);
  }
}
