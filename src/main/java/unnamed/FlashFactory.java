/*
 * Chooses, from a flag value, what the lens camera attaches for its flash toggle: on true, the
 * stub tied to the visibility stream; on false, the shared EmptyAttachment.
 */
package unnamed;

import android.view.ViewStub;

/** The flash toggle's stub, shown while the toggle is visible, when the flag is on, else nothing (CameraComponent2). */
public final class FlashFactory
    implements Transformer2<Boolean, ValueSupplier3<? extends ScopedComponentProvider>> {
  public final ComponentScope component;
  public final Observable3<Boolean> visible;
  public final Observable3<ViewStub> stub;
  public final RequestMapper lensManager;
  public final FlashParent parent;
  public final ComponentRegistry session;

  public FlashFactory(ComponentScope component, Observable3<Boolean> visible, Observable3<ViewStub> stub,
      RequestMapper lensManager, FlashParent parent, ComponentRegistry session) {
    this.component = component;
    this.visible = visible;
    this.stub = stub;
    this.lensManager = lensManager;
    this.parent = parent;
    this.session = session;
  }

  @Override
  public ValueSupplier3<? extends ScopedComponentProvider> transform(Boolean enabled) {
    // The showWhile result is moved onto the session's scheduler before attach wraps it; of the
    // stored fields, transform reads only stub, visible and session.
    return enabled
        ? CameraAttachments.attach(CameraAttachments.showWhile(stub, visible).observeOn(session.getScheduler()))
        : EmptyAttachment.INSTANCE;
  }
}
