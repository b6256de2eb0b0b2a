/*
 * A Runnable that tells each listener of a config that the config was dropped, passing null as the
 * argument.
 */
package unnamed;

public final class ConfigNotifier implements Runnable {
    public final RequestConfig config;

    public ConfigNotifier(RequestConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        for (final RequestListener listener : config.listeners) {
            listener.onDropped(null);
        }
    }
}
