/*
 * Entry point through which ListenerSetCleaner.h reads the ListenerSet.
 */
package unnamed;

public interface ListenerSetEntryPoint {
    ListenerSet listenerSet();
}
