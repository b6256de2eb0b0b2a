/*
 * Answers codec info requests by delegating to a CodecManager that is created on the first call
 * and then reused; every call logs a performance notice before delegating.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class LazyMediaCodecManager implements CodecInfoProvider {
  private static final Logger2 logger = Logger2.h("com/google/android/apps/cameralite/video/impl/LazyMediaCodecManagerImpl");
 
  private CodecInfoProvider delegate;

  @Override
  public final MediaCodecInfo getCodecInfo(CodecMimeType codecSpec) {
    LogHelper.u(logger.d(), "Using MediaCodecManager, performance may suffer.", "com/google/android/apps/cameralite/video/impl/LazyMediaCodecManagerImpl", "getInstance", '%', "LazyMediaCodecManagerImpl.java");
    // The codec manager is created on first use.
    if (delegate == null) {
      // Creation runs inside a trace scope named create-mcm. The scope is closed on success, and
      // on failure it is closed before rethrowing, with any close error added as suppressed.
      TraceScope trace = TraceContext.n("create-mcm");
      try {
        delegate = new CodecManager();
      } catch (Throwable th) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
        }
        throw th;
      }
      trace.close();
    }
    return delegate.getCodecInfo(codecSpec);
  }
}
