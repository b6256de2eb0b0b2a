/*
 * Message class holding one int per camera state option, such as flash, timer, storage and grid
 * line, registered with lhq under DEFAULT_INSTANCE when the class loads. Its a override answers
 * requests by index like the other message classes: a marker byte, a verifier table, a new
 * instance, a MessageBuilder2 over the default, the default itself, or a lazily created shared
 * parser.
 */
package unnamed;

public final class CameraStateProto extends lhq<CameraStateProto, lhk> implements lja {
  private static volatile ljf<CameraStateProto> PARSER;
  public static final CameraStateProto DEFAULT_INSTANCE = new CameraStateProto();
  public int bitField0;
  public int flashMode;
  public int retouchMode;
  public int hdrMode;
  public int timerMode;
  public int storageMode;
  public int nightMode;
  public int aspectRatioMode;
  public int mirrorFrontCaptureMode;
  public int gridLine;
  public int saveLocationMode;

  static {
    lhq.H(CameraStateProto.class, DEFAULT_INSTANCE);
  }

  private CameraStateProto() {
    lhr emptyValue = lhr.b;
  }

  // Dispatches the message lifecycle operations selected by index.
  @Override
  protected final Object a(int actionInt, Object obj) {
    switch (actionInt - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Ten verifiers for the ten int fields after bitField0; the table order, not the field
          // declaration order, is what z receives, and here StorageMode precedes TimerMode.
          Object[] objectArray = {"", "", FlashMode.getValueVerifier(), "", RetouchMode.getValueVerifier(), "",
              HdrMode.getValueVerifier(), "", StorageMode.getValueVerifier(), "", TimerMode.getValueVerifier(), "",
              NightMode.getValueVerifier(), "", AspectRatio.getValueVerifier(), "",
              MirrorFrontCaptureMode.getValueVerifier(), "", GridLineMode.getValueVerifier(), "",
              SaveLocationMode.getValueVerifier()};
          return z(DEFAULT_INSTANCE,
              "",
              objectArray);
        }
      case 3:
        return new CameraStateProto();
      case 4:
        // Unlike the sibling message classes, this case returns a MessageBuilder2 instead of an
        // lhk.
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Same double-checked locking as the other messages: the volatile PARSER is re-read
          // under the class lock, so only one lhl is ever published.
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (CameraStateProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new lhl<>(DEFAULT_INSTANCE);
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
