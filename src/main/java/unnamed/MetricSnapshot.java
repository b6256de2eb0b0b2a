/*
 * Declares a metrics snapshot message whose dynamicMethod answers the protobuf-lite runtime by
 * request number, and whose static block creates and registers the default instance.
 */
package unnamed;

/** A metrics snapshot that MetricTransmitter hands to its transmitters: its metadata says whether to send it. */
public final class MetricSnapshot
    extends ProtoMessage<MetricSnapshot, MergeableBuilder>
    implements ProtoMessageOrBuilder {
  public static final MetricSnapshot DEFAULT_INSTANCE;

  public SnapshotMetadata metadata;
  public int bitField0_;
  private byte memoizedIsInitialized = 2;

  private MetricSnapshot() {
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // The request number is shifted down by one, so case 0 answers request 1.
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2: {
        Object[] objects = {
            "", ""
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MetricSnapshot();
      }
      case 4:
        return new MergeableBuilder<>(DEFAULT_INSTANCE);
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile PARSER is read once, rechecked under the class lock
        // and created only if still null, so concurrent callers share one parser.
        Parser<MetricSnapshot> _PARSER =
            PARSER;
        if (_PARSER == null) {
          synchronized (MetricSnapshot.class) {
            _PARSER = PARSER;
            if (_PARSER == null) {
              _PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
              PARSER = _PARSER;
            }
          }
        }
        return _PARSER;
      }
      default: {
        // Any other request records whether an argument was given: 0 for null, 1 otherwise.
        memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
        return null;
      }
    }
  }

  private static volatile Parser<MetricSnapshot> PARSER;

  static {
    DEFAULT_INSTANCE = new MetricSnapshot();
    ProtoMessageBase.registerDefaultInstance(MetricSnapshot.class, DEFAULT_INSTANCE);
  }
}
