/*
 * Forwards each accepted JSON object to whatever JsMessageSender its JsMessageHandler currently
 * returns, if there is one.
 */
package unnamed;

import java.util.function.Consumer;

import org.json.JSONObject;

/** A {@link Consumer} that sends JSON messages through the sender of its message handler. */
public final class HandlerConsumer implements Consumer {

    public final JsMessageHandler handler;

    private int mode;

    public HandlerConsumer(JsMessageHandler handler) {
        this.handler = handler;
    }

    public HandlerConsumer(JsMessageHandler handler, byte[] marker) {
        mode = 1;
        this.handler = handler;
    }

    /**
     * A non-JSONObject argument fails the cast with ClassCastException. When the handler has no
     * sender, the message is dropped without notice. A failed asynchronous send goes to
     * FailureLogger2 with a message and does not reach the caller.
     */
    @Override
    public void accept(Object obj) {
        JSONObject msg = (JSONObject)obj;
        JsMessageSender dest = this.handler.getSender();
        if (dest != null) {
            FailureLogger2.logFailure(
                dest.sendAsync(msg),
                "Failed to send message to JS");
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        int mode = this.mode;
        return Consumer.super.andThen(consumer);
    }
}
