package unnamed;

/** Logs the start and the end of an app flow, each as an event of the flow, through the event logger. */
public final class AppFlowSink {
  private final EventLogger eventLogger;

  public AppFlowSink(EventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }

  public final void startFlow(EventRecorderProvider event) {
    eventLogger.log(event);
  }

  public final void endFlow(FlowEventRecorder event) {
    eventLogger.log(event);
  }
}
