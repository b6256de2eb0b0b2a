package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * The lens collections' call to action for a CTA configuration (CameraComponent2): the layout's CTA
 * stub, shown while the lens collections are enabled; nothing when the layout has no CTA stub.
 */
public final class CtaFactory implements Transformer2<Orientation, ValueSupplier3<? extends ScopedComponentProvider>> {
  public final LayoutConfiguration layout;
  public final ValueSupplier2<?> enabled;
  public final Observable3<ViewGroup> container;

  public CtaFactory(LayoutConfiguration layout, ValueSupplier2<?> enabled, Observable3<ViewGroup> container) {
    this.layout = layout;
    this.enabled = enabled;
    this.container = container;
  }

  @Override
  public ValueSupplier3<? extends ScopedComponentProvider> transform(Orientation configuration) {
    Integer stubId = layout.collectionsCtaViewStubIdRes;
    if (stubId == null) {
      return EmptyAttachment.INSTANCE;
    }
    Observable3<ViewStub> stub = TextFormat.viewById(stubId, container);
    return CameraAttachments.attach(CameraAttachments.showWhile(stub, new SupplierCondition(enabled).values()));
  }
}
