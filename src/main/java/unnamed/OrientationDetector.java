package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * The device orientation listener that OrientationListenerRegistrar starts for a subscriber: each
 * orientation reading, mapped by the registrar's mapper, goes to the subscriber's emitter.
 */
public final class OrientationDetector extends OrientationEventListener {
  private final OrientationListenerRegistrar<?> registrar;
  private final Emitter emitter;

  public OrientationDetector(OrientationListenerRegistrar<?> registrar, Emitter emitter, Context context) {
    super(context);
    this.registrar = registrar;
    this.emitter = emitter;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    emitter.onNext(registrar.mapper.invoke(orientation));
  }
}
