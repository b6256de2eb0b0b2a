package unnamed;

final class MessageMapDefaults {
    static final MapEntryDefinition<String, TraceMessage> DEFAULT_ENTRY = MapEntryDefinition.newDefinition(FieldType.STRING, "", FieldType.MESSAGE, TraceMessage.DEFAULT_INSTANCE);
}
