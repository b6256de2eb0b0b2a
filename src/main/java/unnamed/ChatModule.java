/*
 * A module set under the name "CHAT"; INSTANCE holds one shared copy.
 */
package unnamed;

public final class ChatModule extends ModuleSet {
    public static final ChatModule INSTANCE = new ChatModule();

    public ChatModule() {
        super("CHAT");
    }
}
