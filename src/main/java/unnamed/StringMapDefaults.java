package unnamed;

final class StringMapDefaults {
    static final MapEntryDefinition<String, String> DEFAULT_ENTRY;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.STRING;
        String str = "";
        DEFAULT_ENTRY = MapEntryDefinition.newDefinition(fieldType, str, fieldType2, str);
    }
}
