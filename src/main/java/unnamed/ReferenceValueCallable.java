package unnamed;

import android.view.ViewStub;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the session settings' view stub when called: null (nothing to emit) while the reference
 * holds no settings or the settings no stub.
 */
public final class ReferenceValueCallable<T> implements Callable<ViewStub> {
  public final AtomicReference<T> reference;

  public ReferenceValueCallable(AtomicReference<T> reference) {
    this.reference = reference;
  }

  @Override
  public final ViewStub call() {
    CameraKitSettings settings = (CameraKitSettings) this.reference.get();
    return settings != null ? settings.viewStub : null;
  }
}
