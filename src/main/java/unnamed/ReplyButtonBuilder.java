/*
 * Collects what the reply button's component is built from and turns it into an attachment only
 * when enabled is true. Of the stored values, build reads only enabled, stub and visible; the
 * others are kept as public fields.
 */
package unnamed;

import android.view.ViewStub;

/**
 * Builds the reply screen's button (CameraComponent2): its stub, shown while the button is visible, when
 * the button is enabled.
 */
public final class ReplyButtonBuilder {
  public final ComponentScope component;
  public final Observable3<UiEvent> uiEvents;
  public final Observable3<Boolean> lensesVisible;
  public final Observable3<Boolean> visible;
  public final MediaPicker mediaPicker;
  public final boolean enabled;
  public final Observable3<ViewStub> stub;
  public final ReplyController controller;
  public final Consumer4<ThumbnailState> thumbnailSink;

  public ReplyButtonBuilder(ComponentScope component, Observable3<UiEvent> uiEvents, Observable3<Boolean> lensesVisible,
      Observable3<Boolean> visible, MediaPicker mediaPicker, boolean enabled, Observable3<ViewStub> stub,
      ReplyController controller, Consumer4<ThumbnailState> thumbnailSink) {
    this.component = component;
    this.uiEvents = uiEvents;
    this.lensesVisible = lensesVisible;
    this.visible = visible;
    this.mediaPicker = mediaPicker;
    this.enabled = enabled;
    this.stub = stub;
    this.controller = controller;
    this.thumbnailSink = thumbnailSink;
  }

  public ValueSupplier3<ScopedComponentProvider> build() {
    // When enabled, the stub is tied to visible through showWhile and the result is attached as a
    // component provider; when disabled, EmptyAttachment.INSTANCE stands in, so callers get no
    // component.
    return enabled ? CameraAttachments.attach(CameraAttachments.showWhile(stub, visible)) : EmptyAttachment.INSTANCE;
  }
}
