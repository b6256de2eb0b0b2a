package unnamed;

/**
 * Creates {@link FlowEventRecorder}s for an event source.
 */
public final class EventRecorderSource implements EventRecorderProvider {

  private final FlowEvent source;

  public EventRecorderSource(FlowEvent source) {
    this.source = source;
  }

  /**
   * Creates an {@link FlowEventRecorder} to represent App Flow event.
   *
   * @param field to be used for the event.
   * @param details of the App Flow event.
   */
  public <V> FlowEventRecorder createRecorder(lhc field, V details) {
    FlowEventRecorder provider = new FlowEventRecorder(source);
    provider.setEvent(field, details);
    return provider;
  }

  /**
   * Create an instance of {@link FlowEventRecorder} with given priority level.
   *
   * @param priority to be used for the recorder.
   */
  public FlowEventRecorder createRecorderWithPriority(int priority) {
    FlowEventRecorder provider = new FlowEventRecorder(source);
    provider.setPriority(priority);
    return provider;
  }

  @Override
  public FlowEventRecorder getEventRecorder() {
    return new FlowEventRecorder(source);
  }

  @Override
  public String toString() {
    return source.eventName;
  }
}
