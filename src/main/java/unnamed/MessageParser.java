/*
 * Keeps the GeneratedMessage2 it is built with and hands it to lhl; loading the class first
 * fetches the global extension registry.
 */
package unnamed;

public class MessageParser<MessageType extends ProtoMessage> extends lhl<MessageType> implements MessageParser2<MessageType> {

    public GeneratedMessage2 registry;

    static {
        ExtensionRegistryHolder2.getGlobalInstance();
    }

    public MessageParser(GeneratedMessage2 registry) {
        super(registry);
        this.registry = registry;
    }

    public MessageParser() {
        // Passes null upward and leaves registry null.
        super(null);
    }
}
