package unnamed;

/** Records the cold start, from the process's start to its registration, as the span "ColdStart". */
public final class ColdStartReporter implements Runnable {
  public final ColdStartTracker tracker;

  public ColdStartReporter(ColdStartTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void run() {
    Instrumentation.get().context.recordSpan(
        TraceEvent.create("ColdStart"), tracker.coldStartTime, tracker.startTime, null);
  }
}
