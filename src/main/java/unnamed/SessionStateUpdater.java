/*
 * Runs on each loaded request to keep EvSessionManager in step with it. If a reset is pending and
 * no mode has been set, it clears the stored filter once. Otherwise it records the stored filter
 * as the manager's last mode.
 */
package unnamed;

import java.util.Optional;

/** Updates the {@link EvSessionManager} state from the loaded {@link CaptureRequestProto}. */
public final class SessionStateUpdater implements Function2 {
  public final EvSessionManager manager;

  public SessionStateUpdater(EvSessionManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object obj) {
    EvSessionManager manager = this.manager;
    CaptureRequestProto captureRequest = (CaptureRequestProto) obj;
    if (manager.pending.get() && !manager.lastMode.isPresent()) {
      // A reset is pending and no mode has been set yet: clear the stored value.
      MessageBuilder2 messageBuilder = (MessageBuilder2) captureRequest.dynamicMethod(5);
      messageBuilder.mergeFrom(captureRequest);
      if (messageBuilder.isMutable) {
        messageBuilder.copyOnWrite();
        messageBuilder.isMutable = false;
      }

      CaptureRequestProto captureRequestProto = (CaptureRequestProto) messageBuilder.instance;
      CaptureRequestProto captureRequestProto2 = CaptureRequestProto.DEFAULT_INSTANCE;
      // &= -2 clears only the lowest bit, which SessionModeSetter sets. pending is reset
      // afterwards so the clearing happens just once.
      captureRequestProto.bitField0 &= -2;
      captureRequestProto.colorFilterType = 0;
      captureRequest = (CaptureRequestProto) messageBuilder.build();
      manager.pending.set(false);
    } else {
      // Unknown codes map to OFF. If pending is true but a mode is already present, this branch
      // runs and pending stays set.
      ColorFilterType zoom = ColorFilterType.fromCode(captureRequest.colorFilterType);
      if (zoom == null) {
        zoom = ColorFilterType.OFF;
      }
      manager.lastMode = Optional.of(zoom);
    }
    return captureRequest;
  }
}
