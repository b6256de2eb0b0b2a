package unnamed;

/**
 * Creates {@link FlowEventRecorder}s for an event source.
 */
public final class EventRecorderFactory {

  private final FlowEvent source;

  /**
   * Every recorder created by this factory shares this source.
   */
  public EventRecorderFactory(FlowEvent source) {
    this.source = source;
  }

  /**
   * Create an instance of {@link FlowEventRecorder} with given priority level.
   *
   * @param priority to be used for the recorder.
   */
  public FlowEventRecorder createRecorder(int priority) {
    FlowEventRecorder recorder = new FlowEventRecorder(source);
    recorder.setPriority(priority);
    return recorder;
  }

  @Override
  public String toString() {
    return source.eventName;
  }
}
