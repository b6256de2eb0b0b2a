/*
 * Maps payload classes to MessageHandler instances and takes part in the Releasable2 lifecycle.
 * Resume and pause do nothing, and detach walks the stored handlers.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps a {@link MessageHandler} per payload class.
 */
public final class MessageDispatcher implements Releasable2 {

    /**
     * Created empty in the constructor, and keyed by payload class.
     */
    private final Map<Class<? extends JsPayload>, MessageHandler> handlers;

    public MessageDispatcher(WebModelProvider provider) {
        this.handlers = new HashMap<>();
        MessageBuilder messageBuilder = provider.b(MessageBuilder.class);
    }

    @Override
    public void detach() {
        Iterator<MessageHandler> handlersIter = this.handlers.values().iterator();
        if (handlersIter.hasNext()) {
            MessageHandler h = handlersIter.next();
            throw null;
        }
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}
}
