/*
 * Lazily creates one JsMessageHandler per payload class and caches it in a plain HashMap, so later
 * lookups for the same class return the same instance. Every handler shares the MessageBuilder
 * resolved from the provider at construction.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@link HandlerRegistry} creates and keeps one {@link JsMessageHandler} per payload class.
 */
public final class HandlerRegistry {

    public final Map<Class<? extends JsPayload>, JsMessageHandler> handlers = new HashMap<>();

    private final MessageBuilder messageBuilder;

    public HandlerRegistry(WebModelProvider provider) {
        this.messageBuilder = provider.b(MessageBuilder.class);
    }

    public JsMessageHandler getHandler(Class<? extends JsPayload> cls) {
        JsMessageHandler result = handlers.get(cls);
        if (result == null) {
            result = new JsMessageHandler(cls, messageBuilder);
            this.handlers.put(cls, result);
        }
        return result;
    }
}
