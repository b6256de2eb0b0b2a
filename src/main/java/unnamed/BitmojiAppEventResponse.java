/*
 * Response counterpart of the request message, with the same single nested metadata field as field
 * number 1. dynamicMethod serves each numbered request: flag byte, schema info listing the backing
 * field, a fresh instance, a builder, the default instance, or the shared parser. The class
 * registers its default instance with LiteMessage in a static initializer.
 */
package unnamed;

public final class BitmojiAppEventResponse extends LiteMessage<BitmojiAppEventResponse, LiteBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEventResponse> PARSER;
    public static final BitmojiAppEventResponse DEFAULT_INSTANCE = new BitmojiAppEventResponse();
    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so case 0 answers request 1. Values below 1 or above 6 all
        // fall through to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"bitmojiAppEventBase_"};
                BitmojiAppEventResponse defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fields);
            }
            case 3:
                return new BitmojiAppEventResponse();
            case 4:
                return new LiteBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // PARSER is checked a second time under the lock, so two threads racing here
                    // cannot both store a parser; volatile publishes the result.
                    synchronized (BitmojiAppEventResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        LiteMessage.registerDefaultInstance(BitmojiAppEventResponse.class, DEFAULT_INSTANCE);
    }
}
