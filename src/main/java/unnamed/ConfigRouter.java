/*
 * Routes every SpecProvider call to a provider chosen per request. Requests that are not
 * ExtensionHolders go to CameraLiteConfig.INSTANCE. Holders without the config extension go to the
 * fallback. Holders with it go to the map entry named by the ConfigKey stored there. Each public
 * method resolves again on every call, so nothing is cached, and a request's provider follows its
 * current extensions.
 */
package unnamed;

import java.util.Map;

public final class ConfigRouter implements SpecProvider {
    private final SpecProvider fallback;
    /**
     * Keyed by ConfigKey.name; a name with no entry makes resolve throw rather than use the
     * fallback.
     */
    private final Map<String, SpecProvider> configs;
    private final SpecProvider defaultHandler = CameraLiteConfig.INSTANCE;

    public ConfigRouter(SpecProvider specProvider, Map<String, SpecProvider> map) {
        this.fallback = specProvider;
        this.configs = map;
    }

    private final SpecProvider resolve(Request request) {
        SpecProvider handler;
        if (!(request instanceof ExtensionHolder)) {
            handler = this.defaultHandler;
        } else {
            ExtensionHolder extendable = (ExtensionHolder) request;
            lhn extensions = extendable.extensions();
            lhc configKey = ConfigExtensions.configExtension;
            extensions.l(configKey);
            if (!extensions.l.l(configKey.d)) {
                handler = this.fallback;
            } else {
                lhn extensions2 = extendable.extensions();
                lhc configKey2 = ConfigExtensions.configExtension;
                extensions2.l(configKey2);
                Object value = extensions2.l.k(configKey2.d);
                if (value == null) {
                    // A null stored value falls back to configKey2.b, whose name is then looked
                    // up.
                    value = configKey2.b;
                } else {
                    configKey2.d(value);
                }
                String name = ((ConfigKey) value).name;
                handler = this.configs.get(name);
                // For example, a ConfigKey named "x" with no "x" entry in configs ends in a
                // NullPointerException with the message "No config for: x".
                if (handler == null) {
                    throw new NullPointerException("No config for: " + name);
                }
            }
        }
        return handler;
    }

    @Override
    public final kao<lhs> getSpecs(Request request) {
        return this.resolve(request).getSpecs(request);
    }

    @Override
    public final String getName(Request request) {
        return this.resolve(request).getName(request);
    }

    @Override
    public final ktv<liz> decorate(Request request, ktv<ResultCode> future) {
        return this.resolve(request).decorate(request, future);
    }

    @Override
    public final kao<Spec> getProcessor(Request request) {
        return this.resolve(request).getProcessor(request);
    }

    @Override
    public final void reset(Request request) {
        this.resolve(request).reset(request);
    }

}
