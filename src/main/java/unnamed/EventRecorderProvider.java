package unnamed;

/**
 * Provides ability to fetch {@link FlowEventRecorder}.
 */
 public interface EventRecorderProvider {

  /** Returns a {@link FlowEventRecorder}. */
  FlowEventRecorder getEventRecorder();
}
