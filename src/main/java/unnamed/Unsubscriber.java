/*
 * On dispose, removes the target from the observers held by the owner's registry.
 */
package unnamed;

public final class Unsubscriber implements Action {
  public final Registry owner;
  public final RunningStats target;

  public Unsubscriber(Registry owner, RunningStats target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void dispose() {
    this.owner.registry.observers.remove(this.target);
  }
}
