/*
 * Generated message type with five fields, where children nests further PropertyFilter messages.
 * One DEFAULT_INSTANCE is registered at class load, and dynamicMethod serves numbered requests for
 * schema info, instances, builders and a lazily made parser.
 */
package unnamed;

public final class PropertyFilter extends GeneratedMessage2<PropertyFilter, MessageBuilder3> {
    public static final int CHILDREN_FIELD_NUMBER = 2;
    public static final PropertyFilter DEFAULT_INSTANCE = new PropertyFilter();
    public static final int OPERATOR_FIELD_NUMBER = 1;
    private static volatile MessageParser2<PropertyFilter> PARSER;
    public static final int PREDICATE_OPERATOR_FIELD_NUMBER = 4;
    public static final int PROPERTY_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 5;
    private int operator_;
    private int predicateOperator_;
    private int property_;
    private FilterValue value_;
    /**
     * children_ starts as the shared empty list instance instead of a new list per message.
     */
    private MessageList<PropertyFilter> children_ = (MessageList<PropertyFilter>) (MessageList) EmptyMessageList.INSTANCE;

    static {
        GeneratedMessage2.registerDefaultInstance(PropertyFilter.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 yields the byte 1, 2 null, 3 schema info, 4 a new
        // message, 5 a builder, 6 the default instance, and any other code the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The Object array lists the backing fields in field-number order, with
                // PropertyFilter.class right after children_ as that list's element type.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"operator_", "children_", PropertyFilter.class, "property_", "predicateOperator_", "value_"});
            case 3:
                return new PropertyFilter();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<PropertyFilter> messageParser2 = PARSER;
                // The volatile field is read again under the class lock, so only one parser is
                // created and stored.
                if (messageParser2 == null) {
                    synchronized (PropertyFilter.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
