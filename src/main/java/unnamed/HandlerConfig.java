package unnamed;

import java.util.List;

/**
 * The interaction-logging handlers' config: the dispatcher they report through, their spec, the keys
 * of the handlers (the spec's) and the timeout of a report in milliseconds, null for none.
 */
public final class HandlerConfig {
    public final EventDispatcher dispatcher;
    public final HandlerSpec spec;
    public final List<HandlerSpec> keys;
    public Integer timeoutMs;

    public HandlerConfig(EventDispatcher dispatcher, HandlerSpec spec) {
        this.dispatcher = dispatcher;
        this.spec = spec;
        this.keys = kez.of(spec);
    }
}
