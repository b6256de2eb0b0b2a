package unnamed;

import android.view.ViewStub;

/** Builds the loading overlay part (CameraComponent2): its stub, attached to the layout's loading overlay stub. */
public final class OverlayStubBuilder implements ValueSupplier3<ScopedComponentProvider> {
  public ComponentScope component;
  public ComponentDependencies parent;
  public Observable3<ViewStub> stub;

  public void attachToStub(Observable3<ViewStub> stub) {
    this.stub = stub;
  }

  @Override
  public ScopedComponentProvider get() {
    Preconditions3.checkSet(this.component, ComponentScope.class);
    Preconditions3.checkSet(this.stub, Observable3.class);
    return CameraAttachments.attach(stub).get();
  }
}
