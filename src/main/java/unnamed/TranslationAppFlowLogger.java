package unnamed;

/** Keeps track of an ongoing LENS_NBU_TRANSLATION AppFlow. */
public final class TranslationAppFlowLogger {
  public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/lens/nbu/dataservice/TranslationAppFlowLogger");

  private final AppFlowSink flowSink;

  /** Whether a LENS_NBU_TRANSLATION AppFlow is ongoing. */
  public boolean ongoing;

  public TranslationAppFlowLogger(AppFlowSink flowSink) {
    this.flowSink = flowSink;
  }

  /** Starts an AppFlow run if not already started. */
  public final void startAppFlow(EventRecorderProvider eventRecorderProvider) {
    if (!ongoing) {
      flowSink.startFlow(eventRecorderProvider);
      ongoing = true;
    } else {
      LogHelper.log(LOGGER.api(), "Unexpected ongoing LENS_NBU_TRANSLATION AppFlow, ignoring",
          "com/google/android/libraries/lens/nbu/dataservice/TranslationAppFlowLogger", "startAppFlow", ' ',
          "TranslationAppFlowLogger.java");
    }
  }

  /**
   * Ends the AppFlow.
   *
   * @param lensState the state recorded as an event of the AppFlow.
   * @param eventRecorder the recorder that receives the event.
   */
  public final void endAppFlow(LensState lensState,
      FlowEventRecorder eventRecorder) {
    AppFlowSink flowSink = this.flowSink;
    eventRecorder.setEvent(EventKeys.LENS_STATE, lensState.toProto());
    flowSink.endFlow(eventRecorder);
    ongoing = false;
  }
}
