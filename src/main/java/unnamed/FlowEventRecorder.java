/*
 * Accumulates one app flow event for a source FlowEvent. setEvent puts an EventDetails message
 * into the record builder, setPriority stores an adjusted priority, and getEventRecorder returns
 * the recorder itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Records an app flow event and keeps a reference to its source event.
 */
 public final class FlowEventRecorder implements EventRecorderProvider {

  public final FlowEvent source;
  public final Map<String, Set<String>> tagMap = new HashMap<>();
  public final lhk eventBuilder = RecordProto.DEFAULT_INSTANCE.m();
  public kao<Integer> priority = (kao<Integer>) (kao) jzr.a;

  public FlowEventRecorder(FlowEvent source) {
    this.source = source;
  }

  @Override
  public FlowEventRecorder getEventRecorder() {
    return this;
  }

  public <V> void setEvent(lhc field, V details) {
    lhm detailsBuilder = (lhm) EventDetails.DEFAULT_INSTANCE.m();
    detailsBuilder.aR(field, details);
    EventDetails eventDetails = (EventDetails) detailsBuilder.k();
    lhk recordBuilder = this.eventBuilder;
    // Copy the message before the first change after a build.
    if (recordBuilder.c) {
      recordBuilder.p();
      recordBuilder.c = false;
    }
    RecordProto record = (RecordProto) recordBuilder.b;
    eventDetails.getClass();
    record.details = eventDetails;
    // Sets bit 4 of bitField0 together with storing the details.
    record.bitField0 |= 4;
  }

  public void setPriority(int priority) {
    // Stores priority minus one, so setPriority(3) keeps 2; a priority of 0 throws
    // NullPointerException through throw null.
    int value = priority - 1;
    if (priority == 0) {
      throw null;
    }
    this.priority = kao.g(value);
  }
}
