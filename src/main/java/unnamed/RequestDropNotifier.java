package unnamed;

import android.os.Handler;

import java.util.List;

/** Reports configs that a closed sink will never send, on the sink's handler. */
final class RequestDropNotifier {
    private RequestDropNotifier() {}

    static void notifyDropped(RequestConfig config, Handler handler) {
        handler.post(new ConfigNotifier(config));
    }

    static void notifyAllDropped(List<RequestConfig> configs, Handler handler) {
        for (RequestConfig config : configs) {
            notifyDropped(config, handler);
        }
    }
}
