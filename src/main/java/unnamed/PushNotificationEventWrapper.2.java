package unnamed;

public final class PushNotificationEventWrapper extends GeneratedMessage2<PushNotificationEventWrapper,MessageBuilder3> {
    public static final PushNotificationEventWrapper DEFAULT_INSTANCE=new PushNotificationEventWrapper();
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER=1;
    @Override public final Object invokeMethod(int i) {
        byte b=1;
        int methodIndex=i-1;
        if(methodIndex==0) {
            return b;
        }else if(methodIndex!=1) {
            if(methodIndex==2) {
                Object[] fieldNames={"pushNotificationEvent_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,"",fieldNames);
            }else if(methodIndex==3) {
                return new PushNotificationEventWrapper();
            }else if(methodIndex==4) {
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            }else if(methodIndex==5) {
                return DEFAULT_INSTANCE;
            }else {
                MessageParser2<PushNotificationEventWrapper> defaultInstanceBasedParser=PARSER;
                if(defaultInstanceBasedParser==null) {
                    synchronized(PushNotificationEventWrapper.class) {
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
    }private static volatile MessageParser2<PushNotificationEventWrapper> PARSER;private PushNotificationDeliveryEvent pushNotificationEvent_;
    static {
        GeneratedMessage2.registerDefaultInstance(PushNotificationEventWrapper.class,DEFAULT_INSTANCE);
    }
}
