/*
 * Lite protocol-buffer message holding a relative path, a timestamp message and a presence bit
 * field. Its shared default instance is registered when the class initializes. The message
 * framework reaches everything else through dispatchMethod.
 */
package unnamed;

public final class ImageCreationProto extends LiteProtoMessage<ImageCreationProto, MessageBuilder2> 
implements LiteMessageInterface {

    public static final ImageCreationProto DEFAULT_INSTANCE = new ImageCreationProto();

    /**
     * Volatile so that a parser stored by one thread is seen fully constructed by other threads in
     * the double-checked lookup below.
     */
    private static volatile MessageParser<ImageCreationProto> PARSER;

    public int bitField0;

    public TimestampProto metadata;

    public String relativePath = "";

    static {
        LiteProtoMessage.registerDefaultInstance(ImageCreationProto.class, DEFAULT_INSTANCE);
    }
    
    private ImageCreationProto() {
    }
    
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        // Switches on method minus one. Method 1 returns the byte 1. Methods 3 to 7 return message
        // info, a new instance, a builder, the default instance and the parser, in that order.
        // Method 2, like any other value, returns null.
        switch (method - 1) {
            case 0:
            {
                return Byte.valueOf((byte) 1);
            }
            case 2:
            {
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new ImageCreationProto();
            }
            case 4:
            {
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                // PARSER is checked again inside the class lock, so concurrent first calls create
                // only one DefaultParser.
                MessageParser<ImageCreationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageCreationProto.class) {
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
            {
                return null;
            }
        }
    }
}
