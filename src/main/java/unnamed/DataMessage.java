/*
 * Declares a message with one bytes field, data_, stored as field number 1, and registers a shared
 * default instance in a static block. dispatch answers a method code: after one is subtracted,
 * codes 1 to 6 give the initialized flag, null, the field layout, a new instance, a builder and
 * the default instance, and every other code returns a parser that is created once and then
 * cached.
 */
package unnamed;

public final class DataMessage extends GeneratedMessage2<DataMessage, MessageBuilder3> {
    public static final int DATA_FIELD_NUMBER = 1;
    private static volatile MessageParser2<DataMessage> PARSER;
    /**
     * This must be initialized before the static block below, which registers it; the declaration
     * order guarantees that.
     */
    public static final DataMessage DEFAULT_INSTANCE = new DataMessage();
    private ByteString2 data_;

    static {
        GeneratedMessage2.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
    }

    public DataMessage() {
        super();
        // A new message starts with ByteString2.EMPTY rather than null.
        this.data_ = ByteString2.EMPTY;
    }

    public static void setData(DataMessage dataMessage, ByteString2 byteString) {
        // Only the message is checked for null here, by getClass(); a null message fails with
        // NullPointerException.
        dataMessage.getClass();
        dataMessage.data_ = byteString;
    }

    @Override
    public final Object dispatch(int arg7) {
        switch(arg7 - 1) {
            case 0: {
                // Code 1 reports the message as initialized by returning the byte 1.
                return Byte.valueOf(((byte)1));
            }
            case 1: {
                return null;
            }
            case 2: {
                // The single name "data_" in the layout must match the field declared above.
                return new MessageInfo(DataMessage.DEFAULT_INSTANCE, "", new Object[]{"data_"});
            }
            case 3: {
                return new DataMessage();
            }
            case 4: {
                return new MessageBuilder3<>(DataMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DataMessage.DEFAULT_INSTANCE;
            }
            default: {
                // Double-checked locking: because PARSER is volatile, this unlocked read sees a
                // fully built parser, and the second check inside the lock keeps two threads from
                // each creating one.
                MessageParser2 parser = DataMessage.PARSER;
                if(parser == null) {
                    synchronized(DataMessage.class) {
                        parser = DataMessage.PARSER;
                        if(parser == null) {
                            parser = new MessageParser<>(DataMessage.DEFAULT_INSTANCE);
                            DataMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }
    }
}
