package unnamed;

import android.util.Log;

/** The handler that takes a fatal camera error when no other is set: it logs the error. */
public final class FallbackFatalErrorHandler implements FatalErrorHandler {

  public FallbackFatalErrorHandler(byte[] unused) {}

  @Override
  public void onCameraOpenFailure(Throwable throwable) {
    Log.e("FatalErrorHandler", "Fatal camera error.", throwable);
  }
}
