/*
 * Map entry definition with string keys and TraceMessage values, used by MessageMapMessage.
 */
package unnamed;

final class MessageMapDefaults {
    static final MapEntryDefinition<String, TraceMessage> DEFAULT_ENTRY = MapEntryDefinition.newDefinition(lkl.STRING, "", lkl.MESSAGE, TraceMessage.DEFAULT_INSTANCE);
}
