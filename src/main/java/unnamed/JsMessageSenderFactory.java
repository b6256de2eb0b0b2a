/*
 * Builds one JsMessageSender per callback and takes an executor from the provider on each create
 * call.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Creates {@link JsMessageSender} instances.
 */
public final class JsMessageSenderFactory {

    private final Provider6<Executor> executorProvider;

    public JsMessageSenderFactory(Provider6<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    /**
     * A null executor from the provider or a null callback throws NullPointerException here,
     * before any sender is constructed.
     */
    public JsMessageSender create(Consumer<JSONObject> callback) {
        return new JsMessageSender(
                Objects.requireNonNull(executorProvider.get()), Objects.requireNonNull(callback));
    }
}
