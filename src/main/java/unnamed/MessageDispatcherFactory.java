/*
 * Static factory that builds a MessageDispatcher from a WebModelProvider. Its public constructor
 * holds no state.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

/**
 * Creates {@link MessageDispatcher} instances.
 */
public final class MessageDispatcherFactory {

    public MessageDispatcherFactory() {}

    public static MessageDispatcher create(WebModelProvider provider) {
        return new MessageDispatcher(provider);
    }
}
