/*
 * A protobuf-lite style message that holds one MetricSnapshot and presence bits. dynamicMethod
 * works by method number to return the memoized initialization byte, the message info, a new
 * instance, a builder, the default instance or a lazily built parser. The default case records
 * whether the message is initialized. The static block creates and registers the default instance
 * when the class loads.
 */
package unnamed;

public final class SnapshotEvent
    extends ProtoMessage<SnapshotEvent, MergeableBuilder>
    implements ProtoMessageOrBuilder {
  public static final SnapshotEvent DEFAULT_INSTANCE;

  public MetricSnapshot snapshot;
  public int bitField0_;
  private byte memoizedIsInitialized = 2;

  private SnapshotEvent() {
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // One is subtracted from the method number, so case 0 handles method number 1.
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
        return new SnapshotEvent();
      }
      case 4:
        return new MergeableBuilder<>(DEFAULT_INSTANCE);
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the class, with the volatile PARSER, creates the parser at
        // most once.
        Parser<SnapshotEvent> _PARSER =
            PARSER;
        if (_PARSER == null) {
          synchronized (SnapshotEvent.class) {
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
        // Stores 1 when arg1 is non-null and 0 otherwise, replacing the starting value of 2.
        memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
        return null;
      }
    }
  }

  private static volatile Parser<SnapshotEvent> PARSER;

  static {
    DEFAULT_INSTANCE = new SnapshotEvent();
    // Registration happens during class initialization, so the default instance is known before
    // any parsing.
    ProtoMessageBase.registerDefaultInstance(SnapshotEvent.class, DEFAULT_INSTANCE);
  }
}
