package unnamed;

/**
 * Steps for the video manager, chosen by constructor: clearing the recording flag, closing the
 * session, or handling a cancelled close.
 */
public final class VideoCloseCallback implements kah {
  public final VideoCameraManagerImpl manager;
  private int mode;

  public VideoCloseCallback(final VideoCameraManagerImpl impl) {
    this.manager = impl;
  }

  public VideoCloseCallback(final VideoCameraManagerImpl impl, final byte[] unused) {
    this.mode = 1;
    this.manager = impl;
  }

  public VideoCloseCallback(final VideoCameraManagerImpl impl, final char[] unused) {
    this.mode = 2;
    this.manager = impl;
  }

  @Override
  public final Object a(final Object o) {
    // The array constructor arguments only select the mode: no array gives 0, byte[] gives 1,
    // char[] gives 2.
    switch (this.mode) {
      default: {
        this.manager.recording = false;
        return null;
      }
      case 1: {
        // The close listener is notified in finally, so it runs even if closing the session or the
        // extra closeables throws.
        try {
          this.manager.stackFrames.close();
          this.manager.cameraStack.closeAllAdditionalCloseables();
          return null;
        } finally {
          this.manager.cameraStack.initializerClosingCallback.onClose();
        }
      }
      case 2: {
        // This mode is used only for a cancelled close. It logs, then killAppWithTattletale
        // reports it and, in dev builds, throws.
        LogHelper.log(VideoCameraManagerImpl.logger.c(), "Cancel was called on close(). Do not do this!", "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/VideoCameraManagerImpl", "lambda$close$9", '\u012b', "VideoCameraManagerImpl.java");
        this.manager.viewfinderEvents.killAppWithTattletale();
        return null;
      }
    }
  }
}
