/*
 * Protobuf-lite style message for a lens session event, with two long fields and ten string fields
 * that start empty. The FIELD_NUMBER constants give each field's wire number. GeneratedMessage2
 * drives it through dynamicMethod, which returns a marker byte, null, a MessageInfo naming the
 * fields, a new message, a builder, the default instance or a shared parser, depending on the
 * method number. The static block registers DEFAULT_INSTANCE for the class when it loads.
 */
package unnamed;

public final class LensSessionEvent extends GeneratedMessage2<LensSessionEvent, MessageBuilder3> {
    public static final int APP_SESSION_ID_FIELD_NUMBER = 1;
    public static final int APP_TYPE_FIELD_NUMBER = 4;
    public static final int CLIENT_TS_FIELD_NUMBER = 3;
    public static final int DOCUMENT_ID_FIELD_NUMBER = 8;
    public static final LensSessionEvent DEFAULT_INSTANCE = new LensSessionEvent();
    public static final int EVENT_VALUE_FIELD_NUMBER = 5;
    public static final int GPU_FAMILY_FIELD_NUMBER = 11;
    public static final int GPU_OPENGL_VERSION_FIELD_NUMBER = 10;
    public static final int GPU_VENDOR_FIELD_NUMBER = 12;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int LENS_ID_FIELD_NUMBER = 6;
    public static final int LENS_SIZE_FIELD_NUMBER = 7;
    public static final int ORIGINAL_DOCUMENT_ID_FIELD_NUMBER = 9;
    /**
     * Created on first demand in dynamicMethod. It is volatile so that a parser published under
     * the class lock is seen by unlocked reads.
     */
    private static volatile  MessageParser2<LensSessionEvent> PARSER ;
    private long clientTs_;
    private long lensSize_;
    private String appSessionId_ = "";
    private String installationId_ = "";
    private String appType_ = "";
    private String eventValue_ = "";
    private String lensId_ = "";
    private String documentId_ = "";
    private String originalDocumentId_ = "";
    private String gpuOpenglVersion_ = "";
    private String gpuFamily_ = "";
    private String gpuVendor_ = "";


    @Override
    public final Object dynamicMethod(int method) {
        Object retval=null;
        // Subtracting one maps method 1 to case 0. So 1 gives byte 1, 2 null, 3 the MessageInfo, 4
        // a new message, 5 a builder and 6 the default instance; every other value gives the
        // parser.
        switch (method-1) {
            case 0:
                retval=(byte)1;
                break;
            case 1:
                retval=null;
                break;
            case 2:
                String info="";
                // Names run in field-number order, from appSessionId_ (1) to gpuVendor_ (12),
                // matching the constants above.
                Object[] objects=new Object[]{"appSessionId_", "installationId_",
                        "clientTs_", "appType_", "eventValue_", "lensId_", "lensSize_",
                        "documentId_", "originalDocumentId_", "gpuOpenglVersion_", "gpuFamily_",
                        "gpuVendor_"};
                retval=new MessageInfo(DEFAULT_INSTANCE,info,objects);
                break;
            case 3:
                retval=new LensSessionEvent();
                break;
            case 4:
                retval=new MessageBuilder3<>(DEFAULT_INSTANCE);
                break;
            case 5:
                retval=DEFAULT_INSTANCE;
                break;
            default:
                MessageParser2<LensSessionEvent> parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (LensSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                }
                retval=parser;
        }
        return retval;
    }

    static{
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        GeneratedMessage2.registerDefaultInstance(LensSessionEvent.class, DEFAULT_INSTANCE);
    }
}
