/*
 * Message type for a night-mode capture request, with enabled and raw-input flags, an exposure
 * value, a gain deficit and a state number. One default instance is created and registered in the
 * static initializer. dynamicMethod serves the message runtime with that instance, new instances,
 * builders and a lazily created parser. NightModeUtils builds populated requests through the
 * builder.
 */
package unnamed;

public final class NightModeCaptureRequest extends GeneratedMessage2<NightModeCaptureRequest, MessageBuilder2>
    implements MessageLite2 {
  private static volatile Parser2<NightModeCaptureRequest> PARSER;
  public static final NightModeCaptureRequest DEFAULT_INSTANCE;
  /**
   * NightModeUtils ORs in 1, 2, 4 and 16 as it sets enabled, state, usesRawInput and gainDeficit.
   */
  public int bitField0;
  public boolean enabled;
  public boolean usesRawInput;
  public long exposureNanos;
  public float gainDeficit;
  /**
   * Starts at 1, the number of NightModeCaptureState.CAPTURING.
   */
  public int state = 1;

  static {
    NightModeCaptureRequest nightModeCaptureRequest = new NightModeCaptureRequest();
    DEFAULT_INSTANCE = nightModeCaptureRequest;
    GeneratedMessage2.registerDefaultInstance(NightModeCaptureRequest.class, nightModeCaptureRequest);
  }

  private NightModeCaptureRequest() {
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // Cases are keyed on methodToInvoke minus one. Code 1 returns the byte 1, 3 the message info,
    // 4 a new instance, 5 a builder, 6 the default instance and 7 the parser; code 2 and any
    // unlisted code return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {
              "",
              "",
              "",
              NightModeCaptureState.getVerifier(),
              "",
              "",
              ""
          };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new NightModeCaptureRequest();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the class: the volatile PARSER lets readers skip the lock
          // once it is set, and the re-read inside the lock stops two threads from each creating a
          // parser.
          Parser2 parser = PARSER;
          if (parser == null) {
            synchronized (NightModeCaptureRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser<>(DEFAULT_INSTANCE);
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
