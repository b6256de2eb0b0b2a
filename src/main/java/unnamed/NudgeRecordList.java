/*
 * Message holding the list of NudgeRecord values that the nudge store reads and writes. The list
 * starts as the shared empty list, so ensureMutable must run before any in-place change;
 * NudgeStateUpdater calls it before replacing a record. dynamicMethod follows the same numbered
 * dispatch as the other messages, with NudgeRecord named in its field info.
 */
package unnamed;

/** The stored nudge records. */
public final class NudgeRecordList extends ProtoMessage<NudgeRecordList, ProtoBuilder>
    implements ProtoMessageApi {
  public ProtoList<NudgeRecord> records;

  private static volatile ProtoParser<NudgeRecordList> PARSER;
  public static final NudgeRecordList DEFAULT_INSTANCE = new NudgeRecordList();

  static {
    ProtoMessage.registerDefaultInstance(NudgeRecordList.class, DEFAULT_INSTANCE);
  }

  private NudgeRecordList() {
    // Shares ProtoLists.EMPTY until ensureMutable replaces it.
    records = (ProtoList<NudgeRecord>) (ProtoList) ProtoLists.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", NudgeRecord.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NudgeRecordList();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ProtoParser<NudgeRecordList> parser = PARSER;
        if (parser == null) {
          synchronized (NudgeRecordList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultProtoParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }

  /** Replaces the record list with a modifiable copy if needed. */
  public final void ensureMutable() {
    ProtoList<NudgeRecord> records = this.records;
    // When b() is false the list is copied before any write; when it is true the same list is
    // kept, so repeated calls copy at most once.
    if (!records.b()) {
      this.records =
          ProtoMessage.mutableCopy(records);
    }
  }
}
