/*
 * On subscribe, emits the stored component once, then sets a ComponentBinderAction wrapping this
 * binder as the emitter's disposable.
 */
package unnamed;

public final class ComponentBinder<T> implements Consumer5<ModelObserver> {
  public final ModelObserver component;

  public ComponentBinder(ModelObserver component2) {
    this.component = component2;
  }

  @Override
  public final void subscribe(Emitter<ModelObserver> emitter) {
    emitter.onNext(this.component);
    DisposableHelper.set(emitter, ActionFactory.create(new ComponentBinderAction(this)));
  }
}
