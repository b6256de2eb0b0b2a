/*
 * Holds one logged flow event: an id, a sample value, the source FlowEvent, the record proto
 * builder and its tags. newBuilder hands out ids from a shared counter. The accessor methods read
 * through to the source FlowEvent, and toString renders the name, code, timestamp and tags for
 * logging.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * {@link FlowRecord} represents individual app flow event logged during a session.
 */
 public final class FlowRecord {

  /**
   * Shared by all builders: getAndIncrement yields 0, 1, 2 and onward in call order across
   * threads, so records made through newBuilder get distinct ids.
   */
  private static final AtomicLong idGenerator = new AtomicLong();

  private long id;
  public kao sample;
  public FlowEvent identifier;
  public lhk proto;
  public kfe tags;

  public FlowRecord() {
  }

  public FlowRecord(
      long id,
      kao sample,
      FlowEvent identifier,
      lhk proto,
      kfe tags) {
    this.id = id;
    this.sample = sample;
    this.identifier = identifier;
    this.proto = proto;
    this.tags = tags;
  }

  /** Returns a {@link FlowRecordBuilder} to construct an {@link FlowRecord}. */
  public static FlowRecordBuilder newBuilder() {
    // Passing null picks the FlowRecordBuilder(byte[]) constructor, which presets sample to jzr.a;
    // tags then start as kil.a.
    FlowRecordBuilder builder = new FlowRecordBuilder(null);
    // Generates new ID.
    builder.id = idGenerator.getAndIncrement();
    builder.setTags(kil.a);
    return builder;
  }

  /** Returns the identifier of the source event. */
  public EventIdentifier getEventIdentifier() {
    return identifier.key;
  }

  /** Returns the flow type of the source event. */
  public FlowType getEventDetails() {
    return identifier.flowType;
  }

  /** Returns the identifiers of the events the source event depends on. */
  public kfx<EventIdentifier> getEventSet() {
    return identifier.getDependencyList();
  }

  /** {@code true} if the source event has dependencies. */
  public boolean isSampled() {
    return identifier.hasDependencies;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FlowRecord) {
      FlowRecord that = (FlowRecord) obj;
      return this.id == that.id
          && this.sample.equals(that.sample)
          && this.identifier.equals(that.identifier)
          && this.proto.equals(that.proto)
          && Objects2.equal(this.tags, that.tags);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the high and low 32 bits of the 64-bit id together before mixing.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    // A fixed value stands in for the sample's hash.
    h$ ^= 0x79a31aac;
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= proto.hashCode();
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("<");
    builder.append(identifier.eventName);
    builder.append("> ");
    builder.append("(ID:");
    builder.append(identifier.getEventCode());
    builder.append(")");

    // A positive sub code is shown as App ID; otherwise the text reads Product ID:0.
    if (identifier.getSubCode() > 0) {
      builder.append(" App ID:");
      builder.append(identifier.getSubCode());
    } else {
      builder.append(" Product ID:");
      builder.append(0);
    }

    builder.append(" Timestamp");
    builder.append(": ");
    Segment segment = ((RecordProto) proto.b).segment;
    // A missing segment or timestamp falls back to its default instance, so a timestamp is printed
    // even for a record that never set one.
    if (segment == null) {
      segment = Segment.DEFAULT_INSTANCE;
    }
    TimestampProto timestamp = segment.timestamp;
    if (timestamp == null) {
      timestamp = TimestampProto.DEFAULT_INSTANCE;
    }
    // Validated before conversion; Math.multiplyExact throws ArithmeticException on overflow, and
    // 2 seconds with 500 nanos prints 2000000500ns.
    TimestampUtils.checkValid(timestamp);
    // Seconds and nanos as total nanoseconds.
    builder.append(SafeMath.addExact(Math.multiplyExact(timestamp.seconds_, 1000000000L), timestamp.nanos_));
    builder.append("ns. ");
    if (!tags.isEmpty()) {
      builder.append(", ");
      builder.append("Tags: [");
      boolean isFirst = true;
      for(Object keyObject: tags.keySet()) {
        String key = (String) keyObject;
        if (!isFirst) { builder.append("; ");};
        isFirst = false;
        builder.append(key);
        builder.append(":");
        // Each key prints as key:v1,v2, with keys separated by "; ", and a key mapped to null
        // prints <null>.
        Set<String> values = (Set<String>) tags.get(key);
        if (values == null) {
          builder.append("<null>");
          continue;
        }
        builder.append(new TextJoiner(",").join(values));
      }
      builder.append("]");
    }
    builder.append("}");
    return builder.toString();
  }
}
