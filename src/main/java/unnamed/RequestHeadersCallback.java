/*
 * Receives the result of loading stored request headers and starts the panel's web request in
 * either case. On success the stored values become request headers. On failure the error is logged
 * and the request goes out with no extra headers. onPending does nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

final class RequestHeadersCallback implements FuturesCallback {
    final ResultPanelPeer peer;

    public RequestHeadersCallback(ResultPanelPeer resultPanelPeer) {
        this.peer = resultPanelPeer;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void ignored = (Void) obj;
        LogHelper.logWithCause(ResultPanelPeer.LOGGER.c(), "Could not load request headers", "com/google/android/libraries/lens/nbu/ui/result/panel/ResultPanelFragmentPeer$RequestHeadersCallback", "onFailure", '\u00eb', "ResultPanelFragmentPeer.java", th);
        // Falls back to a plain request so the panel still loads when the header settings cannot
        // be read.
        this.peer.loadRequest(WebRequest.builder());
    }

    @Override
    public final void onPending(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void ignored = (Void) obj;
        // obj2 is parsed as a SettingsProto with the extension registry from lhe.b(), and its
        // values map is wrapped read-only before being copied into the builder.
        SettingsProto settingsProto = (SettingsProto) ((lko) obj2).a(SettingsProto.DEFAULT_INSTANCE, lhe.b());
        ResultPanelPeer peer = this.peer;
        WebRequestBuilder builder = WebRequest.builder();
        Map map = Collections.unmodifiableMap(settingsProto.values);
        // Moves any plain headers into the map builder before adding the stored ones.
        if (builder.headersBuilder == null) {
            if (builder.headers == null) {
                builder.headersBuilder = kfe.f();
            } else {
                builder.headersBuilder = kfe.f();
                builder.headersBuilder.h(builder.headers);
                builder.headers = null;
            }
        }
        builder.headersBuilder.h(map);
        peer.loadRequest(builder);
    }
}
