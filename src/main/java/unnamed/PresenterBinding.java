/*
 * Creates presenters for the coordinator built by ComponentProvider. Each presenter is made by
 * PresenterRegistry.create with the given id, a new StaticModelBinding, and the component's
 * lifecycle owner and view model provider.
 */
package unnamed;

final class PresenterBinding implements PresenterFactory {
  final WebModelHolderComponent component;

  @Override
  public final Presenter createPresenter(final ClosableHolder presenterId) {
    final WebModelHolderComponent component2 = component;
    final StaticModelBinding staticModelBinding = new StaticModelBinding();
    final Presenter presenter = PresenterRegistry.create(presenterId, staticModelBinding, component2.getLifecycleOwner(), component2.getViewModelProvider());
    return presenter;
  }

  public PresenterBinding(WebModelHolderComponent component) {
    this.component = component;
  }
}
