/*
 * Defines a message type with a single batchEvents_ field. invokeMethod maps an operation number
 * to a flag byte, null, schema info naming that field, a new instance, a builder, the shared
 * DEFAULT_INSTANCE, or a parser that is created once and then reused. The static block registers
 * DEFAULT_INSTANCE when the class loads. setBatchEvents is the only shown way to set the field.
 */
package unnamed;

public final class EventBatch2 extends GeneratedMessage2<EventBatch2,MessageBuilder3> {
    public static final EventBatch2 DEFAULT_INSTANCE=new EventBatch2();
    public static final int BATCH_EVENTS_FIELD_NUMBER=1;
    @Override public final Object invokeMethod(int i) {
        byte b=1;
        // methodIndex is i-1, so i=1 returns the byte 1, i=2 null, i=3 schema info, i=4 a new
        // instance, i=5 a builder and i=6 DEFAULT_INSTANCE; every other value, 0 included, returns
        // the parser.
        int methodIndex=i-1;
        if(methodIndex==0) {
            return b;
        }else if(methodIndex!=1) {
            if(methodIndex==2) {
                Object[] fieldNames={"batchEvents_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,"",fieldNames);
            }else if(methodIndex==3) {
                return new EventBatch2();
            }else if(methodIndex==4) {
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            }else if(methodIndex==5) {
                return DEFAULT_INSTANCE;
            }else {
                MessageParser2<EventBatch2> defaultInstanceBasedParser=PARSER;
                // PARSER is volatile and is read again under the class lock, so concurrent first
                // calls build just one parser and every caller gets that same instance.
                if(defaultInstanceBasedParser==null) {
                    synchronized(EventBatch2.class) {
                        defaultInstanceBasedParser=PARSER;
                        if(defaultInstanceBasedParser==null) {
                            defaultInstanceBasedParser=new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER=defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            }
        }else {
            return null;
        }
    }private static volatile MessageParser2<EventBatch2> PARSER;private BatchMetadata batchEvents_;
    static {
        GeneratedMessage2.registerDefaultInstance(EventBatch2.class,DEFAULT_INSTANCE);
    }public static void setBatchEvents(EventBatch2 eventBatch2,BatchMetadata batchEvents) {
        // getClass() on each argument throws NullPointerException for null, so a null message or a
        // null value stops before the field is written; a later call replaces the earlier value.
        eventBatch2.getClass();
        batchEvents.getClass();
        eventBatch2.batchEvents_=batchEvents;
    }
}
