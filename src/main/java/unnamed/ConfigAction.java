/*
 * A queued single config: applying it re-sends the config to a sink through addConfig, and
 * delivering it reports the config as dropped through the handler.
 */
package unnamed;

import android.os.Handler;

final class ConfigAction extends PendingAction {
    private final RequestConfig config;

    public ConfigAction(RequestConfig config) {
        this.config = config;
    }

    @Override
    public void deliverTo(Handler handler) {
        RequestDropNotifier.notifyDropped(config, handler);
    }

    @Override
    public void applyTo(SessionSink sessionSink) throws ControlException {
        sessionSink.addConfig(config);
    }
}
