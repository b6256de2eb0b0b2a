/*
 * Takes the component scope, the stub's observable and a request mapper in its constructor;
 * transform reads only the stub, which it passes to CameraAttachments.attach when gestures are
 * enabled.
 */
package unnamed;

import android.view.ViewStub;

/** The gesture layer's stub while gestures are enabled, else nothing (CameraComponent2). */
public final class GestureFactory
    implements Transformer2<Boolean, ValueSupplier3<? extends ScopedComponentProvider>> {
  public final ComponentScope component;
  public final Observable3<ViewStub> stub;
  public final RequestMapper lensManager;

  public GestureFactory(ComponentScope component, Observable3<ViewStub> stub, RequestMapper lensManager) {
    this.component = component;
    this.stub = stub;
    this.lensManager = lensManager;
  }

  @Override
  public ValueSupplier3<? extends ScopedComponentProvider> transform(Boolean enabled) {
    // The flag is unboxed here, so a null flag throws NullPointerException.
    return enabled ? CameraAttachments.attach(stub) : EmptyAttachment.INSTANCE;
  }
}
