/*
 * Handles an error from the supported-languages fetch in ListenStarter's chain: unwraps it, logs
 * the fetch end with that error's code, and returns kug.o of the unwrapped error.
 */
package unnamed;

public final class ErrorRecovery implements kri {
  public final ListenDataService service;

  public ErrorRecovery(ListenDataService service) {
    this.service = service;
  }

  @Override
  public final ktv a(Object obj) {
      ListenDataService service = this.service;
      Throwable unwrapError = ListenDataService.unwrapError((Throwable) obj);
      service.eventLogger.log(
          LensNbuEvents.LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_END.createRecorderWithPriority(
              LensUtils2.errorCode(unwrapError)));
      return kug.o(unwrapError);
  }
}
