/*
 * Its fields are filled in from outside. get() checks that component and view are set, then builds
 * a LazyPresenterHolder from them.
 */
package unnamed;

/** Builds the text input component (LazyPresenterHolder) of the lens camera component (CameraComponent2). */
public final class TextInputComponentBuilder implements ValueSupplier3<ScopedComponentProvider> {
  public CameraDeps component;
  public CameraDeps parent;
  public Observable3 view;

  /**
   * parent is checked only here; get() never reads it.
   */
  public CameraDeps requireParent() {
    Preconditions3.checkSet(this.parent, CameraDeps.class);
    return parent;
  }

  @Override
  public ScopedComponentProvider get() {
    Preconditions3.checkSet(this.component, CameraDeps.class);
    Preconditions3.checkSet(this.view, Observable3.class);
    return new LazyPresenterHolder(component, view);
  }
}
