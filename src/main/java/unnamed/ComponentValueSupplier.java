package unnamed;

/**
 * A value of the lens camera component, got each time from the component by its id (CameraComponent2):
 * 0 the lens collections flag, which the collections CTA waits on; 1 the root view stream, which the
 * lens collections' favorite badge attaches to.
 */
public final class ComponentValueSupplier<T> implements ValueSupplier2<T> {
  public final CameraComponent2 component;
  public final int id;

  public ComponentValueSupplier(CameraComponent2 component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public T get() {
    switch (id) {
      case 0:
        return (T) component.lensCollectionsEnabled();
      case 1:
        return (T) component.rootView;
      default:
        throw new AssertionError(id);
    }
  }
}
