/*
 * Defines a message type with a single lensStudioEventBase_ field whose operations are answered by
 * invokeMethod. Given an operation number it returns a flag byte, null, schema info naming the
 * field, a new empty instance, a builder over DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or a
 * shared parser made on first request. Loading the class registers DEFAULT_INSTANCE with
 * GeneratedMessage2.
 */
package unnamed;

public final class LensStudioEventWrapper3 extends GeneratedMessage2<LensStudioEventWrapper3,MessageBuilder3> {
    public static final LensStudioEventWrapper3 DEFAULT_INSTANCE=new LensStudioEventWrapper3();public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER=1;
    @Override public final Object invokeMethod(int i) {
        byte b=1;
        // The chain tests i-1, so i=3 returns schema info and i=4 a new instance, and every value
        // other than 1 to 6, such as 7, ends in the parser branch.
        int methodIndex=i-1;
        if(methodIndex==0) {
            return b;
        }else if(methodIndex!=1) {
            if(methodIndex==2) {
                Object[] fieldNames={"lensStudioEventBase_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,"",fieldNames);
            }else if(methodIndex==3) {
                return new LensStudioEventWrapper3();
            }else if(methodIndex==4) {
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            }else if(methodIndex==5) {
                return DEFAULT_INSTANCE;
            }else {
                MessageParser2<LensStudioEventWrapper3> defaultInstanceBasedParser=PARSER;
                // Double-checked locking on the class: the volatile field lets readers skip the
                // lock once it is set, and the locked re-read means only the first thread to get
                // the lock creates the parser.
                if(defaultInstanceBasedParser==null) {
                    synchronized(LensStudioEventWrapper3.class) {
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
    }private static volatile MessageParser2<LensStudioEventWrapper3> PARSER;private LensSessionEvent lensStudioEventBase_;
    static {
        GeneratedMessage2.registerDefaultInstance(LensStudioEventWrapper3.class,DEFAULT_INSTANCE);
    }
}
