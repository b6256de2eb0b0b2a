package unnamed;

import android.view.ViewStub;

/** Builds the lens camera's toolbar part (CameraComponent2): its stub, attached to the layout's toolbar stub. */
public final class ToolbarBuilder implements ValueSupplier3<ScopedComponentProvider> {
  public final ToolbarParent parent;
  public Observable3<ViewStub> stub;

  public ToolbarBuilder(ToolbarParent parent) {
    this.parent = parent;
  }

  public void attachToStub(Observable3<ViewStub> stub) {
    this.stub = stub;
  }

  @Override
  public ScopedComponentProvider get() {
    Preconditions3.checkSet(this.stub, Observable3.class);
    return CameraAttachments.attach(stub).get();
  }
}
