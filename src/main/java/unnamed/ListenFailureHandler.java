package unnamed;

import java.util.Set;

/**
 * Handles the result of fetching the supported languages: in the default mode it logs the end of
 * the fetch and passes the languages on; in the error mode it handles a failed request.
 */
public final class ListenFailureHandler implements kah {
  public final ListenDataService service;
  /**
   * Mode 0 comes from the one-argument constructor and mode 1 from the two-argument one; the
   * byte[] argument is never read.
   */
  private int mode;

  public ListenFailureHandler(ListenDataService service) {
    this.service = service;
  }

  public ListenFailureHandler(ListenDataService service, byte[] errorMarker) {
    mode = 1;
    this.service = service;
  }

  @Override
  public final Object a(Object obj) {
    // In mode 0 the argument is the Set of supported languages; in mode 1 it is the Throwable that
    // failed the chain.
    switch (mode) {
      case 0:
        {
          ListenDataService service = this.service;
          Set set = (Set) obj;
          service.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_END);
          return set;
        }
      default:
        {
          ListenDataService service = this.service;
          Throwable e = (Throwable) obj;
          int unwrapError = LensUtils2.errorCode(e);
          // Error code 2 skips the log and the error state, but listening is ended with the code
          // either way.
          if (unwrapError != 2) {
            LogHelper.logWithCause(
                ListenDataService.LOGGER.d(),
                "The request to Speakr failed.",
                "com/google/android/libraries/lens/nbu/listen/ListenDataService",
                "lambda$play$2",
                (char) 128,
                "ListenDataService.java",
                e);
            service.setState(ListenState.withError(3));
          }
          service.endListening(unwrapError);
          return null;
        }
    }
  }
}
