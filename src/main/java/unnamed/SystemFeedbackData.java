/*
 * Protocol buffer lite message that holds one payload chosen among three banner message types. The
 * generated runtime reaches its parser, default instance, builder and schema through
 * dynamicMethod. A shared default instance is registered with GeneratedMessage when the class
 * loads.
 */
package unnamed;

public final class SystemFeedbackData extends GeneratedMessage<SystemFeedbackData, MessageBuilder2> implements MessageLite
{
    public static final SystemFeedbackData DEFAULT_INSTANCE;
    private static volatile Parser<SystemFeedbackData> PARSER;
    /**
     * payload holds the current payload object and payloadCase says which type it is; payload
     * starts null and payloadCase starts at 0.
     */
    public Object payload;
    public int payloadCase;
    
    static {
        GeneratedMessage.registerDefaultInstance(SystemFeedbackData.class, DEFAULT_INSTANCE = new SystemFeedbackData());
    }
    
    private SystemFeedbackData() {
        this.payloadCase = 0;
    }
    
    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        switch (method - 1) {
            default: {
                return null;
            }
            case 6: {
                Parser<SystemFeedbackData> parser;
                // Double-checked lazy creation: PARSER is volatile, so a thread that reads it as
                // non-null sees a fully built parser, and the lock ensures only one parser is
                // created.
                if ((parser = SystemFeedbackData.PARSER) == null) {
                    synchronized (SystemFeedbackData.class) {
                        if ((parser = SystemFeedbackData.PARSER) == null) {
                            parser = new DefaultParser<SystemFeedbackData>(SystemFeedbackData.DEFAULT_INSTANCE);
                            SystemFeedbackData.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return SystemFeedbackData.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder2<SystemFeedbackData>(SystemFeedbackData.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SystemFeedbackData();
            }
            case 2: {
                return newMessageInfo(SystemFeedbackData.DEFAULT_INSTANCE, "", new Object[] { "", "", BannerNotice.class, BannerAlert.class, BannerDismiss.class });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
