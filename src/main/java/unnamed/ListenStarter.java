/*
 * Starts the play pipeline for one request. It logs the fetch start and takes supported languages
 * from SpeakrTtsPlayer's static cache, or fetches them. An error there goes to ErrorRecovery; the
 * languages then reach LanguageCheckFunction on the service's executor, and a failure at that
 * stage goes to ListenFailureHandler's error mode.
 */
package unnamed;

public final class ListenStarter implements krh {
  public final ListenDataService service;
  public final ScanResult request;

  public ListenStarter(ListenDataService listenDataService, ScanResult scanResult) {
    this.service = listenDataService;
    this.request = scanResult;
  }

  @Override
  public final ktv a() {
    ListenDataService listenDataService = this.service;
    ScanResult playRequest = this.request;
    listenDataService.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_START);
    TtsPlayer player = listenDataService.player;
    ktv future =
        jxt.f(jxt.f(SpeakrTtsPlayer.cachedLanguages != null
                    ? kug.p(SpeakrTtsPlayer.cachedLanguages)
                    : ((SpeakrTtsPlayer) player).fetchSupportedLanguages())
            .g(new ListenFailureHandler(listenDataService), kso.INSTANCE)
            .e(Throwable.class, new ErrorRecovery(listenDataService), kso.INSTANCE))
            .g(new LanguageCheckFunction(listenDataService, playRequest), listenDataService.executor)
            .d(Throwable.class, new ListenFailureHandler(listenDataService, null), listenDataService.executor);
    return future;
  }
}
