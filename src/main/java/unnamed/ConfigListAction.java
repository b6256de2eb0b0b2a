/*
 * A queued batch of configs: applying it hands the whole list to a sink through addConfigs, and
 * delivering it reports every config in the list as dropped through the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

final class ConfigListAction extends PendingAction {
    private final List<RequestConfig> configs;

    public ConfigListAction(List<RequestConfig> configs) {
        this.configs = configs;
    }

    @Override
    public void deliverTo(Handler handler) {
        RequestDropNotifier.notifyAllDropped(configs, handler);
    }

    @Override
    public void applyTo(SessionSink sessionSink) throws ControlException {
        sessionSink.addConfigs(configs);
    }
}
