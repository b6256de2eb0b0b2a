package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * {@link JsMessageSender} passes JSON messages to a callback, failing once the channel is
 * destroyed.
 */
public final class JsMessageSender {

    private final Executor executor;

    /**
     * Public and mutable. Once it is null, every send fails with ChannelDestroyedException.
     */
    public Consumer<JSONObject> callback;

    public JsMessageSender(Executor executor, Consumer<JSONObject> callback) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * Sends the message directly on the main thread and through the executor otherwise.
     */
    public ktv<Void> sendAsync(JSONObject json) {
        if (ThreadChecks.isMainThread()) {
            return sendNow(json);
        }
        // Off the main thread, the send is handed to the executor instead of running inline.
        return CloseableFactory.submitAsync(() -> sendNow(json), executor);
    }

    /**
     * Passes the message to the callback, or fails when the channel is destroyed.
     */
    public ktv<Void> sendNow(JSONObject json) {
        // Read into a local once, so a concurrent assignment cannot land between the null check
        // and the call.
        Consumer<JSONObject> callback = this.callback;
        if (callback != null) {
            callback.accept(json);
            return kug.p(null);
        }
        return kug.o(
                new ChannelDestroyedException());
    }
}
