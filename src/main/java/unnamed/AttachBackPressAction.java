/*
 * When invoked, sends a DeactivateAction tagged "AttachBackPressInteractorToCarousel" to the state
 * consumer reached through the interactor's source scope, and returns true.
 */
package unnamed;

public final class AttachBackPressAction extends ArityFunction implements Function0 {
  public final BooleanToObservable interactor;

  public AttachBackPressAction(BooleanToObservable booleanToObservable) {
    super(0);
    this.interactor = booleanToObservable;
  }

  @Override
  public final Object invoke() {
    this.interactor.source.scope.componentHolder.getState().accept(new DeactivateAction("AttachBackPressInteractorToCarousel"));
    return Boolean.TRUE;
  }
}
