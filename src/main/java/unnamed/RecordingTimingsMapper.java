/*
 * Maps each event to a merge of two settings lookups: videoRecordingTimings with TRUE and
 * previewTimings with FALSE.
 */
package unnamed;

public final class RecordingTimingsMapper<T, R> implements Function4 {
  public final BinaryFunction settings;

  public RecordingTimingsMapper(BinaryFunction settings) {
    this.settings = settings;
  }

  @Override public final Object apply(Object o) {
    // The cast only checks the type; none of the event's contents are read.
    EventMessage event = (EventMessage) o;
    return Observable3.merge(
        (Single) settings.apply(Boolean.TRUE, "videoRecordingTimings"),
        (Single) settings.apply(Boolean.FALSE, "previewTimings"));
  }
}
