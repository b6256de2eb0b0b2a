/*
 * Message class with one field, lensStudioEventBase_ of type LensSessionEvent, whose field-number
 * constant is 1; a shared default instance is registered with GeneratedMessage2 when the class
 * loads. dispatch shifts its argument down by one, so codes 1 to 6 return a constant byte 1, null,
 * a MessageInfo naming the field, a new empty instance, a new builder, or the default instance.
 */
package unnamed;

public final class LensStudioEvent5 extends GeneratedMessage2<LensStudioEvent5, MessageBuilder3> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LensStudioEvent5> PARSER;
    public static final LensStudioEvent5 DEFAULT_INSTANCE = new LensStudioEvent5();
    private LensSessionEvent lensStudioEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(LensStudioEvent5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"lensStudioEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LensStudioEvent5();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code returns one parser, built on first use under the class lock;
                // PARSER is volatile, so the unlocked read sees a complete object.
                MessageParser2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent5.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
