/*
 * Map entry definition with string keys and string values, built once in the static initializer
 * and used by StringMapMessage.
 */
package unnamed;

final class StringMapDefaults {
    static final MapEntryDefinition<String, String> DEFAULT_ENTRY;

    static {
        lkl fieldType = lkl.STRING;
        lkl fieldType2 = lkl.STRING;
        String str = "";
        DEFAULT_ENTRY = MapEntryDefinition.newDefinition(fieldType, str, fieldType2, str);
    }
}
