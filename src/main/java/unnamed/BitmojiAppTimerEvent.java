/*
 * A generated message type with one metadata field plus nine int, long, boolean and String fields.
 * Its class initializer builds and registers the default instance, and dispatchMethod answers
 * framework requests by code, returning field metadata, new instances, builders, the default
 * instance, or a single parser created lazily under the class lock.
 */
package unnamed;

public final class BitmojiAppTimerEvent extends
    GeneratedMessage2<BitmojiAppTimerEvent, MessageBuilder3> {

  /**
   * The three String fields start as empty strings rather than null, so reads on a fresh or
   * default instance never yield null.
   */
  public BitmojiAppTimerEvent() {
    downloadHostname_ = "";
    cfPop_ = "";
    path_ = "";
  }

  /**
   * Volatile so that the unlocked first read in dispatchMethod sees a parser fully published by
   * another thread.
   */
  private static volatile MessageParser2<BitmojiAppTimerEvent> PARSER;

  public static final BitmojiAppTimerEvent DEFAULT_INSTANCE;

  static {
    BitmojiAppTimerEvent defaultInstance = new BitmojiAppTimerEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.registerDefaultInstance(
        BitmojiAppTimerEvent.class, defaultInstance);
  }

  public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;

  private BitmojiEventMetadata bitmojiAppTimerEventBase_;

  public static final int PAYLOAD_TYPE_FIELD_NUMBER = 2;

  private int payloadType_;

  public static final int DOWNLOAD_HOSTNAME_FIELD_NUMBER = 3;

  private String downloadHostname_;

  public static final int CF_POP_FIELD_NUMBER = 4;

  private String cfPop_;

  public static final int IS_CF_CACHE_HIT_FIELD_NUMBER = 5;

  private boolean isCfCacheHit_;

  public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 6;

  private long httpStatusCode_;

  public static final int HTTP_PROTOCOL_FIELD_NUMBER = 7;

  private int httpProtocol_;

  public static final int PAYLOAD_SIZE_BYTES_FIELD_NUMBER = 8;

  private long payloadSizeBytes_;

  public static final int HTTP_METHOD_FIELD_NUMBER = 9;

  private int httpMethod_;

  public static final int PATH_FIELD_NUMBER = 10;

  private String path_;

  @Override
  public final Object dispatchMethod(
      int methodToInvoke) {
    // The request code is shifted by one before matching; for example, code 5 becomes case 4 and
    // returns a new builder over the default instance.
    switch (methodToInvoke - 1) {
      case 0 -> {
        return (byte) 1;
      }
      case 1 -> {
        return null;
      }
      case 2 -> {
        // Field names follow field numbers 1 through 10 in order, from the metadata field to
        // path_.
        Object[] objects = new Object[] { "bitmojiAppTimerEventBase_", "payloadType_", "downloadHostname_", "cfPop_", "isCfCacheHit_", "httpStatusCode_", "httpProtocol_", "payloadSizeBytes_", "httpMethod_", "path_" };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3 -> {
        return new BitmojiAppTimerEvent();
      }
      case 4 -> {
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      }
      case 5 -> {
        return DEFAULT_INSTANCE;
      }
      default -> {
        MessageParser2<BitmojiAppTimerEvent> parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiAppTimerEvent.class) {
            parser = PARSER;
            // Rechecked after taking the lock so that two threads racing on the first request
            // still create only one parser.
            if (parser == null) {
              parser = new MessageParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
  }

}
