package unnamed;

import android.view.ViewStub;

/**
 * Builds the lens carousel part (CameraComponent2): its stub, shown while the carousel is visible, with
 * the carousel's states and selection.
 */
public final class LensCarouselBuilder implements ValueSupplier3<ScopedComponentProvider> {
  public ComponentScope component;
  public LensesParent parent;
  public Observable3 selection;
  public Observable3 state;
  public Observable3 visibility;
  public boolean lensesEnabled;
  public Observable3<ViewStub> stub;

  public void attachToStub(Observable3<ViewStub> stub) {
    this.stub = stub;
  }

  @Override
  public ScopedComponentProvider get() {
    Preconditions3.checkSet(this.component, ComponentScope.class);
    Preconditions3.checkSet(this.stub, Observable3.class);
    return CameraAttachments.attach(CameraAttachments.showWhile(stub, visibility), state, selection).get();
  }
}
