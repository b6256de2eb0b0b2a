/*
 * Empty final class used as the value type of MessageDispatcher's map.
 */
package unnamed;

public final class MessageHandler {
}
