/*
 * Generated protocol-buffer message with string id and name, a string-to-string vendorData map, a
 * LensDescriptor content field and an isThirdParty flag. The message runtime reaches its schema,
 * new instances, builders, default instance and parser through the integer codes of
 * dispatchMethod. The static block registers DEFAULT_INSTANCE so the runtime can look it up by
 * class.
 */
package unnamed;

public final class ExtensionInfo extends GeneratedMessage2<ExtensionInfo, MessageBuilder3> {
    /**
     * Wire field numbers; they must stay in step with the schema used to encode existing data.
     */
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_THIRD_PARTY_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created on the first request for the parser; volatile makes the instance published by one
     * thread visible to the others.
     */
    private static volatile MessageParser2<ExtensionInfo> PARSER = null;
    public static final int VENDOR_DATA_FIELD_NUMBER = 3;
    public static final ExtensionInfo DEFAULT_INSTANCE = new ExtensionInfo();
    public LensDescriptor content_;
    public boolean isThirdParty_;
    public ProtoMapField<String, String> vendorData_;
    public String id_;
    public String name_;

    static {
        GeneratedMessage2.registerDefaultInstance(ExtensionInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Unset fields start from the shared empty map and empty strings rather than null.
     */
    public ExtensionInfo() {
        this.vendorData_ = ProtoMapField.EMPTY;
        this.id_ = "";
        this.name_ = "";
    }

    @Override  // unnamed.GeneratedMessage2
    public final Object dispatchMethod(int i) {
        // Codes start at 1, so subtracting 1 maps them to cases 0 to 5; any other code returns the
        // parser.
        switch(i - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Describes the message's fields to the runtime; the object list names the Java
                // fields, with the map's default entry placed after vendorData_.
                return new SchemaInfo(ExtensionInfo.DEFAULT_INSTANCE, "", new Object[]{"", "name_", "vendorData_", DefaultStringMap.defaultStringMap, "content_", "isThirdParty_"});
            }
            case 3: {
                return new ExtensionInfo();
            }
            case 4: {
                return new MessageBuilder3<>(ExtensionInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return ExtensionInfo.DEFAULT_INSTANCE;
            }
            default: {
                MessageParser2 parser = ExtensionInfo.PARSER;
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating and publishing a parser.
                if(parser == null) {
                    synchronized(ExtensionInfo.class) {
                        parser = ExtensionInfo.PARSER;
                        if(parser == null) {
                            parser = new MessageParser<>(ExtensionInfo.DEFAULT_INSTANCE);
                            ExtensionInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
