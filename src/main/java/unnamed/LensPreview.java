/*
 * A message with one string field. The base class's runtime calls dispatch with an operation
 * number to get the message's metadata, new instances, builders, the default instance or the
 * parser.
 */
package unnamed;

/** The preview of a lens that a LensDescriptor carries: the URL of its image. */
public final class LensPreview extends GeneratedMessageLite2<LensPreview, GeneratedBuilder> {
    public static final LensPreview DEFAULT_INSTANCE;
    private static volatile MessageParser<LensPreview> PARSER;
    /**
     * Starts empty rather than null, so a preview that has no image reads as an empty URL.
     */
    public String imageUrl_ = "";

    static {
        // Registered with the base class when the class loads, so lookups by class find the
        // default instance.
        LensPreview lensPreview = new LensPreview();
        DEFAULT_INSTANCE = lensPreview;
        GeneratedMessageLite2.registerDefaultInstance(LensPreview.class, lensPreview);
    }

    @Override
    public final Object dispatch(int i) {
        // Operation numbers start at 1 and i - 1 maps them to cases 0 to 5; for example, i = 3
        // gives case 2, the field info naming imageUrl_. Any other number yields the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"imageUrl_"});
            case 3:
                return new LensPreview();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is built lazily with double-checked locking on the volatile field, so
                // all callers share one.
                MessageParser<LensPreview> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensPreview.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
