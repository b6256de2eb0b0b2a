/*
 * Defines a message type with one int field, bitField, that answers its message runtime through
 * the numbered requests of dynamicMethod, sharing one default instance and one parser that is made
 * on first use.
 */
package unnamed;

/** The metadata of a MetricSnapshot: bit 1 of bitField set means the snapshot is sent. */
public final class SnapshotMetadata
    extends ProtoMessage<SnapshotMetadata, MergeableBuilder>
    implements ProtoMessageOrBuilder {
  public static final SnapshotMetadata DEFAULT_INSTANCE;

  public int bitField;
  private byte memoizedIsInitialized = 2;

  private SnapshotMetadata() {
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // The switch is on methodToInvoke minus one, so a request of 1 reaches case 0 and a request of
    // 7 reaches case 6.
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
        return new SnapshotMetadata();
      }
      case 4:
        return new MergeableBuilder<>(DEFAULT_INSTANCE);
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<SnapshotMetadata> _PARSER =
            PARSER;
        // Double-checked locking: the volatile PARSER is read again under the class lock, so
        // racing threads create only one DefaultParser.
        if (_PARSER == null) {
          synchronized (SnapshotMetadata.class) {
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
        // Stores 0 when arg1 is null and 1 otherwise, replacing the starting value of 2.
        memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
        return null;
      }
    }
  }

  private static volatile Parser<SnapshotMetadata> PARSER;

  static {
    // The default instance is built and registered once, when the class is initialized.
    DEFAULT_INSTANCE = new SnapshotMetadata();
    ProtoMessageBase.registerDefaultInstance(SnapshotMetadata.class, DEFAULT_INSTANCE);
  }
}
