/*
 * Message holding one nudge record: NudgeStateUpdater reads the nudge type from reserved, and
 * state holds a NudgeState number. dynamicMethod uses the same numbered dispatch as the other
 * messages. Its field info carries verifiers for the nudge type and for NudgeState, and its parser
 * is built once under the class lock.
 */
package unnamed;

/** Stores the type and state of a nudge. */
public final class NudgeRecord extends ProtoMessage<NudgeRecord, ProtoBuilder>
    implements ProtoMessageApi {
  private static volatile ProtoParser<NudgeRecord> PARSER;
  public static final NudgeRecord DEFAULT_INSTANCE = new NudgeRecord();

  public int bitField0;
  public int reserved;
  /**
   * Starts at 1, which NudgeState.forNumber maps to ENABLED.
   */
  public int state = 1;

  static {
    ProtoMessage.registerDefaultInstance(NudgeRecord.class, DEFAULT_INSTANCE);
  }

  private NudgeRecord() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects =
            new Object[] {"", "", EnumVerifiers.NUDGE_TYPE_VERIFIER, "", NudgeState.getVerifier()};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NudgeRecord();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ProtoParser<NudgeRecord> parser = PARSER;
        if (parser == null) {
          synchronized (NudgeRecord.class) {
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
}
